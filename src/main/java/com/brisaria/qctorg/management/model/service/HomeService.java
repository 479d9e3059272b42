/*
 * Declares one Retrofit endpoint that posts an agent's isept and emits a response holding an Img.
 */
package com.brisaria.qctorg.management.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.Img;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {

    /**
     * Form-encoded, so isept is carried in the POST body.
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/getQualification")
    Observable<BaseResponse<Img>> homeBanner(@Field("isept") String isept);

}
