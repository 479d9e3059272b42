/*
 * Scans one-dimensional barcodes with the camera and returns the first decoded text to the caller.
 * Camera and scanning start in onStart and stop in onStop, so they run only while the activity is
 * visible. A successful scan vibrates, then finishes with result code 1000 and the text under
 * "sncode". After an error is shown through showFail, restartHandler starts scanning again one
 * second later.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;

/**
 * 扫码
 */
public class CodeScanActivity extends BaseActivity implements QRCodeView.Delegate{

    @BindView(R.id.codescan_head)
    HeadView codescanHead;
    @BindView(R.id.zxingview)
    ZXingView zxingview;

    /**
     * Holds the delayed restart posted by showFail; onStop clears it.
     */
    private final Handler restartHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codescan);
        StatusBarUtils.with(this).setColor(R.color.black00).init();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        ButterKnife.bind(this);
        codescanHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        // Scanning and camera are stopped here so that nothing runs until onStart.
        zxingview.setDelegate(this);
        zxingview.stopSpot();
        zxingview.stopCamera();


    }

    @Override
    protected void onStart() {
        super.onStart();
        // 打开摄像头预览
        zxingview.startCamera();
        // 只允许识别扫描框中的码
        zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);

        zxingview.setType(BarcodeType.ONE_DIMENSION, null); // 设置只识别一维条码

        // 显示扫描框，并开始识别
        zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The pending restart is removed first; otherwise a queued run could reopen the camera
        // after the activity has stopped.
        restartHandler.removeCallbacksAndMessages(null);
        zxingview.stopCamera(); // 关闭摄像头预览
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingview.onDestroy(); // 销毁二维码扫描控件
        // Switches the status bar back to light mode, since this screen set it to dark in
        // onCreate.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Scanning stops before the screen finishes, so no second result arrives while it closes.
        zxingview.stopSpot();
        zxingview.stopCamera();
        vibrate();

        Intent intent = new Intent();
        intent.putExtra("sncode", result);
        setResult(1000, intent);
        finish();
    }
    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);
    }

    @Override
    public void showFail(String err) {
        super.showFail(err);
        // Scanning restarts 1000 ms after the error is shown. This restart accepts only
        // one-dimensional codes, as onStart does.
        restartHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                zxingview.startCamera();
                zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);
                zxingview.setType(BarcodeType.ONE_DIMENSION, null);
                zxingview.startSpotAndShowRect();
            }
        }, 1000);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
