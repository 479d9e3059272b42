/*
 * Declares Retrofit form-POST calls for sub-agents. These cover two paged list variants, add and
 * edit from a caller-built field map, an SMS request for adding, rate and info lookups, two
 * policy-option variants and a material list per device type. Fixed-signature methods send each
 * argument under its @Field name. addFacilitator and editFacilitator send exactly the keys their
 * map holds, so the caller alone decides that form's content. Each result arrives as an Observable
 * of BaseResponse around a page, a list, a Facilitator or a String.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorRate;
import com.brisaria.qctorg.workbench.model.bean.SysParamdict;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getFacilitatorListV2 differs from getFacilitatorList only by its path and by sending sortNo
 * where the first sends sortFlag; fields are matched by name, so switching methods changes which
 * sort key the server reads. In both, pageNo and pageSize are ints and always sent, while null
 * String filters are dropped. For the two map methods, Retrofit throws IllegalArgumentException
 * while building the request if the map holds a null key or value. getPosList is typed as a list,
 * so a caller showing one entry must pick it and handle an empty list.
 */
public interface FacilitatorService {
    /**
     * 下级代理商列表
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agent/queryList")
    Observable<BaseResponse<ListData<Facilitator>>> getFacilitatorList(@Field("isept") String isept,
                                                                       @Field("pageNo") int pageNo,
                                                                       @Field("pageSize") int pageSize,
                                                                       @Field("beginTime") String beginTime,
                                                                       @Field("endTime") String endTime,
                                                                       @Field("sortFlag") String sortFlag,
                                                                       @Field("inputParam") String inputParam);
    /**
     * 下级代理商列表V2
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agent/queryListV2")
    Observable<BaseResponse<ListData<Facilitator>>> getFacilitatorListV2(@Field("isept") String isept,
                                                                             @Field("pageNo") int pageNo,
                                                                             @Field("pageSize") int pageSize,
                                                                             @Field("beginTime") String beginTime,
                                                                             @Field("endTime") String endTime,
                                                                             @Field("sortNo") String sortNo,
                                                                             @Field("inputParam") String inputParam);


    /**
     * 修改服务商信息
     */
    @FormUrlEncoded
    @POST("/qct-app/v2/agent/modify")
    Observable<BaseResponse<Facilitator>> editFacilitator(@FieldMap Map<String, String> map);

    /**
     * 添加服务商
     */
    @FormUrlEncoded
    @POST("/qct-app/v2/agent/add")
    Observable<BaseResponse<Facilitator>> addFacilitator(@FieldMap Map<String, String> map);

    /**
     * 添加服务商发送短信
     */
    @FormUrlEncoded
    @POST("/qct-app/v2/agent/sendTelCode")
    Observable<BaseResponse<String>> getFacilitatorCode(@Field("telephone") String telephone);

    /**
     * 服务商费率
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agentShareConfig/queryOneAgentRateConfig")
    Observable<BaseResponse<FacilitatorRate>> getFacilitatorRate(@Field("isept") String isept);

    /**
     * 查询服务商信息
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agent/queryInfo")
    Observable<BaseResponse<Facilitator>> getFacilitaorInfo(@Field("agentId") String agentId);

    /**
     * 服务商独立核算政策列表
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/policyConfig/getPolicyOption")
    Observable<BaseResponse<List<FacilitatorPolicy>>> getFacilitatorPolicy(@Field("subAgentId") String subAgentId);

    /**
     * 服务商独立核算政策列表
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/policyConfig/getPolicyOptionV2")
    Observable<BaseResponse<List<FacilitatorPolicy>>> getFacilitatorPolicyV2(@Field("subAgentId") String subAgentId,@Field("policyVersion") String policyVersion,@Field("deviceType") String deviceType);

    /**
     * 代理商物料列表(列表数据,但展示是单个item)
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/sysParamdict/queryList")
    Observable<BaseResponse<List<SysParamdict>>> getPosList(@Field("subAgentId") String subAgentId,@Field("deviceType") String deviceType);
}
