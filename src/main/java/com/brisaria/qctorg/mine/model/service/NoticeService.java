/*
 * Declares two form-encoded POST calls for notices: a paged list filtered by noticeType and
 * noticeLabel, and the detail of one notice by its noticeId.
 */
package com.brisaria.qctorg.mine.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.mine.model.bean.Notice;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The int parameters pageNo, pageSize and noticeId are sent as their decimal text, so pageNo 2
 * becomes the form value "2".
 */
public interface NoticeService {

    //通知列表
    @POST("/qct-app/v1/notice/queryListOfApp")
    @FormUrlEncoded
    Observable<BaseResponse<ListData<Notice>>> GetNoticeList(
            @Field("isept") String isept,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("noticeType") String noticeType,
            @Field("noticeLabel") String noticeLabel
    );

    //通知详情
    @POST("/qct-app/v1/notice/queryDetailOfApp")
    @FormUrlEncoded
    Observable<BaseResponse<Notice>> GetNoticeDetail(
            @Field("isept") String isept,
            @Field("noticeId") int noticeId
    );

}
