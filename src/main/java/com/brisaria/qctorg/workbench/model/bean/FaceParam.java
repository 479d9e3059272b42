/*
 * Carries the parameters for a face verification step: order numbers, face id, app id, nonce, user
 * id and a signature. It also carries the result code and message. It has getters only, so every
 * value is set elsewhere and returned unchanged.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 刷脸核身参数，以及核身结果（code、msg）
 */
public class FaceParam {
    private String outTradeNo;
    private String faceId;
    private String tradeNo;
    private String appId;
    private String nonce;
    private String userId;
    private String openApiSign;
    private String code;
    private String msg;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getNonce() {
        return nonce;
    }

    public String getUserId() {
        return userId;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
