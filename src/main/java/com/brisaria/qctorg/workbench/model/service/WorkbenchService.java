/*
 * Declares the form-encoded POST endpoints for the workbench home: statistics for a time range,
 * the newest notice for a label, the OCR key, and share articles for the banner. Each is returned
 * as an RxJava Observable of BaseResponse.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.workbench.model.bean.ShareText;
import com.brisaria.qctorg.workbench.model.bean.WorkbenchHeadDate;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WorkbenchService {

    @POST("/qct-app/v1/stat/queryStatToDay")
    @FormUrlEncoded
    Observable<BaseResponse<WorkbenchHeadDate>> getStatDate(@Field("beginTime") String behinTime,
                                                            @Field("endTime") String endTime,
                                                            @Field("compareFlag") String compareFlag);

    /**
     * 根据标签返回一种最新消息
     */
    @POST("/qct-app/v1/notice/queryOneOfAppByLable")
    @FormUrlEncoded
    Observable<BaseResponse<List<Notice>>> WorkLable(@Field("isept") String isept,
                                                     @Field("noticeType") String noticeLabel);


    /**
     * 获取OCRKey
     */
    @POST("/qct-app/v1/user/queryOcrKey")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getOcrKey(@Field("isept") String isept);

    @POST("/qct-app/v2/spreadArticle/queryWithPage")
    @FormUrlEncoded
    Observable<BaseResponse<List<ShareText>>> workBanner(@Field("type") String type);



}
