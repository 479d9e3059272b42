/*
 * Fetches the full province and city list from the address endpoint through the encrypting
 * Retrofit service manager. It unwraps the response body and retries through the auto-login step
 * when the call fails.
 */
package com.brisaria.qctorg.common.addresschoose;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CityLoader extends ObjectLoader {
    private CityService cityService;
    private static final int DEFAULT_TIME_OUT = 30;     //超时时间30s
    private static final int DEFAULT_READ_TIME_OUT = 60;    //超时时间60s
    private Retrofit mRetrofit;
    public CityLoader() {
        cityService = EncryptRetrofitServiceManager.getInstance().create(CityService.class);
    }

    /**
     * Always sends isept as "1". DataLoad reduces the BaseResponse to its list, and AutoLoginLoad
     * decides whether an errored stream is retried.
     */
    public Observable<List<City>> getCityList(){
        return observe(cityService.getCityList("1"))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    interface CityService{
        @FormUrlEncoded
        @POST("/qct-app/v1/address/all")
        Observable<BaseResponse<List<City>>> getCityList(@Field("isept") String isept);
    }
}
