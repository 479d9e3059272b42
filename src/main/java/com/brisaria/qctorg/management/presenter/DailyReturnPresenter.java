/*
 * Loads a paged, filtered agency list and submits a change to one agency's daily setting for a
 * view that supplies every parameter and takes every result. Both requests use a BenefitLoader.
 * Errors are classed the same way each time: a Fault shows its own message, an HTTP or timeout
 * failure shows a fixed network-error text, and other errors are reported to Bugly before a
 * failure callback. Only the change request shows and dismisses a loading indicator.
 */
package com.brisaria.qctorg.management.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.Agency;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.fragment.i.IDailyReturn;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class DailyReturnPresenter {

    /**
     * This view is the only state held; requests read their arguments from it and deliver their
     * results back to it.
     */
    private IDailyReturn iDailyReturn;
    private BenefitLoader benefitLoader;

    public DailyReturnPresenter(IDailyReturn iDailyReturn) {
        this.iDailyReturn = iDailyReturn;
        benefitLoader = new BenefitLoader();
    }

    public void getDailyList() {
        // All five arguments are read now, so the view's current page and filters decide which
        // agencies come back.
        benefitLoader.getDailyList(iDailyReturn.getPageNo(),iDailyReturn.getPageSize(),iDailyReturn.getDailyStatus(),iDailyReturn.getDailyType(),iDailyReturn.getInputVal())
                .subscribe(new Consumer<ListData<Agency>>() {
                    @Override
                    public void accept(ListData<Agency> agencyListData) throws Exception {
                        iDailyReturn.getDailyListSuccess(agencyListData);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iDailyReturn.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iDailyReturn.showFail("网络错误");
                        } else {
                            // Unclassified errors are posted to the crash reporter before the view
                            // is told the list failed, so the stack trace is kept even though the
                            // user sees no message.
                            CrashReport.postCatchedException(throwable);
                            iDailyReturn.getDailyListFail();
                        }
                    }
                });
    }

    /**
     * initLoad precedes showLoad on every call, and both run before the request, so the indicator
     * is visible for the whole round trip.
     */
    public void setDailyBenefit(){
        iDailyReturn.initLoad();
        iDailyReturn.showLoad();
        // The view must already hold the selected agent, type, new status and operator note.
        benefitLoader.modifDaily(iDailyReturn.getAgentId(),iDailyReturn.getDailyType(),iDailyReturn.getStatus(),iDailyReturn.getOperateMsg())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The returned string is not used; receiving it is enough to treat the
                        // change as done.
                        iDailyReturn.dissLoad();
                        iDailyReturn.setDailySuccess();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The indicator is closed first on every error path, so no branch below
                        // can leave it on screen.
                        iDailyReturn.dissLoad();
                        if (throwable instanceof Fault) {
                            iDailyReturn.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iDailyReturn.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            iDailyReturn.setDailyFail();
                        }
                    }
                });
    }

}
