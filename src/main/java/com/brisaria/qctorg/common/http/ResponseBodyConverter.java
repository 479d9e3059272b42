/*
 * Turns a raw response into T in one of two ways, chosen by the envelope's msg field. When msg is
 * null or empty, the whole body is parsed directly as T. Otherwise msg is checked against sign
 * with RASUtil.verify using the embedded public key, then decrypted with the same key, and the
 * decrypted text is parsed as T. Problems in verifying and decrypting are thrown as Fault with
 * codes AN10 and AN11.
 */
package com.brisaria.qctorg.common.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.brisaria.qctorg.common.bean.ResultBody;
import com.brisaria.qctorg.common.utils.RASUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private Gson gson;
    private final TypeAdapter<T> adapter;

    ResponseBodyConverter(Gson gson, TypeAdapter<T> tadapter) {
        this.gson = gson;
        this.adapter = tadapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is kept in this local and used for both the
        // envelope parse and the direct parse.
        String response = value.string();
        ResultBody bodyResult = gson.fromJson(response, new TypeToken<ResultBody>() {
        }.getType());
        // A plain response with no msg skips the signature and decryption steps entirely.
        if (bodyResult.getMsg() == null || "".equals(bodyResult.getMsg())) {
            gson = new GsonBuilder().create();
            return adapter.fromJson(response);
        }
        String body = null;
        try {
            if (!RASUtil.verify(bodyResult.getMsg(),
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3LC/Pk84nbo5HSGMo2jPbyAd/SqHwc+ta76iNi5yMv2KmJBJnvrVENHq4bj0o+WcDzw/shhc7Ye6Lcc0gK2zWnv0slR4peOcwFg2hvaSWIT/jczvZm2j9Vnunk0/ZSQqjkgZmiq/xVbLceX8q/TAR0ubMAeInHR1bpFhm1Usif4VjfBa1TLYaMTr3/0So/P1NTvAg97XrbW3rQt4+LjcXNYTnbp670V+IXydp464dO8Thk5N0eWwZr4PbTN7DnYWS6WHimSThcnOeIMEnkVWJzN1KFAC9McuN+n8/yWw03PKBAlF9cfg5fDzaTmUMB2NOj4nVJwz7K9A+UrQ+g49PQIDAQAB",
                    bodyResult.getSign())) {
                throw new Fault("AN10", "验签失败!");
            }
            body = RASUtil.decryptByPublicKey(bodyResult.getMsg(),
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3LC/Pk84nbo5HSGMo2jPbyAd/SqHwc+ta76iNi5yMv2KmJBJnvrVENHq4bj0o+WcDzw/shhc7Ye6Lcc0gK2zWnv0slR4peOcwFg2hvaSWIT/jczvZm2j9Vnunk0/ZSQqjkgZmiq/xVbLceX8q/TAR0ubMAeInHR1bpFhm1Usif4VjfBa1TLYaMTr3/0So/P1NTvAg97XrbW3rQt4+LjcXNYTnbp670V+IXydp464dO8Thk5N0eWwZr4PbTN7DnYWS6WHimSThcnOeIMEnkVWJzN1KFAC9McuN+n8/yWw03PKBAlF9cfg5fDzaTmUMB2NOj4nVJwz7K9A+UrQ+g49PQIDAQAB");
        } catch (Exception e) {
            throw new Fault("AN11", "解密失败!");
        }
        gson = new GsonBuilder().create();
        return adapter.fromJson(body);
    }
}
