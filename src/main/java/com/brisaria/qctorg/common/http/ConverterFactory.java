/*
 * Supplies Retrofit's response converters: for each response type it looks up a Gson TypeAdapter
 * and hands it, with the shared Gson, to a ResponseBodyConverter. Instances come only from
 * create(), which uses a Gson with default settings.
 */
package com.brisaria.qctorg.common.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 响应解析：交给 ResponseBodyConverter 验签、解密后再转成实体
 */
public class ConverterFactory extends Converter.Factory {
    private final Gson gson;

    private ConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ConverterFactory create() {
        return new ConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }
}
