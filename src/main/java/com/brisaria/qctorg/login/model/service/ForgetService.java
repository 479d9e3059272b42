/*
 * Declares the two form-encoded POST endpoints of the password-reset flow for Retrofit; each
 * returns the server's BaseResponse<String> as an Observable, and each parameter becomes a form
 * field named by its @Field.
 */
package com.brisaria.qctorg.login.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgetService {
    @POST("/qct-app/v1/user/sendCodeForForgotPwd")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getForgetCode(
            @Field("isept") String isept
            , @Field("account") String account
            , @Field("platId") String platId
    );

    /**
     * Submits the account, the received code and the password twice, along with platId.
     */
    @POST("/qct-app/v1/user/forgetPassword")
    @FormUrlEncoded
    Observable<BaseResponse<String>> Forget(
            @Field("isept") String isept
            , @Field("account") String account
            , @Field("inputCode") String inputCode
            , @Field("pwd") String pwd
            , @Field("repeatPwd") String repeatPwd
            , @Field("platId") String platId
    );
}
