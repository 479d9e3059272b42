/*
 * Declares Retrofit endpoints for record forms and wallets: two paged list calls keyed by pageNo
 * and pageSize, a single-wallet lookup, and a proportion confirmation. Every method posts
 * form-encoded fields and returns an Observable of BaseResponse. The two list calls send no agent
 * identifier.
 */
package com.brisaria.qctorg.management.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.RedCollectionRecordForm;
import com.brisaria.qctorg.management.model.bean.RedHelper;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * queryOneWallet and queryHelperWallet send their agent argument under the form key isept,
 * whatever the Java parameter is named. queryHelperWallet's response has no typed payload.
 */
public interface RedService {


    /**
     * 获取仪器申労列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/queryListRecordForm")
    Observable<BaseResponse<ListData<RedCollectionRecordForm>>> getRedList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 返回钱包
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/queryListWallet")
    Observable<BaseResponse<ListData<RedHelper>>> queryListWallet(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 返回单个钱包数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/queryOneWallet")
    Observable<BaseResponse<RedHelper>> queryOneWallet(@Field("isept") String agentID);

    /**
     * 减免比例确认
     *
     * @param userCode
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/proportionUser")
    Observable<BaseResponse> queryHelperWallet(@Field("isept") String agentId, @Field("userCode") String userCode);

}
