package com.brisaria.qctorg.management.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.Agency;
import com.brisaria.qctorg.management.model.bean.BenefitTotal;
import com.brisaria.qctorg.management.model.bean.DailyHistory;
import com.brisaria.qctorg.management.model.bean.Earning;
import com.brisaria.qctorg.management.model.bean.EnterAccount;
import com.brisaria.qctorg.management.model.bean.ManageData;
import com.brisaria.qctorg.management.model.bean.Statistics;
import com.brisaria.qctorg.management.model.bean.StatisticsCard;
import com.brisaria.qctorg.management.model.bean.StatisticsTotal;
import com.brisaria.qctorg.management.model.bean.SubEarnimg;
import com.brisaria.qctorg.management.model.bean.Wallet;
import com.brisaria.qctorg.management.model.bean.Withdraw;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BenefitService {
    /**
     * 收益查询
     *
     * @param isept isept
     * @return 收益查询
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryStatProfitApp")
    Observable<BaseResponse<BenefitTotal>> getBenefitTotal(@Field("isept") String isept);

    /**
     * 收益查询查询
     *
     * @param isept     收益代理id
     * @param beginTime 开始日期
     * @param endTime   结束日期
     * @return 收益查询查询
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryStatShareMchApp")
    Observable<BaseResponse<Earning>> getBenefitStat(@Field("isept") String isept, @Field("beginTime") String beginTime, @Field("endTime") String endTime);

    /**
     * 下级返现收益（getBenefitStat 的返现版本）
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryStatMchApp")
    Observable<BaseResponse<Earning>> getReturnStat(@Field("isept") String isept, @Field("beginTime") String beginTime, @Field("endTime") String endTime);

    /**
     * 下级代理归返利
     *
     * @param isept     代理
     * @param pageNo    第几页
     * @param pageSize  几条
     * @param beginTime 开始
     * @param endTime   结束
     * @param val       代理名称
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryListMonthStatApp")
    Observable<BaseResponse<ListData<SubEarnimg>>> getSubReturn(@Field("isept") String isept, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("val") String val);

    /**
     * This takes the same fields and returns the same result type as getSubReturn, but posts to a
     * different path. pageNo and pageSize are always sent. A null beginTime, endTime or val is
     * omitted from the body.
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryListMonthShareStatApp")
    Observable<BaseResponse<ListData<SubEarnimg>>> getSubBenefit(@Field("isept") String isept, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("val") String val);

    /**
     * 下级代理状态
     *
     * @param pageNo
     * @param pageSize
     * @param operateType
     * @param operateStatus
     * @param subAgentName
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agent/getSubAgentDaily")
    Observable<BaseResponse<ListData<DailyHistory>>> getDailyHistory(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("operateType") String operateType, @Field("operateStatus") String operateStatus, @Field("subAgentName") String subAgentName);

    /**
     * 获取消息列表
     *
     * @param isept       代理
     * @param pageNo      指定页数
     * @param pageSize    指定条数
     * @param dailyStatus 消息状态
     * @param dailyType   消息类型
     * @param inputVal    模糊查询字段
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agent/queryListDaily")
    Observable<BaseResponse<ListData<Agency>>> getDailyList(@Field("isept") String isept, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("dailyStatus") String dailyStatus, @Field("dailyType") String dailyType, @Field("inputVal") String inputVal);

    /**
     * 首页统计
     *
     * @param isept 代理
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v2/agent/getManageData")
    Observable<BaseResponse<ManageData>> getManageData(@Field("isept") String isept);

    /**
     * 更改状态
     *
     * @param isept
     * @param agentId
     * @param dailyType
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agent/modifyDailyOfApp")
    Observable<BaseResponse<String>> setDaily(@Field("isept") String isept, @Field("agentId") String agentId, @Field("dailyType") String dailyType, @Field("status") String status);

    /**
     * 更改状态
     *
     * @param agentId
     * @param dailyType
     * @param status
     * @param operateMsg
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/agent/modifyDailyOfApp")
    Observable<BaseResponse<String>> modifDaily(@Field("agentId") String agentId, @Field("dailyType") String dailyType, @Field("status") String status, @Field("operateMsg") String operateMsg);

    /**
     * 统计
     *
     * @param isept     代理
     * @param beginTime 开始日期
     * @param endTime   结束日期
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryStatTradeMonthApp")
    Observable<BaseResponse<StatisticsTotal>> getStatisticeTotal(@Field("isept") String isept, @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("flag") String flag);

    /**
     * 统计卡统计信息
     *
     * @param isept     代理
     * @param beginTime 开始日期
     * @param endTime   结束日期
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryStatCardApp")
    Observable<BaseResponse<StatisticsCard>> getStatistice(@Field("isept") String isept, @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("flag") String flag);

    /**
     * 统计详情
     *
     * @param isept     代理
     * @param beginTime 开始日期
     * @param endTime   结束日期
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryListStatInfoApp")
    Observable<BaseResponse<List<Statistics>>> getStatDetail(@Field("isept") String isept, @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("flag") String flag);

    /**
     * 统计详情
     *
     * @param isept     代理
     * @param beginTime 开始日期
     * @param endTime   结束日期
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/stat/queryStatAmountInfo")
    Observable<BaseResponse<String>> getStatDetailTotal(@Field("isept") String isept, @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("flag") String flag);

    /**
     * 提现详情
     *
     * @param withdrawId
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/withdrawRecord/getRecordInfo")
    Observable<BaseResponse<Withdraw>> getWithdrawDetail(@Field("withdrawId") String withdrawId);

    /**
     * 重新提现
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/withdrawRecord/restartWithdraw")
    Observable<BaseResponse<String>> reWithdraw(@Field("withdrawId") String withdrawId);

    /**
     * 提现记录
     *
     * @param pageNo
     * @param pageSize
     * @param withdrawDate
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/withdrawRecord/getRecordList")
    Observable<BaseResponse<ListData<Withdraw>>> getWithdrawHistory(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("withdrawDate") String withdrawDate);

    /**
     * 返回提现数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/withdrawRecord/stacWithdraw")
    Observable<BaseResponse<String>> getWithdrawTotal(@Field("withdrawDate") String withdrawDate);

    /**
     * 钱包数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/withdrawRecord/getAccountData")
    Observable<BaseResponse<Wallet>> getWallet(@Field("accountType") String accountType);

    /**
     * 提现
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/withdrawRecord/withdraw")
    Observable<BaseResponse<String>> withdraw(@Field("withdrawAmount") String withdrawAmount, @Field("accountType") String accountType);

    /**
     * 入账记录
     *
     * @param pageNo
     * @param pageSize
     * @param month
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/inAccountRecord/getRecordList")
    Observable<BaseResponse<ListData<EnterAccount>>> getAccount(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("inAccountMonth") String month, @Field("accountType") String accountType);

    /**
     * 入账记录
     *
     * @param pageNo
     * @param pageSize
     * @param month
     * @return
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/inAccountRecord/getStac")
    Observable<BaseResponse<String>> getAccountTotal(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("inAccountMonth") String month, @Field("accountType") String accountType);

}
