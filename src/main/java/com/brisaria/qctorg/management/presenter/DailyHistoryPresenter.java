/*
 * Loads one page of operation history for a view, filtered by operation type, operation status and
 * sub-agent name, all read from that view when the request starts. A single BenefitLoader call is
 * subscribed here. The result goes to the view's success callback. A Fault shows its own message,
 * an HTTP or timeout failure shows a fixed network-error text, and any other error only triggers
 * the list-failure callback, without a crash report.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.DailyHistory;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.activity.i.IDailyHistory;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class DailyHistoryPresenter {

    /**
     * The view gives the page and filters and receives the list or the failure.
     */
    private IDailyHistory iDailyHistory;
    private BenefitLoader benefitLoader;

    public DailyHistoryPresenter(IDailyHistory iDailyHistory) {
        this.iDailyHistory = iDailyHistory;
        benefitLoader = new BenefitLoader();
    }

    public void getDailyHistory() {
        // An empty sub-agent name is passed through unchanged; any filtering on it is left to the
        // loader.
        benefitLoader.getDailyHistory(iDailyHistory.getPageNo(),iDailyHistory.getPageSize(),iDailyHistory.getOperateType(),iDailyHistory.getOperateStatus(),iDailyHistory.getSubAgentName())
                .subscribe(new Consumer<ListData<DailyHistory>>() {
                    @Override
                    public void accept(ListData<DailyHistory> historyListData) throws Exception {
                        iDailyHistory.getDailyHistoryListSuccess(historyListData);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iDailyHistory.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iDailyHistory.showFail("网络错误");
                        } else {
                            // Unexpected errors end here with no crash report, unlike the other
                            // presenters in this package, so they reach only the view's failure
                            // callback.
                            iDailyHistory.getDailyHistoryListFail();
                        }
                    }
                });
    }



}
