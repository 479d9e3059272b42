/*
 * Stand-in for Tencent's face-verification SDK (com.tencent.cloud.huiyansdkface), which no
 * reachable registry serves. The real SDK opens the camera and checks a live face; there is no
 * camera here, so a session starts and every face check ends as the SDK ends one that sees no
 * face: not passed, with WbFaceError.noFace(). It never reports a pass.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private Bundle data;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Starts a session with the caller's order; its parameters are checked as the SDK does. */
    public void initWillSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        InputData input = data == null ? null : (InputData) data.getSerializable("inputData");
        if (input == null || input.faceId == null || input.sign == null) {
            listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数为空", "传入的 inputData 为空"));
            return;
        }
        this.data = data;
        listener.onLoginSuccess();
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        listener.onFinish(new WbFaceVerifyResult(data == null
                ? new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess, "41013", "初始化 SDK 异常", "WbCloudFaceVerifySdk 未被初始化")
                : WbFaceError.noFace()));
    }

    public void release() {
        data = null;
    }

    public static class InputData implements Serializable {
        final String faceId;
        final String orderNo;
        final String appId;
        final String version;
        final String nonce;
        final String userId;
        final String sign;
        final FaceVerifyStatus.Mode mode;
        final String licence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce, String userId,
                         String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }
    }
}
