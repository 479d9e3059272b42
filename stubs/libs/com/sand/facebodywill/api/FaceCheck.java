/*
 * Stand-in for Sand's face-verification SDK (com.sand.facebodywill), which no reachable registry
 * serves. The real SDK opens the camera, checks a live face and answers with the result its
 * server records for the order. There is no camera here: a check with a valid order ends as one
 * that sees no face does, with a result whose code is not "0" (never a pass).
 */
package com.sand.facebodywill.api;

import com.alibaba.fastjson.JSONObject;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

import java.io.Serializable;

class FaceCheck {

    interface Listener {
        void onLoginError(String merchNo, WbFaceError wbFaceError);

        void onFaceVerifyResult(String message);

        void onError(String faceId, String message);
    }

    /** Without an order the SDK refuses to start; otherwise the check finds no face. */
    static void start(Input input, Listener listener) {
        if (input == null || input.orderNo == null || "".equals(input.orderNo)) {
            listener.onLoginError(null, new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数为空", "传入的 orderNo 为空"));
        } else {
            listener.onFaceVerifyResult(noFaceResult());
        }
    }

    /** The order, app and licence a check runs for. */
    static class Input implements Serializable {
        final String orderNo;
        final String appId;
        final String licence;

        Input(String orderNo, String appId, String licence) {
            this.orderNo = orderNo;
            this.appId = appId;
            this.licence = licence;
        }
    }

    /** The result message: {"biz_content": "{\"code\":…,\"msg\":…}"}. */
    private static String noFaceResult() {
        WbFaceError noFace = WbFaceError.noFace();
        JSONObject content = new JSONObject();
        content.put("code", noFace.getCode());
        content.put("msg", noFace.getReason());
        JSONObject result = new JSONObject();
        result.put("biz_content", content.toJSONString());
        return result.toJSONString();
    }
}
