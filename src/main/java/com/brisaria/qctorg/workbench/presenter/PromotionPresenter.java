/*
 * Fetches a list of share texts through WorkbenchLoader.workBanner and hands it to the
 * PromotionIble view; the constructor calls initLoad on the view. Failures take one of three
 * paths. A Fault shows its message, and an HttpException is passed whole to the view's httmError.
 * Any other error triggers getShareTextFail and a crash report.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.ShareText;
import com.brisaria.qctorg.workbench.model.loader.WorkbenchLoader;
import com.brisaria.qctorg.workbench.view.activity.i.PromotionIble;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import retrofit2.HttpException;

public class PromotionPresenter {
   private PromotionIble promotionIble;
   private WorkbenchLoader workbenchLoader;

    public PromotionPresenter(PromotionIble promotionIble){
        this.promotionIble=promotionIble;
        workbenchLoader=new WorkbenchLoader();
        promotionIble.initLoad();
    }

    public void getShareText(){
        workbenchLoader.workBanner().subscribe(new Consumer<List<ShareText>>() {
            @Override
            public void accept(List<ShareText> textListData) throws Exception {
            promotionIble.getShareTextSeccess(textListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    Fault fault=(Fault) throwable;
                    promotionIble.showFail(fault.getMessage());
                }else {
                    // A SocketTimeoutException is not checked for here, so it falls through to the
                    // last branch and is sent to the crash reporter along with other unexpected
                    // errors.
                    if (throwable instanceof HttpException){
                        promotionIble.httmError(throwable);
                    }else {
                        promotionIble.getShareTextFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        });
    }

}
