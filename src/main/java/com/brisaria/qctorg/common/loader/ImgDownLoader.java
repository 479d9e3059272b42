/*
 * Downloads any URL as a raw ResponseBody, using its own plain Retrofit client instead of the
 * encrypted one.
 */
package com.brisaria.qctorg.common.loader;

import com.brisaria.qctorg.common.http.ObjectLoader;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class ImgDownLoader extends ObjectLoader {
    private ImgDownLoadService imgDownLoadService;

    public ImgDownLoader() {
        // No converter is added, so ResponseBody uses Retrofit's built-in handling. The base URL
        // matters only for relative paths, since @Url replaces it with any absolute URL.
        imgDownLoadService = new Retrofit.Builder()
        .baseUrl("https://img.example")
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build().create(ImgDownLoadService.class);
    }

    public Observable<ResponseBody> imgDownLoad(String url){
      return observe(imgDownLoadService.downloadPcFromNet(url));
    }


    public interface ImgDownLoadService {
        @GET
        Observable<ResponseBody> downloadPcFromNet(@Url String url);
    }
}
