/*
 * Fetches rebate figures for an IReturn view over a time window the view supplies through
 * getBeginTime and getEndTime. getReturnDate loads the summary Earning for that window.
 * getSubReturn loads one page of per-sub-item earnings for the same window, adding the view's
 * page, page size and getVal filter. Both go through one BenefitLoader and share one error
 * mapping, but each has its own failure callback.
 */
package com.brisaria.qctorg.management.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.Earning;
import com.brisaria.qctorg.management.model.bean.SubEarnimg;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.activity.i.IReturn;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 反润
 */
public class ReturnPresenter {
    private IReturn iReturn;

    private BenefitLoader benefitLoader;

    public ReturnPresenter(IReturn iReturn) {
        this.iReturn = iReturn;
        this.benefitLoader = new BenefitLoader();
    }

    /**
     * Begin and end are read when the method is called, so the view must already hold the wanted
     * range. The Earning result goes to getReturnSuccess unchanged.
     */
    public void getReturnDate() {
        benefitLoader.getReturnStat(iReturn.getBeginTime(), iReturn.getEndTime())
                //回调请求成功后的方法
                .subscribe(new Consumer<Earning>() {
                               @Override
                               public void accept(Earning returnFrom) throws Exception {
                                   iReturn.getReturnSuccess(returnFrom);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A Fault shows its own message, and an HTTP error or socket
                                // timeout shows a fixed network-error text. Only other errors
                                // reach CrashReport.postCatchedException, followed by
                                // getReturnFail.
                                if (throwable instanceof Fault) {
                                    iReturn.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iReturn.showFail("网络错误");
                                } else {
                                    //其余所有错误报告到腾讯bugly
                                    CrashReport.postCatchedException(throwable);
                                    iReturn.getReturnFail();
                                }
                            }
                        });
    }

    public void getSubReturn() {
        // Arguments are passed in the order page, page size, begin, end, then getVal. The ListData
        // result goes to getSubReturnSuccess.
        benefitLoader.getSubReturn(iReturn.getPage(), iReturn.getPageSize(), iReturn.getBeginTime(), iReturn.getEndTime(),iReturn.getVal())
                //回调请求成功后的方法
                .subscribe(new Consumer<ListData<SubEarnimg>>() {
                               @Override
                               public void accept(ListData<SubEarnimg> listReturn) throws Exception {
                                   iReturn.getSubReturnSuccess(listReturn);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof Fault) {
                                    iReturn.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iReturn.showFail("网络错误");
                                } else {
                                    //其余所有错误报告到腾讯bugly
                                    CrashReport.postCatchedException(throwable);
                                    // Unclassified errors are reported first and then
                                    // getSubReturnFail is called, keeping a list failure separate
                                    // from a summary failure.
                                    iReturn.getSubReturnFail();
                                }
                            }
                        });
    }
}
