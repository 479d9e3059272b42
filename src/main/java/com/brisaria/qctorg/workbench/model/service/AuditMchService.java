/*
 * Declares Retrofit form-POST calls for the merchant audit board, one merchant's audit-failure
 * details and merchant deregistration.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.Audit;
import com.brisaria.qctorg.workbench.model.bean.AuditFail;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The two reads send an isept field beside their inputs, while mchLogout sends only mchNo; in
 * auditMchList the int page fields are always encoded, and a null String filter is dropped from
 * the body.
 */
public interface AuditMchService {
    /**
     * 商户审核看板
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryListMchAudit")
    Observable<BaseResponse<ListData<Audit>>> auditMchList(@Field("isept") String isept, @Field("pageNo") int pageNo,
                                                           @Field("pageSize") int pageSize, @Field("val") String val, @Field("auditStatus") String auditStatus);

    /**
     * 商户审核失败信息
     */
    @FormUrlEncoded
    @POST("/qct-app/v2/merchantAudit/queryOneErrorPerson")
    Observable<BaseResponse<AuditFail>> auditFail(@Field("isept") String isept, @Field("mchNo") String mchNo);

    /**
     * 商户注销
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/mchLogout")
    Observable<BaseResponse<String>> mchLogout(@Field("mchNo") String mchNo);
}
