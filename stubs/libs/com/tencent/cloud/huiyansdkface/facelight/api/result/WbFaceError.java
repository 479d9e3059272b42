/*
 * Stand-in for Tencent's face-verification SDK (com.tencent.cloud.huiyansdkface), which no
 * reachable registry serves: the error the SDK reports, by domain, code, description and reason.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceError implements Serializable {

    /** The local face process: no face was detected in time (there is no camera here). */
    public static final String WBFaceErrorDomainNativeProcess = "WBFaceErrorDomainNativeProcess";

    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    /** The failure of a face check with no face in front of a camera. */
    public static WbFaceError noFace() {
        return new WbFaceError(WBFaceErrorDomainNativeProcess, "41007", "超时", "未检测到人脸");
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "WbFaceError{domain='" + domain + "', code='" + code + "', desc='" + desc + "', reason='" + reason + "'}";
    }
}
