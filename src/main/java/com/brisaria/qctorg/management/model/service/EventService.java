/*
 * Declares Retrofit endpoints for agent events. Each method posts a form-encoded body to a fixed
 * path and returns an RxJava Observable wrapping the server's BaseResponse. The agent identifier
 * goes in the isept field in all three calls, and only the record query is paged.
 */
package com.brisaria.qctorg.management.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.EventRecordEntity;
import com.brisaria.qctorg.management.model.bean.EventRecordParam;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * In getEventRecord the argument named numbers fills the pageNo field and status fills pageSize.
 * getSign's response carries no typed payload.
 */
public interface EventService {

    /**
     * 获取活动详情
     *
     * @param isept
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/eventRecord/getEventSchedule")
    Observable<BaseResponse<EventRecordEntity>> getEvent(@Field("isept") String isept);

    /**
     * 报名活动
     *
     * @param isept
     * @param eventId
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/eventRecord/applicationEvent")
    Observable<BaseResponse> getSign(@Field("isept") String isept, @Field("eventId") Integer eventId);

    /**
     * @param isept
     * @param numbers
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/eventRecord/queryPage")
    Observable<BaseResponse<ListData<EventRecordParam>>> getEventRecord(@Field("isept") String isept, @Field("pageNo") int numbers, @Field("pageSize") int status, @Field("creTime") String creTime, @Field("updTime") String updTime);
}
