/*
 * Fetches merchant statistics for an agent through MerchantLoader and returns the list to the
 * IMchStatistic view. getMchStatistic reads the agent name from the view and passes the resulting
 * list to getMchStatisticSuccess. Errors are mapped the same three ways as in the sibling
 * presenters, except that unexpected errors only call getMchStatisticFail, with no Bugly report.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.MchStatistic;
import com.brisaria.qctorg.workbench.model.loader.MerchantLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IMchStatistic;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class MchStatisticPresenter {
    private IMchStatistic iMchStatistic;
    private MerchantLoader merchantLoader;

    public MchStatisticPresenter(IMchStatistic iMchStatistic) {
        this.iMchStatistic = iMchStatistic;
        merchantLoader = new MerchantLoader();
    }

    public void getMchStatistic() {
        // The agent name is read from the view when this runs, and no loading indicator is shown
        // or dismissed around the query.
        merchantLoader.getMchStatistic(iMchStatistic.getAgentName()).subscribe(new Consumer<List<MchStatistic>>() {
            @Override
            public void accept(List<MchStatistic> mchStatistics) throws Exception {
                iMchStatistic.getMchStatisticSuccess(mchStatistics);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iMchStatistic.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iMchStatistic.showFail("网络错误");
                } else {
                    // This catch-all branch only notifies the view; nothing is posted to Bugly.
                    iMchStatistic.getMchStatisticFail();
                }
            }
        });
    }

    public void getMyStatistic() {

    }
}
