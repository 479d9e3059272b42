/*
 * Declares three Retrofit form-POST calls around a merchant's withdrawal card: reading the current
 * card, requesting an SMS before a change, and submitting a new card number with a mobile number.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.CardUser;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Only the read and SMS calls send isept; addMchCard carries just mchNo, bankCardNo and userMobile
 * and returns a String payload.
 */
public interface CardService {
    /**
     * 查询商户提现卡
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/queryOneCardAuthAppEntity")
    Observable<BaseResponse<CardUser>> getMchCardInfo(@Field("isept") String isept, @Field("mchNo") String mchNo);

    /**
     * 发送修改提现卡短信
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/merchant/sendCodeForAddCard")
    Observable<BaseResponse<String>> addCardCode(@Field("isept") String isept, @Field("telephone") String telephone);

    /**
     * 修改提现卡
     */
    @FormUrlEncoded
    @POST("/qct-app/v2/merchant/bankCardCert")
    Observable<BaseResponse<String>> addMchCard(@Field("mchNo") String mchNo, @Field("bankCardNo") String bankCardNo,
                                                @Field("userMobile") String userMobile);
}
