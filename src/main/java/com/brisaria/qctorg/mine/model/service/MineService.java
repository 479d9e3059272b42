/*
 * Declares the Retrofit endpoints for the personal account area: sending a verification code for a
 * password change, changing the password, fetching share links, submitting feedback, changing the
 * head image, and changing or adding a phone number. Every call is a form-encoded POST that sends
 * an isept field. Each call returns an RxJava Observable of a BaseResponse around either a String
 * or a Share. The changes that need a code (password, telephone, mobile) take an inputCode field
 * next to the new value. The matching send-code call takes only isept and, for phones, the target
 * number.
 */
package com.brisaria.qctorg.mine.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.mine.model.bean.Share;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MineService {

    //修改密码获取验证码
    @POST("/qct-app/v1/user/sendCodeForModifyPwd")
    @FormUrlEncoded
    Observable<BaseResponse<String>> GetModifyPwdCode(
            @Field("isept") String isept
    );

    //修改密码
    @POST("/qct-app/v1/user/modifyPwd")
    @FormUrlEncoded
    Observable<BaseResponse<String>> ModifyPwd(
            @Field("isept") String isept,
            @Field("inputCode") String inputCode,
            @Field("newPwd") String newPwd
    );

    //获取分享连接
    @POST("/qct-app/v1/app/shareLinks")
    @FormUrlEncoded
    Observable<BaseResponse<Share>> getShare(
        @Field("isept") String isept
    );

    //意见反馈
    @POST("/qct-app/v1/feedBack/addFeedBack")
    @FormUrlEncoded
    Observable<BaseResponse<String>> Feedback(
        @Field("isept") String isept,
        @Field("feedContent") String feedContent
    );

    //修改头像
    @POST("/qct-app/v1/user/modifyHeadImg")
    @FormUrlEncoded
    Observable<BaseResponse<String>> modifyHeadImg(
            @Field("isept") String isept,
            @Field("headImg") String headImg
    );

    //获取修改手机的验证码
    @POST("/qct-app/v1/user/sendCodeForModifyTel")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getModifyTelCode(
            @Field("isept") String isept,
            @Field("telephone") String telephone
    );

    //修改手机号码
    @POST("/qct-app/v1/user/modifyTelephone")
    @FormUrlEncoded
    Observable<BaseResponse<String>> ModifyTel(
            @Field("isept") String isept,
            @Field("telephone") String telephone,
            @Field("inputCode") String inputCode
    );

    //获取添加手机的验证码
    @POST("/qct-app/v1/user/sendCodeAddMobile")
    @FormUrlEncoded
    Observable<BaseResponse<String>> GetAddTelCode(
            @Field("isept") String isept,
            @Field("mobile") String mobile
    );

    //添加手机号
    @POST("/qct-app/v1/user/addMobile")
    @FormUrlEncoded
    Observable<BaseResponse<String>> AddMobile(
            @Field("isept") String isept,
            @Field("mobile") String mobile,
            @Field("inputCode") String inputCode
    );

}
