/*
 * Declares Retrofit form-POST calls for merchants. The reads cover a paged list, info, rate
 * parameters, settlement, bound credit cards and devices, and run-off statistics for agents and
 * merchants. The writes cover parameters, settlement, combined-account options and SDK
 * authorisation. Most merchant reads key on isept plus mchNo, while the combined-account calls use
 * mchCode instead, and getMchStatistic and getMchTotal send no isept. getMerchantList names its
 * range startDate and endDate, while getCombinedTradeCount uses beginDate and endDate, so the
 * server receives different keys for what look like the same range.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.Card;
import com.brisaria.qctorg.workbench.model.bean.MchStatistic;
import com.brisaria.qctorg.workbench.model.bean.MchTotal;
import com.brisaria.qctorg.workbench.model.bean.Merchant;
import com.brisaria.qctorg.workbench.model.bean.Settlement;
import com.brisaria.qctorg.workbench.model.bean.Terminal;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * setMerchantParam and editMerchantSettle put a fixed isept field and the entries of a
 * caller-built map into one form body; a map entry also keyed isept is added as a second pair, not
 * a replacement. Map values are typed Object and turned into strings by Retrofit's converter, and
 * a null key or value makes Retrofit throw IllegalArgumentException while building the request.
 * getCombinedTradeCount returns its count as a String payload, and enableSdk and enableCombined
 * are String flags whose text the caller chooses.
 */
public interface MerchantService {
    /**
     * 商户列表
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryList")
    Observable<BaseResponse<ListData<Merchant>>> getMerchantList(@Field("isept") String isept, @Field("pageNo") int pageNo,
                                                                 @Field("pageSize") int pageSize, @Field("startDate") String startDate,
                                                                 @Field("endDate") String endDate, @Field("orderSort") String orderSort,
                                                                 @Field("mchSearchName") String mchSearchName);

    /**
     * 商户信息
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryInfo")
    Observable<BaseResponse<Merchant>> getMerchantInfo(@Field("isept") String isept, @Field("mchNo") String mchNo);

    /**
     * 商户费率
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryParam")
    Observable<BaseResponse<Merchant>> getMerchantParam(@Field("isept") String isept, @Field("mchNo") String mchNo);

    /**
     * 设置商户信息
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/modifyMerchantMessageParam")
    Observable<BaseResponse<String>> setMerchantParam(@Field("isept") String isept, @FieldMap Map<String, Object> map);

    /**
     * 商户结算信息
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryOneSettleAccountUserApp")
    Observable<BaseResponse<Settlement>> getMerchantSettle(@Field("isept") String isept, @Field("mchNo") String mchNo);

    /**
     * 修改结算信息
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/modifySettleAccountUserApp")
    Observable<BaseResponse<String>> editMerchantSettle(@Field("isept") String isept, @FieldMap Map<String, Object> map);

    /**
     * 查询商户绑定的信用卡
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queyCreditCard")
    Observable<BaseResponse<List<Card>>> getMerchantCard(@Field("isept") String isept, @Field("mchNo") String mchNo);

    /**
     * 商户终端
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryListDevice")
    Observable<BaseResponse<List<Terminal>>> getMerchantDevice(@Field("isept") String isept, @Field("mchNo") String mchNo);

    /**
     * 代理商跑量统计
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agent/getSubAgentRunOffData")
    Observable<BaseResponse<List<MchStatistic>>> getMchStatistic(@Field("agentName") String agentName);

    /**
     * 商户跑量统计
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryMchRunOffStac")
    Observable<BaseResponse<ListData<MchTotal>>> getMchTotal(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("runOffStatus") String runOffStatus);

    /**
     * 合并挂账分润
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/modifyNableCombined")
    Observable<BaseResponse<String>> mergeBenefit(@Field("mchCode") String mchCode, @Field("enableCombined") String enableCombined);

    /**
     * 挂账合并交易统计
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryCombinedTradeCount")
    Observable<BaseResponse<String>> getCombinedTradeCount(@Field("mchCode") String mchCode,
                                                           @Field("beginDate") String beginDate,@Field("endDate") String endDate);

    /**
     * 设置sdk授权
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/enableSdkAuth")
    Observable<BaseResponse<String>> enableSdkAuth(@Field("mchNo") String mchNo,@Field("enableSdk") String enableSdk);


}
