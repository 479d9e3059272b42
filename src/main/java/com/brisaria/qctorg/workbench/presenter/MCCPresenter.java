/*
 * Loads MCC lists for the IMCC view through MccLoader, either filtered by the two class values the
 * view supplies or as the full set. Both requests are wrapped in showLoad and dissLoad and end in
 * separate success and fail callbacks, so the view can tell the filtered list from the full one.
 * The constructor calls initLoad before any request, and errors that fit no known kind are also
 * posted to Bugly.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.MCC;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.loader.MccLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IMCC;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

/**
 * VIEW:IMCC
 */
public class MCCPresenter {
    private IMCC imcc;
    private MccLoader mccLoader;

    public MCCPresenter(IMCC imcc) {
        this.imcc = imcc;
        mccLoader = new MccLoader();
        this.imcc.initLoad();
    }

    public void getMccList(){
        imcc.showLoad();
        // getMccCls and getMccBizCls are read at call time and passed to getMccList in that order.
        mccLoader.getMccList(imcc.getMccCls(),imcc.getMccBizCls())
                .subscribe(new Consumer<List<MCC>>() {
                    @Override
                    public void accept(List<MCC> mccs) throws Exception {
                        // dissLoad runs before the list is handed over, so the indicator is gone
                        // by the time the view handles the MCCs.
                        imcc.dissLoad();
                        imcc.getMCCSuccess(mccs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        imcc.dissLoad();
                        if (throwable instanceof Fault) {
                            imcc.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            imcc.showFail("网络错误");
                        } else {
                            imcc.getMCCFail();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    public void getAllMccList(){
        imcc.showLoad();
        // Takes no input from the view. The result goes to getAllMCCSuccess rather than
        // getMCCSuccess, and failures go to getAllMCCFail.
        mccLoader.GetMccAll().subscribe(new Consumer<List<MCC>>() {
            @Override
            public void accept(List<MCC> mccs) throws Exception {
                imcc.dissLoad();
                imcc.getAllMCCSuccess(mccs);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                imcc.dissLoad();
                if (throwable instanceof Fault) {
                    imcc.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    imcc.showFail("网络错误");
                } else {
                    imcc.getAllMCCFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

}
