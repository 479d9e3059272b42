/*
 * Loads an audit record through AuditLoader using the step, model and number that the
 * ISeeSettlement view reports, and delivers the UnfinishedInfo or a failure back to that view. The
 * presenter holds only the view and a loader it creates itself.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.ISeeSettlement;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SeeSettlementPresenter {

    private ISeeSettlement iSettlement;
    private AuditLoader auditLoader;

    public SeeSettlementPresenter(ISeeSettlement iSettlement){
        this.iSettlement = iSettlement;
        auditLoader = new AuditLoader();
    }

    public void getSettlement(){
        // Nothing is sent to the view before the result arrives; it hears back only through the
        // two callbacks.
        auditLoader.getAuditInfo(iSettlement.getStep(), iSettlement.getModel(),iSettlement.getNo()).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                iSettlement.getSettlementSuccess(unfinishedInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A Fault keeps its own message, and HTTP and timeout errors map to a fixed
                // network-error text.
                if (throwable instanceof Fault){
                    iSettlement.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iSettlement.showFail("网络错误");
                }else {
                    // Remaining errors call getSettlementFail and are posted to CrashReport.
                    iSettlement.getSettlementFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
