/*
 * Rewrites outgoing form-encoded requests into a fixed form. The original fields and the stored
 * user token under utk are URL-decoded, gathered into a JSON string and passed to RequestBody. Its
 * dt, isept and reqid values, plus sign when isept is not "1", then replace the whole form.
 * Requests whose ne header equals "Y", and requests whose body is not a FormBody, skip this
 * rewrite. The isept field is read as a flag and is not copied into the JSON.
 */
package com.brisaria.qctorg.common.http;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.brisaria.qctorg.common.bean.RequestBody;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class RequestEncryptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        if ("Y".equals(original.header("ne"))) {
            return chain.proceed(original.newBuilder().build());
        }
        if (!(original.body() instanceof FormBody)) {
            return chain.proceed(original);
        }
        FormBody.Builder newFormBody = new FormBody.Builder();
        FormBody oidFormBody = (FormBody) original.body();
        final Buffer buffer = new Buffer();
        oidFormBody.writeTo(buffer);
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = oidFormBody.contentType();
        // Reads the encoded form back as text, using the body's charset when its content type
        // names one and UTF-8 otherwise.
        String body = buffer.readString(contentType != null ? contentType.charset(charset) : charset);
        body = body.trim();
        String[] bodys = body.split("&");
        Map<Object, Object> params = new ArrayMap();
        // The token goes into the map before the form fields, so a form field also named utk
        // overwrites it.
        User user = ObjectUtils.getObject(new User());
        if (user != null) {
            params.put("utk", user.getToken());
        }
        // Defaults to "1" when the form has no isept field, which also leaves out the sign field
        // below.
        String isept = "1";
        for (String param : bodys) {
            // Pairs are split before decoding, so an encoded '=' or '&' inside a value survives. A
            // pair like "b=" splits to just ["b"], and the length check below drops it.
            String[] entry = param.split("=");
            for (int i = 0; i < entry.length; i++) {
                entry[i] = URLDecoder.decode(entry[i], "utf-8");
            }
            if ("isept".equals(entry[0])) {
                isept = entry[1];
            } else {
                if (entry.length == 2) {
                    params.put(entry[0], entry[1]);
                }
            }
        }
        RequestBody data = null;
        String requestParams = JSON.toJSONString(params);
        try {
            data = new RequestBody(requestParams, isept.equals("1"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        newFormBody.add("dt", data.getDt());
        newFormBody.add("isept", data.getIsept());
        newFormBody.add("reqid", data.getReqid());
        if (!isept.equals("1")) {
            newFormBody.add("sign", data.getSign());
        }
        // Keeps the original URL and headers but posts the rebuilt form, so any form request,
        // whatever its method, goes out as POST.
        Request request = original.newBuilder().post(newFormBody.build()).build();
        return chain.proceed(request);
    }

}
