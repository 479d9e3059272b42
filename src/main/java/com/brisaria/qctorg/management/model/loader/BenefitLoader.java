/*
 * Client-side entry point for the earnings, profit-sharing, withdrawal, wallet and account-flow
 * requests of BenefitService. Every method follows one shape: call the service, wrap the call with
 * the inherited observe(), map the response through DataLoad to the typed payload, and attach
 * AutoLoginLoad via retryWhen. AutoLoginLoad receives the error stream and controls whether the
 * chain is subscribed again. The loader holds no state besides the service proxy, so the calls are
 * independent of each other. Methods up to setDaily send the fixed string "1" first; the
 * withdrawal, wallet, account and daily-history methods do not.
 */
package com.brisaria.qctorg.management.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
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
import com.brisaria.qctorg.management.model.service.BenefitService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class BenefitLoader extends ObjectLoader {

    /**
     * Created when the loader is constructed and shared by every method of the instance.
     */
    private BenefitService benefitService = EncryptRetrofitServiceManager.getInstance().create(BenefitService.class);

    /**
     * @return 获取总计收益金额
     */
    public Observable<BenefitTotal> getBenefitTotal() {
        // A failure anywhere before retryWhen, including inside DataLoad, goes to AutoLoginLoad.
        // If AutoLoginLoad does not trigger another subscription, the subscriber receives the
        // terminal signal that AutoLoginLoad produces.
        return observe(benefitService.getBenefitTotal("1"))
                .map(new DataLoad<BenefitTotal>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * @return 获得管理数据
     */
    public Observable<ManageData> getManageData() {
        return observe(benefitService.getManageData("1"))
                .map(new DataLoad<ManageData>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 计算下级分润收益
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return 下级收益分润
     */
    public Observable<Earning> getReturnStat(String beginTime, String endTime) {
        // beginTime and endTime are forwarded as the given strings. No format or ordering check is
        // made here, so the caller and the server own the range rules.
        return observe(benefitService.getReturnStat("1", beginTime, endTime))
                .map(new DataLoad<Earning>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取下级分润收益
     *
     * @param page
     * @param pageSize
     * @param beginTime
     * @param endTime
     * @param val
     * @return
     */
    public Observable<ListData<SubEarnimg>> getSubReturn(int page, int pageSize, String beginTime, String endTime, String val) {
        // page, pageSize and the free-text val go to the service unchanged, and zero or negative
        // page values are not rejected here. The ListData wrapper carries the page of SubEarnimg
        // rows.
        return observe(benefitService.getSubReturn("1", page, pageSize, beginTime, endTime, val))
                .map(new DataLoad<ListData<SubEarnimg>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 自身分润消息统计
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public Observable<Earning> getBenefitStat(String beginTime, String endTime) {
        // Takes the same range pair as getReturnStat and yields the same Earning type.
        return observe(benefitService.getBenefitStat("1", beginTime, endTime))
                .map(new DataLoad<Earning>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取自身分润收益
     *
     * @param page
     * @param pageSize
     * @param beginTime
     * @param endTime
     * @param val
     * @return
     */
    public Observable<ListData<SubEarnimg>> getSubBenefit(int page, int pageSize, String beginTime, String endTime, String val) {
        // Has the same signature and ListData<SubEarnimg> result as getSubReturn; only the service
        // endpoint differs.
        return observe(benefitService.getSubBenefit("1", page, pageSize, beginTime, endTime, val))
                .map(new DataLoad<ListData<SubEarnimg>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 统计收益到账分润收益
     *
     * @param beginTime
     * @param endTime
     * @param flag
     * @return
     */
    public Observable<StatisticsTotal> getStatisticeTotal(String beginTime, String endTime, String flag) {
        // flag is passed through as an opaque string next to the range. getStatistice,
        // getStatDetail and getStatDetailTotal take the same three arguments in the same order.
        return observe(benefitService.getStatisticeTotal("1", beginTime, endTime, flag))
                .map(new DataLoad<StatisticsTotal>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取到账收益信息
     *
     * @param beginTime
     * @param endTime
     * @param flag
     * @return
     */
    public Observable<StatisticsCard> getStatistice(String beginTime, String endTime, String flag) {
        return observe(benefitService.getStatistice("1", beginTime, endTime, flag))
                .map(new DataLoad<StatisticsCard>())
                .retryWhen(new AutoLoginLoad());
    }


    /**
     * 精简版收益明细
     *
     * @param beginTime
     * @param endTime
     * @param flag
     * @return
     */
    public Observable<List<Statistics>> getStatDetail(String beginTime, String endTime, String flag) {
        // Yields the whole detail list in one emission, with no paging parameters.
        return observe(benefitService.getStatDetail("1", beginTime, endTime, flag))
                .map(new DataLoad<List<Statistics>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取服务总收益
     *
     * @param beginTime
     * @param endTime
     * @param flag
     * @return
     */
    public Observable<String> getStatDetailTotal(String beginTime, String endTime, String flag) {
        // The total arrives as a String, so this loader does no numeric parsing or rounding.
        return observe(benefitService.getStatDetailTotal("1", beginTime, endTime, flag))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 代理商日分润选择列表
     *
     * @param pageNo
     * @param pageSize
     * @param dailyStatus
     * @param dailyType
     * @param inputVal
     * @return
     */
    public Observable<ListData<Agency>> getDailyList(int pageNo, int pageSize, String dailyStatus,
                                                     String dailyType, String inputVal) {
        // dailyStatus, dailyType and inputVal are forwarded unchanged, in this order, after the
        // paging pair. Swapping two of these strings still compiles but sends the wrong filter.
        return observe(benefitService.getDailyList("1", pageNo, pageSize, dailyStatus, dailyType, inputVal))
                .map(new DataLoad<ListData<Agency>>())
                .retryWhen(new AutoLoginLoad());
    }


    /**
     * 同步设置代理商日分润
     *
     * @param agentId
     * @param dailyType
     * @param status
     * @return
     */
    public Observable<String> setDaily(String agentId, String dailyType, String status) {
        // The service result is reduced to a String. Unlike modifDaily, this method sends the
        // fixed first argument and takes no operateMsg.
        return observe(benefitService.setDaily("1", agentId, dailyType, status))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 提现记录
     *
     * @param page
     * @param pagesize
     * @param withdrawDate
     * @return
     */
    public Observable<ListData<Withdraw>> getWithdrawHistory(int page, int pagesize, String withdrawDate) {
        // First of the methods that call the service without the fixed first argument; page,
        // pagesize and withdrawDate go through as given.
        return observe(benefitService.getWithdrawHistory(page, pagesize, withdrawDate))
                .map(new DataLoad<ListData<Withdraw>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 提现金额信息
     *
     * @param withdrawDate
     * @return
     */
    public Observable<String> getWithdrawTotal(String withdrawDate) {
        // Only withdrawDate is sent, and the total comes back as a String.
        return observe(benefitService.getWithdrawTotal(withdrawDate))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 重新提交
     *
     * @param withdrawId
     * @return
     */
    public Observable<String> reWithdraw(String withdrawId) {
        // withdrawId is forwarded as given. If AutoLoginLoad triggers a retry, retryWhen
        // subscribes again to the chain built on this same call.
        return observe(benefitService.reWithdraw(withdrawId))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 钱包余额
     *
     * @param accountType
     * @return
     */
    public Observable<Wallet> getWallet(String accountType) {
        // accountType is forwarded unchanged; getAccount, getAccountTotal and withdraw take the
        // same kind of value.
        return observe(benefitService.getWallet(accountType))
                .map(new DataLoad<Wallet>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 提交提现
     *
     * @param withdrawAmount
     * @param accountType
     * @return
     */
    public Observable<String> withdraw(String withdrawAmount, String accountType) {
        // withdrawAmount is a String, so the amount reaches the service exactly as the caller
        // formatted it. No range or sign check is made here.
        return observe(benefitService.withdraw(withdrawAmount, accountType))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 提现结果明细
     *
     * @param withdrawId
     * @return
     */
    public Observable<Withdraw> getWithdrawDetail(String withdrawId) {
        // Maps the result to a single Withdraw, the same type that getWithdrawHistory lists.
        return observe(benefitService.getWithdrawDetail(withdrawId))
                .map(new DataLoad<Withdraw>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 账户流水
     *
     * @param pageNo
     * @param pageSize
     * @param withdrawDate
     * @param accountType
     * @return
     */
    public Observable<ListData<EnterAccount>> getAccount(int pageNo, int pageSize, String withdrawDate, String accountType) {
        // Returns a paged account flow for one withdrawDate and accountType; the parameters keep
        // the order of the service call.
        return observe(benefitService.getAccount(pageNo, pageSize, withdrawDate, accountType))
                .map(new DataLoad<ListData<EnterAccount>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 账户当天总流水
     *
     * @param pageNo
     * @param pageSize
     * @param withdrawDate
     * @param accountType
     * @return
     */
    public Observable<String> getAccountTotal(int pageNo, int pageSize, String withdrawDate, String accountType) {
        // Takes the same four arguments as getAccount and forwards all of them, but yields only a
        // String total.
        return observe(benefitService.getAccountTotal(pageNo, pageSize, withdrawDate, accountType))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }


    /**
     * 异步设置代理商的日分润
     *
     * @param agentId
     * @param dailyType
     * @param status
     * @param operateMsg
     * @return
     */
    public Observable<String> modifDaily(String agentId, String dailyType, String status, String operateMsg) {
        // operateMsg is forwarded after status. Unlike setDaily, no fixed first argument is sent.
        return observe(benefitService.modifDaily(agentId, dailyType, status, operateMsg))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * Returns paged DailyHistory rows filtered by operateType, operateStatus and subAgentName,
     * each forwarded unchanged after the paging pair.
     */
    public Observable<ListData<DailyHistory>> getDailyHistory(int pageNo, int pageSize, String operateType,
                                                              String operateStatus, String subAgentName) {
        return observe(benefitService.getDailyHistory(pageNo, pageSize, operateType, operateStatus, subAgentName))
                .map(new DataLoad<ListData<DailyHistory>>())
                .retryWhen(new AutoLoginLoad());
    }
}
