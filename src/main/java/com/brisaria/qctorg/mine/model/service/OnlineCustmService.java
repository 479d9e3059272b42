/*
 * Declares one form-encoded POST that sends only isept to the online customer service endpoint and
 * gets back a BaseResponse holding a String.
 */
package com.brisaria.qctorg.mine.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OnlineCustmService {
    //在线客服
    @POST("/qct-app/v1/app/onlinecustm")
    @FormUrlEncoded
    Observable<BaseResponse<String>> onlineCustm(
            @Field("isept") String isept
    );
}
