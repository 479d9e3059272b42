/*
 * Image helpers for photos. getSmallBitmap decodes a file at reduced size using
 * calculateInSampleSize, scales it to a target edge and saves it through compressBmpToFile, which
 * lowers JPEG quality until the data fits 400 KB. Separate helpers turn a content Uri into a file
 * path and encode a bitmap as Base64 JPEG.
 */
package com.brisaria.qctorg.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    //计算采样率
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        // 原始图片的宽高
        final int halfHeight = options.outHeight;
        // halfHeight and halfWidth hold the full decoded dimensions, not halves.
        final int halfWidth = options.outWidth;
        // For example, outHeight 3000 and outWidth 4000 with both targets at 1000 give heightRatio
        // 3 and widthRatio 4, so 3 is returned. An image within both limits keeps 1.
        int inSampleSize = 1;

        // 计算采样率
        if (halfHeight > reqHeight || halfWidth > reqWidth) {

            //求出实际高度和目标高度的比率
            final int heightRatio = Math.round((float) halfHeight / (float) reqHeight);

            //求出实际宽度和目标宽度的比率
            final int widthRatio = Math.round((float) halfWidth / (float) reqWidth);

            //选择宽和高中最小的比率作为inSampleSize的值
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    //读取本地的图片压缩后重新写到文件里并返回bitmap
    public static Bitmap getSmallBitmap(String filePath,int reqWidth, int reqHeight, File imgPath) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        // This first decode only fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;

        Bitmap scaledBitmap = BitmapFactory.decodeFile(filePath, options);
        // A missing or undecodable file gives null here, and nothing is written to imgPath.
        if (scaledBitmap == null) {
            return null;
        }
        // 按较长的一边缩放到目标尺寸
        float scale = scaledBitmap.getWidth() >= scaledBitmap.getHeight()
                ? (float) reqWidth / scaledBitmap.getWidth()
                : (float) reqHeight / scaledBitmap.getHeight();

        // The longer side is scaled to its target: a 1333x1000 decode with reqWidth 1000 gives
        // scale 0.75 and a 1000x750 bitmap. The same scaling can also enlarge.
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);

        Bitmap bitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        compressBmpToFile(bitmap, imgPath);

        return bitmap;

    }

    //将bitmap压缩到不超过400kb后写入文件
    public static void compressBmpToFile(Bitmap bmp,File file){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();//创建一个字节输出流对象
        int options = 100;
        bmp.compress( Bitmap.CompressFormat.JPEG, options, baos);
        // Quality drops by 10 per pass (100, 90, 80, …) until the size, in whole kilobytes by
        // integer division, is at most 400.
        while ((baos.toByteArray().length / 1024)>400)  {//循环判断如果压缩后图片是否大于400kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩后的图片保存的baos中
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //根据uri获取图片的真实地址
    public static String getRealPathFromURI(Context context, Uri contentURI) {
        String result;
        Cursor cursor = context.getContentResolver().query(contentURI, null,
                null, null, null);
        // Without a cursor, the Uri's own path is returned. With a cursor but no row or no DATA
        // column, the result is null.
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            result = null;
            if (cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (idx>-1){
                    result = cursor.getString(idx);
                }
            }
            cursor.close();
        }
        return result;
    }

    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap yields null. Base64.DEFAULT inserts line breaks into the output.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


}
