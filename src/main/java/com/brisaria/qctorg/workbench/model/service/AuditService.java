/*
 * Declares Retrofit calls for a stepwise merchant-completion flow: getAuditInfo reads what is
 * stored for a step, audit submits that step, and getRate and getAgreement fetch supporting data.
 * The model and no fields appear on three of the calls as the same record key.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.AgreementPhoto;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * audit sends the whole step as one pre-built JSON string in mchInJson, which Retrofit only
 * url-encodes, together with the int step and a token field.
 */
public interface AuditService {
    /**
     * 提交审核信息
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/perfect")
    Observable<BaseResponse<String>> audit(@Field("step") int step, @Field("mchInJson") String mchInJson,
                                           @Field("model") String model, @Field("no") String no, @Field("token") String token);

    /**
     * 代理商费率
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryOneDefaultRate")
    Observable<BaseResponse<Rate>> getRate(@Field("isept") String isept);

    /**
     * 查询审核的信息
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/query")
    Observable<BaseResponse<UnfinishedInfo>> getAuditInfo(@Field("step") int step, @Field("model") String model,
                                                          @Field("no") String no);


    /**
     * Unlike the submit and query calls, this one takes no step and sits under a v1 path rather
     * than v5.
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/unfinished/agreement")
    Observable<BaseResponse<AgreementPhoto>> getAgreement(@Field("model") String model,
                                                          @Field("no") String no);
}
