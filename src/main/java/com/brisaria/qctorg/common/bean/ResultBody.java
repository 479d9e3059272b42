/*
 * Mutable holder for a signed response body, with getters and setters only; no decryption or
 * signature check is performed here.
 */
package com.brisaria.qctorg.common.bean;

/**
 * 加签返回的外层：msg 为加密数据，sign 为签名
 */
public class ResultBody {
    private String msg;
    private String sign;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
