/*
 * Serves an ISeeQualification view with two independent requests through one AuditLoader: the
 * agreement photo for a model and number, and the audit record for a step, model and number. Each
 * request reads its arguments from the view when called and reports back through its own success
 * and fail callbacks. The Fault, HTTP and timeout cases share showFail, and neither method depends
 * on the other having run.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.AgreementPhoto;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.ISeeQualification;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SeeQualificationPresenter {

    private ISeeQualification iQualification;
    private AuditLoader auditLoader;

    public SeeQualificationPresenter(ISeeQualification iQualification){
        this.iQualification = iQualification;
        auditLoader = new AuditLoader();
    }


    public void getAgreement(){
        // The agreement request uses only the model and number, not the step.
        auditLoader.getAgreement(iQualification.getModel(),iQualification.getNo()).subscribe(new Consumer<AgreementPhoto>() {
            @Override
            public void accept(AgreementPhoto unfinishedInfo) throws Exception {
                iQualification.getAgreeSuccess(unfinishedInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A Fault's message comes from the error itself, and HTTP and socket timeout
                // errors get the fixed network-error text instead.
                if (throwable instanceof Fault){
                    iQualification.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iQualification.showFail("网络错误");
                }else {
                    // Any other error calls getAgreeFail and is posted to CrashReport, so the view
                    // learns of the failure without being given a message.
                    iQualification.getAgreeFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void getQualification(){
        // Step, model and number are read from the view each time this method is called.
        auditLoader.getAuditInfo(iQualification.getStep(),iQualification.getModel(),iQualification.getNo()).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                iQualification.getQualificationSuccess(unfinishedInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    iQualification.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iQualification.showFail("网络错误");
                }else {
                    // Unclassified errors land here and are reported as caught exceptions.
                    iQualification.getQualificationFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
