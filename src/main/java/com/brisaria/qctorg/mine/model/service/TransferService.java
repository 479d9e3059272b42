/*
 * Declares the allocation calls: listing all agents, and moving a serial range from beginSn to
 * endSn to a destinationUserId, either forward or back. It also covers withdrawing an allocation
 * by its allocationId, reading one allocation, and paging the records by allocationType. Only
 * getAgent and transferDetail send an isept field; the rest carry just their own parameters.
 */
package com.brisaria.qctorg.mine.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.mine.model.bean.Agent;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransferService {

    //获取全部代理商
    @POST("/qct-app/v1/agent/all")
    @FormUrlEncoded
    Observable<BaseResponse<List<Agent>>> getAgent(
            @Field("isept") String isept
    );

    //分配划拨
    @POST("/qct-app/v1/allocation/transfer")
    @FormUrlEncoded
    Observable<BaseResponse<TransferRecord>> transfer(
            @Field("beginSn") String beginSn,
            @Field("endSn") String endSn,
            @Field("destinationUserId") String destinationUserId
    );

    //回拨
    @POST("/qct-app/v1/allocation/backtransfer")
    @FormUrlEncoded
    Observable<BaseResponse<TransferRecord>> backTransfer(
            @Field("beginSn") String beginSn,
            @Field("endSn") String endSn,
            @Field("destinationUserId") String destinationUserId
    );

    //撤回
    @POST("/qct-app/v1/allocation/back")
    @FormUrlEncoded
    Observable<BaseResponse<TransferRecord>> rollBack(
            @Field("allocationId") int allocationId
    );

    //明细
    @POST("/qct-app/v1/allocation/info/{allocationId}")
    @FormUrlEncoded
    Observable<BaseResponse<TransferRecord>> transferDetail(
            @Field("isept") String isept,
            @Path("allocationId") int allocationId
    );

    //分拨，回拨记录
    @POST("/qct-app/v1/allocation/transfer/page")
    @FormUrlEncoded
    Observable<BaseResponse<ListData<TransferRecord>>> transferRecord(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("allocationType") String allocationType
    );
}
