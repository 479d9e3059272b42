/*
 * Loads an earnings summary and a paged list of sub-earnings for one view, reading every query
 * parameter from that view at call time and handing results or failures back to it. Each method
 * asks a BenefitLoader for a stream and subscribes here with one success consumer and one error
 * consumer. Errors are sorted in a fixed order: a Fault shows its own message, an HTTP or timeout
 * failure shows a generic network-error text, and anything else is sent to Bugly's crash reporter
 * before the method's own failure callback runs.
 */
package com.brisaria.qctorg.management.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.Earning;
import com.brisaria.qctorg.management.model.bean.SubEarnimg;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.activity.i.IBenefit;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class BenefitPresenter {

    /**
     * The view is both the source of query parameters and the target of every callback, so it must
     * answer its getters whenever a request starts.
     */
    private IBenefit iBenefit;
    private BenefitLoader benefitLoader;

    public BenefitPresenter(IBenefit iBenefit) {
        this.iBenefit = iBenefit;
        benefitLoader = new BenefitLoader();
    }

    /**
     * The begin and end times are read when this is called, so the view must already hold the
     * range the user picked.
     */
    public void getBenefitDate() {
        benefitLoader.getBenefitStat(iBenefit.getBeginTime(),iBenefit.getEndTime())
                .subscribe(new Consumer<Earning>() {
                    @Override
                    public void accept(Earning returnCaseDate) throws Exception {
                        iBenefit.getBenefitSuccess(returnCaseDate);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Fault is checked first so that the message it carries reaches the user
                        // instead of the generic text.
                        if (throwable instanceof Fault) {
                            iBenefit.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iBenefit.showFail("网络错误");
                        } else {
                            // Only errors that are neither a Fault nor a known network failure are
                            // reported as caught exceptions; the user then gets the
                            // summary-specific failure callback rather than a message.
                            CrashReport.postCatchedException(throwable);
                            iBenefit.getBenefitFail();
                        }
                    }
                });
    }

    /**
     * Page, page size, time range and the getVal filter are all taken from the view now, so a
     * load-more call must advance the view's page before calling this again.
     */
    public void getSubBenefit(){
        benefitLoader.getSubBenefit(iBenefit.getPage(),iBenefit.getPageSize(),iBenefit.getBeginTime(),iBenefit.getEndTime(),iBenefit.getVal())
                .subscribe(new Consumer<ListData<SubEarnimg>>() {
                    @Override
                    public void accept(ListData<SubEarnimg> subBenefitListData) throws Exception {
                        iBenefit.getSubBenefitSuccess(subBenefitListData);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iBenefit.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iBenefit.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            // This fallback tells the view that the list request failed,
                            // separately from the summary failure above.
                            iBenefit.getSubBenefitFail();
                        }
                    }
                });
    }
}
