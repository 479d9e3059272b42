/*
 * Holds one lazily built Retrofit instance for requests sent unchanged, with no request
 * interceptor, and create returns service proxies from it. The nested holder delays construction
 * until the first getInstance call, and class initialisation guarantees the instance is created
 * once even across threads.
 */
package com.brisaria.qctorg.common.http;

import com.brisaria.qctorg.common.C;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@SuppressWarnings({"rawtypes"})
public class RetrofitServiceManager {
    //设置超时时间
    private static final int DEFAULT_TIME_OUT = 5;
    private static final int DEFAULT_READ_TIME_OUT = 5;
    private Retrofit mRetrofit;

    // Timeouts are counted in minutes, so each wait can last up to five minutes. The base URL is
    // read once here and stays fixed for the life of the instance.
    private RetrofitServiceManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置超时
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.MINUTES);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.MINUTES);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.MINUTES);
        //创建 Retrofit
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ConverterFactory.create())
                .baseUrl(C.Base.baseUrl())
                .build();
    }

    //获取单例
    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取RetrofitService
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    private static class SingletonHolder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }
}
