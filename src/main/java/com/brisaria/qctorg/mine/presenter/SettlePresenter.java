/*
 * Loads the current Facilitator record through SettleLoader and hands it to the view. The request
 * is bracketed by the view's loading indicator, after the constructor has called initLoad once.
 * Each getSettle call ends in getSettleInfoSuccess, one of two showFail messages, or
 * getSettleInfoFail.
 */
package com.brisaria.qctorg.mine.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.loader.SettleLoader;
import com.brisaria.qctorg.mine.view.activity.i.ISettle;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SettlePresenter {

    private ISettle iSettle;
    private SettleLoader settleLoader;

    public SettlePresenter(ISettle iSettle) {
        this.iSettle = iSettle;
        settleLoader = new SettleLoader();
        iSettle.initLoad();
    }

    public void getSettle() {
        iSettle.showLoad();
        settleLoader.getSettle()
                .subscribe(new Consumer<Facilitator>() {
                    @Override
                    public void accept(Facilitator facilitator) throws Exception {
                        iSettle.dissLoad();
                        iSettle.getSettleInfoSuccess(facilitator);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The indicator is hidden before branching, so every failure path clears
                        // it.
                        iSettle.dissLoad();
                        if (throwable instanceof Fault) {
                            iSettle.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iSettle.showFail("网络错误");
                        } else {
                            // Unlike the Fault and network branches, this fallback shows no
                            // message and sends no crash report. The view alone decides how to
                            // present an unexpected error.
                            iSettle.getSettleInfoFail();
                        }
                    }
                });
    }
}
