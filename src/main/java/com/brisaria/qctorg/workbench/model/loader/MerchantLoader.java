/*
 * Covers merchant list and detail lookups, fee parameters, settlement info and cycle edits,
 * devices, payment cards, SDK permission toggles, statistics, totals and combined-benefit
 * settings. Every method builds a MerchantService call, routes it through the inherited observe,
 * maps it with DataLoad and hands retries to AutoLoginLoad. Callers get the mapped payload, or
 * whatever error the retry handler lets through. The calls up to editMerchantSettle put the fixed
 * string "1" first; the calls from enableSdkAuth on do not. The service field is the only shared
 * state.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.workbench.model.bean.Card;
import com.brisaria.qctorg.workbench.model.bean.MchStatistic;
import com.brisaria.qctorg.workbench.model.bean.MchTotal;
import com.brisaria.qctorg.workbench.model.bean.Merchant;
import com.brisaria.qctorg.workbench.model.bean.Settlement;
import com.brisaria.qctorg.workbench.model.bean.Terminal;
import com.brisaria.qctorg.workbench.model.service.MerchantService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class MerchantLoader extends ObjectLoader {

    /**
     * Created once when the loader is constructed and shared by all thirteen methods.
     */
    private MerchantService merchantService = EncryptRetrofitServiceManager.getInstance().create(MerchantService.class);

    //查询商户列表
    public Observable<ListData<Merchant>> getMerchantList(int pageNo, int pageSize, String startDate, String endDate, String orderSort, String mchSearchName) {
        // pageNo and pageSize are passed without checks, and the dates, sort and search text reach
        // the service exactly as given.
        return observe(merchantService.getMerchantList("1", pageNo, pageSize, startDate, endDate, orderSort, mchSearchName))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    //查询商户详情
    public Observable<Merchant> getMerchantInfo(String mchNo) {
        return observe(merchantService.getMerchantInfo("1", mchNo))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    //查询商户费率
    public Observable<Merchant> getMerchantParam(String mchNo) {
        return observe(merchantService.getMerchantParam("1", mchNo))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    //修改商户费率
    public Observable<String> setMerchantParam(Map<String, Object> map) {
        // Sends the caller's map as is after the fixed "1", so its keys and value types must match
        // what the service reads; editMerchantSettle below works the same way.
        return observe(merchantService.setMerchantParam("1", map))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    //查询商户结算信息
    public Observable<Settlement> getMerchantSettle(String mchNo) {
        return observe(merchantService.getMerchantSettle("1", mchNo))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    //查询商户设备列表
    public Observable<List<Terminal>> getMerchantDevice(String mchNo) {
        return observe(merchantService.getMerchantDevice("1", mchNo))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    //查询缴款卡列表
    public Observable<List<Card>> getMerchantCard(String mchNo) {
        return observe(merchantService.getMerchantCard("1", mchNo))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    //修改结算周期
    public Observable<String> editMerchantSettle(Map<String, Object> map) {
        return observe(merchantService.editMerchantSettle("1", map))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * enableSdk is a String, not a boolean, and is forwarded exactly as given.
     */
    public Observable<String> enableSdkAuth(String mchNo, String enableSdk) {
        return observe(merchantService.enableSdkAuth(mchNo, enableSdk))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    public Observable<List<MchStatistic>> getMchStatistic(String agentName) {
        return observe(merchantService.getMchStatistic(agentName))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * Unlike getMerchantList, this paging call takes only a runOffStatus argument besides the page
     * values, and has no fixed leading argument.
     */
    public Observable<ListData<MchTotal>> getMchTotal(int pageNo, int pageSize, String runOffStatus) {
        return observe(merchantService.getMchTotal( pageNo,  pageSize,  runOffStatus))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    public Observable<String> mergeBenefit(String mchCode, String enableCombined) {
        return observe(merchantService.mergeBenefit(mchCode,enableCombined))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * The result comes back as a String, and beginDate and endDate are forwarded without any
     * format checks.
     */
    public Observable<String> getCombinedTradeCount(String mchCode, String beginDate, String endDate) {
        return observe(merchantService.getCombinedTradeCount(mchCode, beginDate, endDate))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
}
