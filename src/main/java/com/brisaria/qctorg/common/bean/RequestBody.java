/*
 * Wraps a JSON request string for sending, either RSA-encrypted with an embedded public key or
 * left as plain text with a signature. Each instance also carries the device id and exposes its
 * fields only through getters.
 */
package com.brisaria.qctorg.common.bean;

import com.brisaria.qctorg.common.base.BaseApplication;
import com.brisaria.qctorg.common.utils.GetDeviceId;
import com.brisaria.qctorg.common.utils.RASUtil;
import com.brisaria.qctorg.common.utils.StringEncrypt;

import java.net.URLEncoder;

public class RequestBody {

    // 是否加密标识 "true"/"false"
    private String isept;
    // 单据内容
    private String dt;
    // 签名
    private String sign;
    // 当前设备标识
    private String reqid;

    public RequestBody(String json, boolean isept) throws Exception {
        this.isept = "" + isept;
        if (isept) {
            // RSA公钥加密
            this.dt = RASUtil.encryptByPublicKey(json,
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3LC/Pk84nbo5HSGMo2jPbyAd/SqHwc+ta76iNi5yMv2KmJBJnvrVENHq4bj0o+WcDzw/shhc7Ye6Lcc0gK2zWnv0slR4peOcwFg2hvaSWIT/jczvZm2j9Vnunk0/ZSQqjkgZmiq/xVbLceX8q/TAR0ubMAeInHR1bpFhm1Usif4VjfBa1TLYaMTr3/0So/P1NTvAg97XrbW3rQt4+LjcXNYTnbp670V+IXydp464dO8Thk5N0eWwZr4PbTN7DnYWS6WHimSThcnOeIMEnkVWJzN1KFAC9McuN+n8/yWw03PKBAlF9cfg5fDzaTmUMB2NOj4nVJwz7K9A+UrQ+g49PQIDAQAB");
        } else {
            this.dt = json;
            // sign is set only in this branch, so encrypted bodies carry a null sign. The
            // signature input is dt plus a fixed suffix, URL-encoded as UTF-8 and passed to
            // StringEncrypt.Encrypt with a null second argument.
            this.sign = StringEncrypt.Encrypt(URLEncoder.encode(dt + "YOUR_SIGN_SALT", "UTF-8"), null);
        }
        // Reads the device id through the application instance, so BaseApplication must be
        // initialized before any RequestBody is built.
        this.reqid = GetDeviceId.getDeviceId(BaseApplication.getIns());
    }

    public String getDt() {
        return dt;
    }

    public String getIsept() {
        return isept;
    }

    public String getSign() {
        return sign;
    }

    public String getReqid() {
        return reqid;
    }
}
