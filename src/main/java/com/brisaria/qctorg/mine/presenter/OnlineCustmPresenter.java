/*
 * Asks the loader for a single string and passes it to the view, wrapping the request in the
 * view's loading indicator. The constructor calls initLoad once, so the view must be ready to set
 * up its indicator as soon as the presenter is built. Each onlineCustm call then pairs one
 * showLoad with exactly one dissLoad before the result or failure callback.
 */
package com.brisaria.qctorg.mine.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.loader.OnlineCustmLoader;
import com.brisaria.qctorg.mine.view.activity.i.IService;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class OnlineCustmPresenter {

    private IService iService;
    private OnlineCustmLoader onlineCustmLoader;

    public OnlineCustmPresenter(IService iService) {
        this.iService = iService;
        onlineCustmLoader = new OnlineCustmLoader();
        iService.initLoad();
    }

    public void onlineCustm() {
        iService.showLoad();
        onlineCustmLoader.onlineCustm()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // dissLoad runs before the string is delivered, so the indicator is
                        // already hidden when the view reacts to the result.
                        iService.dissLoad();
                        iService.getOnlineCustmSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hiding the indicator first covers all three branches below. Each failure
                        // then gets one callback: the Fault message, the fixed network text, or a
                        // Bugly report followed by getOnlineCustmFail.
                        iService.dissLoad();
                        if (throwable instanceof Fault) {
                            iService.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iService.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            iService.getOnlineCustmFail();
                        }
                    }
                });
    }
}
