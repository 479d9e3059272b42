/*
 * Loads a paged, filtered list of agencies and submits a change to one agency's daily setting,
 * with one view supplying every parameter and taking every result. Both methods go through a
 * BenefitLoader and sort errors the same way: a Fault shows its own message, an HTTP or timeout
 * failure shows a fixed network-error text, and any other error is sent to Bugly before a
 * method-specific failure callback. Only the change request drives a loading indicator; the list
 * request leaves that to the caller.
 */
package com.brisaria.qctorg.management.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.Agency;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.fragment.i.IDailyBenefit;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class DailyBenefitPresenter {

    /**
     * Supplies page, filters and the target agent for requests and receives every outcome; no
     * other state is kept.
     */
    private IDailyBenefit iDailyBenefit;
    private BenefitLoader benefitLoader;

    public DailyBenefitPresenter(IDailyBenefit iDailyBenefit) {
        this.iDailyBenefit = iDailyBenefit;
        benefitLoader = new BenefitLoader();
    }

    /**
     * Page number, page size, status, type and the free-text input are read together, so changing
     * any filter in the view takes effect on the next call.
     */
    public void getDailyList() {
        benefitLoader.getDailyList(iDailyBenefit.getPageNo(),iDailyBenefit.getPageSize(),iDailyBenefit.getDailyStatus(),iDailyBenefit.getDailyType(),iDailyBenefit.getInputVal())
                .subscribe(new Consumer<ListData<Agency>>() {
                    @Override
                    public void accept(ListData<Agency> agencyListData) throws Exception {
                        iDailyBenefit.getDailyListSuccess(agencyListData);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iDailyBenefit.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iDailyBenefit.showFail("网络错误");
                        } else {
                            // Errors that are neither a Fault nor a network failure are logged
                            // with the crash reporter, then the view gets the list-failure
                            // callback so it can end its loading state.
                            CrashReport.postCatchedException(throwable);
                            iDailyBenefit.getDailyListFail();
                        }
                    }
                });
    }

    /**
     * The view's initLoad is called before showLoad on each attempt, so the indicator is prepared
     * before it is shown.
     */
    public void setDailyBenefit(){
        iDailyBenefit.initLoad();
        iDailyBenefit.showLoad();
        // The agent id, type, target status and operator message all come from the view, so it
        // must hold the chosen agent and note before this runs.
        benefitLoader.modifDaily(iDailyBenefit.getAgentId(),iDailyBenefit.getDailyType(),iDailyBenefit.getStatus(),iDailyBenefit.getOperateMsg())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The indicator is dismissed before the success callback, so the view can
                        // refresh or close without a dialog still on screen.
                        iDailyBenefit.dissLoad();
                        iDailyBenefit.setDailySuccess();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Dismissing first, before the error is sorted, keeps the indicator from
                        // staying up on any failure path.
                        iDailyBenefit.dissLoad();
                        if (throwable instanceof Fault) {
                            iDailyBenefit.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iDailyBenefit.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            iDailyBenefit.setDailyFail();
                        }
                    }
                });
    }

}
