/*
 * Declares Retrofit calls that read a merchant rate template as a Rate and that create or change
 * it from a caller-built field map.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.Rate;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * editTemplate sends exactly the map's keys as form fields, and Retrofit throws
 * IllegalArgumentException while building the request on a null key or value.
 */
public interface TemplateService {
    /**
     * 查询模板
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/mchRateTemplate/find")
    Observable<BaseResponse<Rate>> getTemplate(@Field("isept") String isept);

    /**
     * 修改或设置模板
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/mchRateTemplate/modify")
    Observable<BaseResponse<String>> editTemplate(@FieldMap Map<String, String> map);
}
