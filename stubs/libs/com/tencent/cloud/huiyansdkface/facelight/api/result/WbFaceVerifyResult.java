/*
 * Stand-in for Tencent's face-verification SDK (com.tencent.cloud.huiyansdkface): the result of a
 * face check; it passes only with no error.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {

    private final WbFaceError error;

    public WbFaceVerifyResult(WbFaceError error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public WbFaceError getError() {
        return error;
    }
}
