/*
 * Fetches the audit record for one step, model and number through AuditLoader and passes it to an
 * ISeeBasicInfo view. The view both supplies the query arguments and receives either the loaded
 * UnfinishedInfo or a failure signal, and the presenter keeps no state beyond the view and its own
 * loader.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.ISeeBasicInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SeeBasicInfoPresenter {

    private ISeeBasicInfo iBasicInfo;
    private AuditLoader auditLoader;

    public SeeBasicInfoPresenter(ISeeBasicInfo iBasicInfo){
        this.iBasicInfo = iBasicInfo;
        auditLoader = new AuditLoader();
    }

    public void getBasicInfo(){
        // The arguments are read from the view at call time, so each call uses the view's current
        // values.
        auditLoader.getAuditInfo(iBasicInfo.getStep(),iBasicInfo.getModel(),iBasicInfo.getNo()).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                iBasicInfo.getBasicInfoSuccess(unfinishedInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A Fault is checked first and shows its own message, while HTTP and socket
                // timeout errors show a fixed network-error text.
                if (throwable instanceof Fault){
                    iBasicInfo.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iBasicInfo.showFail("网络错误");
                }else {
                    // Only errors of no known type reach this fail callback and are posted to
                    // CrashReport.
                    iBasicInfo.getBasicInfoFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
