/*
 * Handles one certificate photo at a time for the step pages. take remembers the tapped card and
 * opens the camera dialog, onResult compresses the returned image into a local file, the page
 * uploads getPhoto, and uploaded puts that file on the card. The card and photo fields carry state
 * between these calls, so each result belongs to the most recent tap. The static helpers compress
 * results and show saved server photos for code that has no picker instance.
 */
package com.brisaria.qctorg.workbench.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.brisaria.qctorg.common.dialog.CameraDialog;
import com.brisaria.qctorg.common.utils.BitmapUtil;
import com.brisaria.qctorg.common.utils.CameraUtil;
import com.brisaria.qctorg.common.utils.FileUtils;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.common.widget.PromptToast;

/**
 * 进件各步的证件照：点哪张就拍（或从相册选）哪张，压缩后由页面上传，上传成功后这张显示本地图片
 */
public class PhotoPicker {

    /** Where the file service keeps the photos whose paths the steps save. */
    public static final String FILE_HOST = "https://cdn.example/qct-file";

    private final Activity activity;
    private final CameraUtil cameraUtil;
    private CertificateCard card;// 正在拍的那张
    private String photo;// 压缩后待上传的本地图片

    public PhotoPicker(Activity activity) {
        this.activity = activity;
        cameraUtil = new CameraUtil(activity);
        cameraUtil.initCameraDialog();
    }

    public void take(View view) {
        // Views passed here must be CertificateCard; the card stays set until the next tap.
        card = (CertificateCard) view;
        cameraUtil.setType(CameraDialog.Type.T, CameraDialog.Type.C);
        cameraUtil.showCameraDialog(view);
    }

    /**
     * 相机（1000）、相册（1001）的结果：压缩成功返回true，此时可以上传getPhoto()
     */
    public boolean onResult(int requestCode, Intent data) {
        // A result with no earlier tap, no data or another request code is not handled, so the
        // caller can handle its own requests.
        if (data == null || card == null || !isPhoto(requestCode)) return false;
        photo = compress(activity, requestCode, data);
        return photo != null;
    }

    public static boolean isPhoto(int requestCode) {
        return requestCode == 1000 || requestCode == 1001;
    }

    /**
     * 相册（1001）选的或相机（1000）拍的照片压缩后的本地路径；压缩失败时提示并返回null
     */
    public static String compress(Context context, int requestCode, Intent data) {
        // Album results carry a content Uri, and camera results carry a file path in the url
        // extra.
        String path = requestCode == 1001 ? FileUtils.compressImage(context, data.getData())
                : FileUtils.compressUrl(context, data.getStringExtra("url"));
        if (path == null) {
            PromptToast.makeText(context, "图片压缩错误", false).show();
        }
        return path;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * 正在拍的那张的id
     */
    public int current() {
        return card.getId();
    }

    public void uploaded() {
        card.setImage(photo);
    }

    /**
     * Decodes the compressed local file, which the qualification step uses for the liveness
     * comparison.
     */
    public String base64() {
        return BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(photo));
    }

    /**
     * 显示已保存的照片（服务器上的相对路径）；没有时留着示例图
     */
    public static void show(CertificateCard card, String path) {
        if (path != null) {
            card.setImage(FILE_HOST + path);
        }
    }
}
