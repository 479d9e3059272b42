/*
 * Shows a bottom picker dialog and starts the chosen image source for a result. The camera goes
 * through the nested CaptureActivity, which owns the output file and returns its path, and the
 * album opens the system picker. initCameraDialog must run before setType, showCameraDialog or any
 * click handler, since they all use cameraDialog. The host activity gets the outcome in
 * onActivityResult under code 1000 or 1001.
 */
package com.brisaria.qctorg.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import com.brisaria.qctorg.common.dialog.CameraDialog;

import java.io.File;

/**
 * 选图片的底部弹框：拍照以请求码1000、相册以1001打开，结果回到activity的onActivityResult
 */
public class CameraUtil implements CameraDialog.OnClickListener {

    /**
     * Codes the host activity checks in onActivityResult; CaptureActivity also reuses 1000 for its
     * own request to the camera app.
     */
    private static final int REQUEST_CAMERA = 1000;
    private static final int REQUEST_ALBUM = 1001;

    private final Activity activity;
    private CameraDialog cameraDialog;
    private String url;// 当前图片地址

    public CameraUtil(Activity activity) {
        this.activity = activity;
    }

    public void initCameraDialog() {
        cameraDialog = new CameraDialog(activity, this);
    }

    public void setType(CameraDialog.Type... types) {
        cameraDialog.setType(types);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void showCameraDialog(View view) {
        cameraDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void ocrOnClick() {
        cameraDialog.dismiss();
    }

    /**
     * 拍照：经CaptureActivity调起相机，照片路径以"url"回到activity的onActivityResult
     */
    @Override
    public void cameraOnClick() {
        cameraDialog.dismiss();
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CAMERA);
    }

    @Override
    public void albumOnClick() {
        cameraDialog.dismiss();
        // The picker returns the chosen image as a content uri in the result Intent's data, not as
        // a file path.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 从手机相册选择
     */
    @Override
    public void phoneOnClick() {
        albumOnClick();
    }

    /**
     * 拍照存到缓存目录，经UploadFileProvider把地址交给相机；拍好后把文件路径以"url"交回
     */
    public static class CaptureActivity extends Activity {

        private File file;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A timestamp names the file, so each capture gets its own file in the app's cache
            // directory.
            file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
            // The authority is the package name plus ".fileprovider"; the camera app is given a
            // content uri for the file instead of its raw path.
            Uri uri = UploadFileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The write grant lets the camera app write the photo to that uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // On cancel or failure no result is set, so the caller gets RESULT_CANCELED and no
            // "url" extra; either way this activity closes.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent().putExtra("url", file.getAbsolutePath()));
            }
            finish();
        }
    }
}
