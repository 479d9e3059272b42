/*
 * Fetches MCC lists (filtered by class, the recommended defaults, or the full set) through a
 * Retrofit interface declared inside the class. Each request is a form-encoded POST whose result
 * passes through observe, DataLoad and AutoLoginLoad before it reaches the caller.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.MCC;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class MccLoader extends ObjectLoader {

    private MccService mccService = EncryptRetrofitServiceManager.getInstance().create(MccService.class);

    //查询MCC
    public Observable<List<MCC>> getMccList(String mccCls, String mccBizCls) {
        return observe(mccService.getMccList(mccCls, mccBizCls))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    //查询推荐MCC
    public Observable<List<MCC>> getReMcc() {
        return observe(mccService.getReMcc("1"))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    //查询全部MCC
    public Observable<List<MCC>> GetMccAll() {
        return observe(mccService.GetMccAll("1"))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    interface MccService {
        @POST("/qct-app/v1/mcc/queryListMcc")
        @FormUrlEncoded
        Observable<BaseResponse<List<MCC>>> getMccList(@Field("mccCls") String mccCls, @Field("mccBizCls") String mccBizCls);

        /**
         * Sends a single form field named isept; the loader always fills it with "1", as it does
         * for getReMcc.
         */
        @POST("/qct-app/v1/mcc/all")
        @FormUrlEncoded
        Observable<BaseResponse<List<MCC>>> GetMccAll(@Field("isept") String isept);

        @POST("/qct-app/v1/mcc/queryDefaultMcc")
        @FormUrlEncoded
        Observable<BaseResponse<List<MCC>>> getReMcc(@Field("isept") String isept);
    }
}
