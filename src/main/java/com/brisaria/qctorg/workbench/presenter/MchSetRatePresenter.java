/*
 * Loads the allowed rate range and a merchant's current rate settings, and submits edited
 * settings, all for the IMchSetRate view. getRate and getMchSetRate only read data and pass the
 * results to the view. setRate builds its request body from the view's current field values
 * through getMap and wraps the call in showLoad and dissLoad. Every request splits errors the same
 * way: a server Fault message is shown as-is, and HTTP errors and socket timeouts show a
 * network-error text. Other throwables trigger the matching fail callback plus a Bugly report.
 * initLoad is called on the view in the constructor, before any request can call showLoad.
 */
package com.brisaria.qctorg.workbench.presenter;

import android.util.ArrayMap;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Merchant;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.model.loader.MerchantLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IMchSetRate;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.Map;

import retrofit2.HttpException;

public class MchSetRatePresenter {
    private IMchSetRate iMchSetRate;
    private MerchantLoader merchantLoader;
    private AuditLoader auditLoader;

    public MchSetRatePresenter(IMchSetRate iMchSetRate) {
        this.iMchSetRate = iMchSetRate;
        merchantLoader = new MerchantLoader();
        auditLoader = new AuditLoader();
        iMchSetRate.initLoad();
    }

    /**
     * 查询费率范围
     */
    public void getRate() {
        // Loads the rate limits without raising the loading indicator; the view only hears back
        // through getRateSuccess or one of the failure paths.
        auditLoader.getRate().subscribe(new Consumer<Rate>() {
            @Override
            public void accept(Rate rate) throws Exception {
                iMchSetRate.getRateSuccess(rate);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iMchSetRate.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iMchSetRate.showFail("网络错误");
                } else {
                    iMchSetRate.getRateFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * 	查询商户的费率信息
     */
    public void getMchSetRate() {
        // Fetches the merchant's parameter set for the number held by the view and returns it as a
        // Merchant through getMchInfoRateSuccess.
        merchantLoader.getMerchantParam(iMchSetRate.getMchNo()).subscribe(new Consumer<Merchant>() {
            @Override
            public void accept(Merchant merchant) throws Exception {
                iMchSetRate.getMchInfoRateSuccess(merchant);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iMchSetRate.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iMchSetRate.showFail("网络错误");
                } else {
                    iMchSetRate.getMchInfoRateFail();
                    CrashReport.postCatchedException(throwable);
                }

            }
        });
    }

    /**
     * 提交商户的费率设置
     */
    public void setRate() {
        // The indicator is raised before the request and dismissed first in both callbacks, so it
        // is cleared before the view reacts to success or failure.
        iMchSetRate.showLoad();
        // The String emitted on success is ignored; only the fact of success is passed on to the
        // view.
        merchantLoader.setMerchantParam(getMap()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iMchSetRate.dissLoad();
                iMchSetRate.setRateSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMchSetRate.dissLoad();
                if (throwable instanceof Fault) {
                    iMchSetRate.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iMchSetRate.showFail("网络错误");
                } else {
                    iMchSetRate.setRateFail();
                    CrashReport.postCatchedException(throwable);
                }

            }
        });

    }

    /**
     * Builds the submission body from the view's getters, read at the moment setRate calls this.
     */
    private Map<String, Object> getMap() {
        Map<String, Object> stringObjectMap = new ArrayMap<>();
        stringObjectMap.put("mchNo", iMchSetRate.getMchNo());//商户编号
        stringObjectMap.put("debitT1Rate", iMchSetRate.getDebitT1Rate());//借记卡T1
        stringObjectMap.put("creditT1Rate", iMchSetRate.getCreditT1Rate());//贷记卡T1
        stringObjectMap.put("olpayT1Rate", iMchSetRate.getOlpayT1Rate());//快捷T1
        stringObjectMap.put("debitT1Cap", iMchSetRate.getDebitT1Cap());//借记卡T1封顶
        // settleType takes the same value as getD0Flag, which also decides below whether the D0
        // fields are sent.
        stringObjectMap.put("settleType", iMchSetRate.getD0Flag());//结算方式
        // D0 fields are added only when the flag is exactly "D0". A flag of "T1" yields the six T1
        // and settlement entries, while "D0" yields ten. Calling equals on the literal keeps a
        // null flag from throwing; it just leaves the D0 fields out.
        if ("D0".equals(iMchSetRate.getD0Flag())) {
            stringObjectMap.put("olpayD0Rate", iMchSetRate.getOlpayD0Rate());//快捷D0
            stringObjectMap.put("debitD0Rate", iMchSetRate.getDebitD0Rate());//借记卡D0
            stringObjectMap.put("creditD0Rate", iMchSetRate.getCreditD0Rate());//贷记卡D0
            stringObjectMap.put("creditD0Fee", iMchSetRate.getCreditD0Fee());//贷记卡D0随机固定费
        }
        return stringObjectMap;
    }
}
