/*
 * Declares three Retrofit calls for an agent's withdrawal flow: reading settlement options as a
 * Facilitator, reading the withdrawable amount as RedMoneyNumber, and submitting a withdrawal.
 * Each posts the agent's isept form-encoded.
 */
package com.brisaria.qctorg.management.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getdrawals sends its status argument under the form key money, and its BaseResponse carries no
 * typed payload.
 */
public interface RedWithDrawalService  {

    /**
     * 获取四种结算方式
     *
     * @param isept
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agent/queryInfoMe")
    Observable<BaseResponse<Facilitator>> getSettlement(@Field("isept") String isept);

    /**
     * 获取提现金额
     *
     * @param isept
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app//v5/unfinished/getMoneyList")
    Observable<BaseResponse<RedMoneyNumber>> getWithdrawals(@Field("isept") String isept);

    /**
     * 提现
     *
     * @param isept
     * @param status 提现金额
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/getWithdrawals")
    Observable<BaseResponse> getdrawals(@Field("isept") String isept, @Field("money") String status);
}
