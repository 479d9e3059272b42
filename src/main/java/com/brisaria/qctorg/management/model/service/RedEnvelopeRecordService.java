/*
 * Declares one Retrofit call for an agent's paged withdrawal records, bounded by creTime and
 * updTime and returned as a ListData of RedMoneyNumber.
 */
package com.brisaria.qctorg.management.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The form fields match the four getters of RedRecordService, whose success callback takes this
 * same list type.
 */
public interface RedEnvelopeRecordService {

    /**
     * 获取提现记录列表
     *
     * @param isept
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/getWithdrawRecord")
    Observable<BaseResponse<ListData<RedMoneyNumber>>> getRedRecordList(@Field("isept") String isept, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("creTime") String creTime, @Field("updTime") String updTime);
}
