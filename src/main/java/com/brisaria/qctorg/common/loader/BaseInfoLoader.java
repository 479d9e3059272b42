/*
 * Fetches the user's basic data through the encrypted Retrofit service. getBaseInfo posts a fixed
 * form field and wraps the call with ObjectLoader.observe. It then converts the BaseResponse to a
 * BaseInfo with DataLoad and lets AutoLoginLoad decide on retries.
 */
package com.brisaria.qctorg.common.loader;

import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BaseInfoLoader extends ObjectLoader {
    private BaseInfoService baseInfoService;

    public BaseInfoLoader() {
        baseInfoService = EncryptRetrofitServiceManager.getInstance().create(BaseInfoService.class);
    }


    public Observable<BaseInfo> getBaseInfo(){
        // The isept field is always sent as "1"; callers cannot change it.
        return observe(baseInfoService.getBaseInfo("1"))
                .map(new DataLoad<BaseInfo>())
                .retryWhen(new AutoLoginLoad());
    }

    public interface BaseInfoService{
        @FormUrlEncoded
        @POST("/qct-app/v1/user/queryBasicData")
        Observable<BaseResponse<BaseInfo>> getBaseInfo(@Field("isept") String isept);
    }
}
