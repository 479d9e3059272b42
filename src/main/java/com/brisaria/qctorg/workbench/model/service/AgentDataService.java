/*
 * Declares three Retrofit form-POST endpoints for agent statistics: a sortable list, chart data
 * for one agent and a per-day detail for one agent, each wrapped in an Observable of BaseResponse.
 * Every argument is sent as a url-encoded form field named by its @Field annotation.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.AgentChart;
import com.brisaria.qctorg.workbench.model.bean.AgentData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form fields are matched by name, so agentId coming first in getAgentDataDetail but last in
 * getAgentChart only changes the Java call order; a null String argument is left out of the body.
 * Paths starting with a slash resolve against the host of the base URL, dropping any path on that
 * base.
 */
public interface AgentDataService {
    /**
     * 代理商统计列表
     */
    @FormUrlEncoded
    @POST("/qct-app/v2/agentStat/queryListAgentStat")
    Observable<BaseResponse<List<AgentData>>> getAgentTab(@Field("beginTime") String beginTime,
                                                          @Field("endTime") String endTime,
                                                          @Field("countSort") String countSort,
                                                          @Field("amountSort") String amountSort,
                                                          @Field("activateSort") String activateSort);

    /**
     * 柱状图
     */
    @FormUrlEncoded
    @POST("/qct-app/v2/agentStat/queryAgentStat")
    Observable<BaseResponse<AgentChart>> getAgentChart(@Field("beginTime") String beginTime,
                                                       @Field("endTime") String endTime,
                                                       @Field("agentId")String agentId);

    /**
     * 代理商详情
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryStatToDay")
    Observable<BaseResponse<AgentData>> getAgentDataDetail(@Field("agentId") String agentId, @Field("beginTime") String beginTime,
                                                           @Field("endTime") String endTime);
}
