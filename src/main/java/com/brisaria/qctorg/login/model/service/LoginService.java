/*
 * Declares the Retrofit form POST endpoints behind LoginLoader, each returning a BaseResponse
 * wrapper as an Observable. LoginByAccount and LoginByTel share one login path and differ only in
 * their credential fields. The two setPassword overloads target different paths.
 */
package com.brisaria.qctorg.login.model.service;

import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    @POST("/qct-app/v1/user/login")
    @FormUrlEncoded
    Observable<BaseResponse<String>> LoginByAccount(
            @Field("isept") String isept
            , @Field("appType") String appType
            , @Field("loginType") String loginType
            , @Field("mobileSerialNum") String mobileSerialNum
            , @Field("account") String account
            , @Field("password") String password
            , @Field("registrationId") String registrationId);

    /**
     * One of only two endpoints here without an isept field; the other is the newPwd password
     * change.
     */
    @POST("/qct-app/v1/user/loginAddRegistrationId")
    @FormUrlEncoded
    Observable<BaseResponse<String>> registrationId(@Field("registrationId") String registrationId);

    @POST("/qct-app/v1/contractLock/modifyPassWord")
    @FormUrlEncoded
    Observable<BaseResponse<String>> setPassword(@Field("newPwd") String newPwd);

    /**
     * Carries just the isept field; the reply payload is a BaseInfo object rather than a String.
     */
    @POST("/qct-app/v1/user/queryBasicData")
    @FormUrlEncoded
    Observable<BaseResponse<BaseInfo>> getBaseInfo(@Field("isept") String isept);

    @POST("/qct-app/v1/user/login")
    @FormUrlEncoded
    Observable<BaseResponse<String>> LoginByTel(
            @Field("isept") String isept
            , @Field("appType") String appType
            , @Field("loginType") String loginType
            , @Field("mobileSerialNum") String mobileSerialNum
            , @Field("tel") String tel
            , @Field("inputCode") String inputCode
            , @Field("registrationId") String registrationId);

    /**
     * The phone number goes in a field named telephone, whereas LoginByTel names it tel.
     */
    @POST("/qct-app/v1/user/getTelCode")
    @FormUrlEncoded
    Observable<BaseResponse<String>> GetLoginCode(
            @Field("isept") String isept
            , @Field("telephone") String telephone
            , @Field("appType") String appType);

    @POST("/qct-app/v1/agreeRecord/add")
    @FormUrlEncoded
    Observable<BaseResponse<String>> agreeWarn(
            @Field("isept") String isept);

    /**
     * Sends the new password twice, as password and repeatPwd, with isept.
     */
    @POST("qct-app/v1/user/setPassword")
    @FormUrlEncoded
    Observable<BaseResponse<String>> setPassword(
            @Field("isept") String isept
            , @Field("password") String password
            , @Field("repeatPwd") String repeatPwd);
}
