/*
 * Requests the audit record for the step, model and number that an ISeeRate view supplies, using
 * AuditLoader, and returns the UnfinishedInfo to the view's rate callback. Failures go to showFail
 * with a message or, when their type is unknown, to getRateInfoFail.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.ISeeRate;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SeeRatePresenter {

    private ISeeRate iSetRate;
    private AuditLoader auditLoader;

    public SeeRatePresenter(ISeeRate iSetRate) {
        this.iSetRate = iSetRate;
        auditLoader = new AuditLoader();
    }

    public void getRate(){
        // The view's getters run on each invocation, so a later call picks up any changed values.
        auditLoader.getAuditInfo(iSetRate.getStep(), iSetRate.getModel(),iSetRate.getNo()).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                iSetRate.getRateInfoSuccess(unfinishedInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A Fault is tested before the network types, so its own message is shown rather
                // than the fixed network-error text.
                if (throwable instanceof Fault){
                    iSetRate.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iSetRate.showFail("网络错误");
                }else {
                    // Only errors of no known type reach here and are posted to CrashReport.
                    iSetRate.getRateInfoFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
