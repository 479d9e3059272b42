/*
 * Declares the service-provider settlement calls: saving edits and completing settlement details
 * through free-form field maps, reading the provider's own info as a Facilitator, and requesting a
 * telephone code. The two field-map calls go to the v1 and v2 modifyMe paths.
 */
package com.brisaria.qctorg.mine.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SettleService {

    //服务商编辑保存信息
    @POST("/qct-app/v1/agent/modifyMe")
    @FormUrlEncoded
    Observable<BaseResponse<String>> editSettle(
            @FieldMap Map<String, String> strings
    );

    //获取服务商信息
    @POST("/qct-app/v1/agent/queryInfoMe")
    @FormUrlEncoded
    Observable<BaseResponse<Facilitator>> getSettle(
            @Field("isept") String isept
    );

    //获取验证码
    @POST("/qct-app/v1/agent/getTelCode")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getSettleCode(
            @Field("isept") String isept
    );

    //完善结算信息
    @POST("/qct-app/v2/agent/modifyMe")
    @FormUrlEncoded
    Observable<BaseResponse<String>> perfectSettle(
            @FieldMap Map<String, String> strings
    );

}
