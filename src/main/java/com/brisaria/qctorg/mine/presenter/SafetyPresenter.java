/*
 * Runs a two-step password change. getCode asks for a code for modifying the password, and
 * amendPwd sends the code the user typed together with the new password. Both share one MineLoader
 * and the view's loading indicator, which the constructor prepares with initLoad before either
 * request can call showLoad. Nothing here stops amendPwd running before getCode; that order is
 * left to the view. Each request hides the indicator and then calls exactly one view callback.
 */
package com.brisaria.qctorg.mine.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.loader.MineLoader;
import com.brisaria.qctorg.mine.view.activity.i.ISafety;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SafetyPresenter {

    private ISafety iSafety;
    private MineLoader mineLoader;

    public SafetyPresenter(ISafety iSafety) {
        this.iSafety = iSafety;
        mineLoader = new MineLoader();
        iSafety.initLoad();
    }

    public void getCode() {
        iSafety.showLoad();
        mineLoader.GetModifyPwdCode()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The returned string is ignored; success is signalled only through
                        // getCodeSuccess, which takes no arguments.
                        iSafety.dissLoad();
                        iSafety.getCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iSafety.dissLoad();
                        // Same three-way split as amendPwd: the Fault message, the fixed network
                        // text, or a Bugly report followed by getCodeFail.
                        if (throwable instanceof Fault) {
                            iSafety.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iSafety.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            iSafety.getCodeFail();
                        }
                    }
                });
    }

    public void amendPwd() {
        iSafety.showLoad();
        // The code and the new password are read from the view at call time, so both must be
        // filled in first. No check for empty input is made here.
        mineLoader.ModifyPwd(iSafety.getInputCode(), iSafety.getNewPwd())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        iSafety.dissLoad();
                        // As with getCode, the response string is discarded and only the fact of
                        // success reaches the view.
                        iSafety.amendPwdSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iSafety.dissLoad();
                        if (throwable instanceof Fault) {
                            iSafety.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iSafety.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            iSafety.amendPwdFail();
                        }
                    }
                });
    }
}
