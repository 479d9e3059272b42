/*
 * Loads and submits rate settings for the ISetRate view through a single AuditLoader. getDefRate
 * fetches a Rate, getRate fetches the saved audit info for the current step, and auditRate submits
 * the merchant JSON. Only auditRate shows a loading indicator. Its fail callback receives a
 * message string on every error path, so the view learns the reason even when showFail is not
 * called.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.ISetRate;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class RatePresenter {
    private ISetRate iSetRate;
    private AuditLoader auditLoader;
    public RatePresenter(ISetRate iSetRate){
        this.iSetRate=iSetRate;
        auditLoader=new AuditLoader();
        this.iSetRate.initLoad();
    }
    public void getDefRate(){
        // No input is read from the view, and the returned Rate is passed straight to
        // getRateSuccess.
        auditLoader.getRate().subscribe(new Consumer<Rate>() {
            @Override
            public void accept(Rate rate) throws Exception {
                iSetRate.getRateSuccess(rate);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                if (throwable instanceof Fault){
                    iSetRate.showFail(throwable.getMessage());
                }else{
                    if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                        iSetRate.showFail("网络错误");
                    }else {
                        iSetRate.getRateFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        });
    }
    public void getRate(){
        // This is the same audit-info request QualificationPresenter makes, keyed by the view's
        // step, model and number.
        auditLoader.getAuditInfo(iSetRate.getStep(),iSetRate.getModel(),iSetRate.getNo()).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                iSetRate.getRateInfoSuccess(unfinishedInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    iSetRate.showFail( throwable.getMessage());
                }else{
                    if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                        iSetRate.showFail("网络错误");
                    }else{
                        iSetRate.getRateInfoFail();
                        CrashReport.postCatchedException(throwable);
                    }

                }

            }
        });
    }
    public void auditRate(){
        // The constructor has already called initLoad, and it is called again before each
        // submission.
        iSetRate.initLoad();
        iSetRate.showLoad();
        // The string the server returns is not used; only the fact that the submission succeeded
        // reaches the view.
        auditLoader.audit(iSetRate.getStep(),iSetRate.getMchJson(),iSetRate.getModel(),iSetRate.getNo(),iSetRate.getToken()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String token) throws Exception {
                iSetRate.dissLoad();
                iSetRate.auditRateInfoSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iSetRate.dissLoad();
                if (throwable instanceof Fault){

                    // For a Fault, and for network errors below, the view receives the same text
                    // twice: once through showFail and once through auditRateInfoFail.
                    iSetRate.showFail(throwable.getMessage());
                    iSetRate.auditRateInfoFail(throwable.getMessage());
                }else {
                    if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                        iSetRate.showFail("网络错误");
                        iSetRate.auditRateInfoFail("网络错误");
                    }else {
                        // Unexpected errors skip showFail. Only a fixed literal message goes to
                        // auditRateInfoFail, and the throwable is then sent to the crash reporter.
                        iSetRate.auditRateInfoFail("信息提交失败请重新进件！");
                        CrashReport.postCatchedException(throwable);
                    }

                }
            }
        });
    }
}
