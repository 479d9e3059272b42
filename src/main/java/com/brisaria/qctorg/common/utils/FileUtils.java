/*
 * Prepares images for upload and saves images to the gallery. compressImage and compressUrl shrink
 * a picked uri or a photo path to a bounded size and write a JPEG into the cache directory through
 * BitmapUtil, returning the new path. saveSignImage and addImageAsApplication store a bitmap in
 * shared media, returning a uri string or null.
 */
package com.brisaria.qctorg.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片文件：压缩到缓存目录待上传，保存到相册
 */
public class FileUtils {

    private static final int MAX_SIZE = 1280;// 压缩后长边不超过的像素

    /**
     * 相册选的图片压缩后写到缓存目录，返回文件路径；读不出图片返回null
     */
    public static String compressImage(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only width and height and allocates no pixels, so the sample
            // size is known before the full decode.
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = BitmapUtil.calculateInSampleSize(options, MAX_SIZE, MAX_SIZE);
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // The first stream is already consumed, so the uri is opened again for the real
            // decode; with an inSampleSize of 4, a 4000x3000 image decodes at 1000x750.
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream returns null when the data is not a decodable image.
            if (bitmap == null) {
                return null;
            }
            return compressUrl1(context, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 拍照得到的图片文件压缩后写到缓存目录，返回文件路径；没有文件返回null
     */
    public static String compressUrl(Context context, String url) {
        // A missing file and an empty file both report length 0, so both return null before any
        // cache file is made.
        if (url == null || new File(url).length() == 0) {
            return null;
        }
        File file = newCacheFile(context);
        BitmapUtil.getSmallBitmap(url, MAX_SIZE, MAX_SIZE, file);
        return file.getAbsolutePath();
    }

    /**
     * bitmap压缩成jpg写到缓存目录，返回文件路径
     */
    public static String compressUrl1(Context context, Bitmap bitmap) throws IOException {
        File file = newCacheFile(context);
        BitmapUtil.compressBmpToFile(bitmap, file);
        // A missing output turns into an IOException, which compressImage catches and turns into
        // null.
        if (!file.exists()) {
            throw new IOException("写入失败：" + file);
        }
        return file.getAbsolutePath();
    }

    /**
     * Android Q及以上：图片存到相册的Pictures目录，返回图片uri，失败返回null
     */
    public static String saveSignImage(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when the media provider refuses the new row.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return uri.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on any failure after the row exists; deleting it keeps an empty entry out of the
        // gallery.
        resolver.delete(uri, null, null);
        return null;
    }

    /**
     * Android Q以下：图片插入系统相册，返回图片uri，失败返回null
     */
    public static String addImageAsApplication(Context context, Bitmap bitmap) {
        // insertImage returns null if the image cannot be stored; the timestamp becomes the title
        // and the description is left empty.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), null);
    }

    private static File newCacheFile(Context context) {
        return new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
    }
}
