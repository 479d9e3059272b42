/*
 * Fetches one merchant's details through MerchantLoader and hands the outcome to the IMerchantInfo
 * view given at construction. Both query methods subscribe to the loader's result and pass a
 * Merchant to getMerchantInfoSuccess. Errors fall into three cases: a Fault shows its own message,
 * and an HTTP error or socket timeout shows a fixed network-error text. Anything else calls
 * getMerchantInfoFail and reports the throwable to Bugly. The two methods differ only in where the
 * merchant number comes from.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Merchant;
import com.brisaria.qctorg.workbench.model.loader.MerchantLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IMerchantInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class MchInfoPresenter {
    private IMerchantInfo iMerchantInfo;
    private MerchantLoader merchantLoader;

    public MchInfoPresenter(IMerchantInfo iMerchantInfo) {
        this.iMerchantInfo = iMerchantInfo;
        merchantLoader = new MerchantLoader();
    }

    /**
     * 根据商户编号查询商户详情
     */
    public void getMchInfo() {
        // The merchant number is read from the view at the moment this runs, so the view must
        // already hold it.
        merchantLoader.getMerchantInfo(iMerchantInfo.getMchNo()).subscribe(new Consumer<Merchant>() {
            @Override
            public void accept(Merchant merchant) throws Exception {
                iMerchantInfo.getMerchantInfoSuccess(merchant);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iMerchantInfo.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iMerchantInfo.showFail("网络错误");
                } else {
                    iMerchantInfo.getMerchantInfoFail();
                    // Only unexpected errors are posted to Bugly; server faults and network
                    // failures are shown to the user without a crash report.
                    CrashReport.postCatchedException(throwable);
                }

            }
        });
    }

    /**
     * 根据传入的商户编号查询商户详情
     *
     * @param mchNo 商户编号
     */
    public void getMchInfo(String mchNo) {
        // Identical handling to getMchInfo(), except that the number is taken from the argument
        // rather than from the view.
        merchantLoader.getMerchantInfo(mchNo).subscribe(new Consumer<Merchant>() {
            @Override
            public void accept(Merchant merchant) throws Exception {
                iMerchantInfo.getMerchantInfoSuccess(merchant);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iMerchantInfo.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iMerchantInfo.showFail("网络错误");
                } else {
                    iMerchantInfo.getMerchantInfoFail();
                    CrashReport.postCatchedException(throwable);
                }

            }
        });
    }
}
