/*
 * Loads the ledger summary for an IManage view. getBenefitTotal subscribes to
 * BenefitLoader.getManageData and passes the ManageData to getBenefitTotalSuccess, or turns the
 * error into a view message or a failure callback. The constructor only stores the view and
 * creates the loader; it does not call the view.
 */
package com.brisaria.qctorg.management.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.ManageData;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.fragment.i.IManage;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 账本
 */
public class ManagePresenter {

    private IManage iManage;

    private BenefitLoader benefitLoader;

    public ManagePresenter(IManage iManage) {
        this.iManage =iManage;
        this.benefitLoader =new BenefitLoader();
    }

    public void getBenefitTotal(){
        benefitLoader.getManageData()
                .subscribe(new Consumer<ManageData>() {
                    @Override
                    public void accept(ManageData benefitTotal) throws Exception {
                        iManage.getBenefitTotalSuccess(benefitTotal);
                    }
                },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A Fault shows its own message, and an HTTP error or socket
                                    // timeout shows a fixed network-error text. Only the remaining
                                    // errors are sent to CrashReport.postCatchedException before
                                    // getBenefitTotalFail, so errors the server reports and
                                    // network errors are not logged as crashes.
                                    if (throwable instanceof Fault) {
                                        iManage.showFail(throwable.getMessage());
                                    } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                        iManage.showFail("网络错误");
                                    } else {
                                        //其余所有错误报告到腾讯bugly
                                        CrashReport.postCatchedException(throwable);
                                        iManage.getBenefitTotalFail();
                                    }
                    }
                });
    }
}
