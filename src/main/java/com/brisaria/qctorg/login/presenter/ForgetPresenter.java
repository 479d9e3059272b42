/*
 * Drives the forgot-password screen: each action reads its inputs from IForget, shows a loading
 * state, subscribes to the matching ForgetLoader request and hides the loading state in both
 * outcomes before reporting success or a sorted failure. A Fault shows its own message,
 * HttpException and SocketTimeoutException show a fixed network-error text, and anything else goes
 * to the screen's fail callback.
 */
package com.brisaria.qctorg.login.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.login.model.loader.ForgetLoader;
import com.brisaria.qctorg.login.view.activity.i.IForget;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ForgetPresenter {
    private IForget iForget;
    private ForgetLoader forgetLoader;

    /**
     * Calls initLoad on the view straight away, so the view must be ready to set up its loading UI
     * when the presenter is built.
     */
    public ForgetPresenter(IForget iForget) {
        this.iForget = iForget;
        this.forgetLoader = new ForgetLoader();
        iForget.initLoad();
    }

    //获取忘记密码验证码
    public void getForgetCode() {
        iForget.showLoad();
        // Inputs are read once, when the request is built; edits made while it runs are not sent.
        forgetLoader.getForgetCode(iForget.getAccount(), iForget.getPlatId()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iForget.dissLoad();
                iForget.getForgetCodeSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iForget.dissLoad();
                if (throwable instanceof Fault) {
                    iForget.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iForget.showFail("网络错误");
                } else {
                    // Unexpected errors are sent to CrashReport before the view hears of the
                    // failure.
                    CrashReport.postCatchedException(throwable);
                    iForget.getForgetCodeFail();
                }
            }
        });
    }

    //忘记密码
    public void forget() {
        iForget.showLoad();
        forgetLoader.Forget(iForget.getAccount(), iForget.getInputCode(), iForget.getPwd(), iForget.getRepeatPwd(), iForget.getPlatId()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iForget.dissLoad();
                iForget.ForgetSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iForget.dissLoad();
                if (throwable instanceof Fault) {
                    iForget.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iForget.showFail("网络错误");
                } else {
                    // Unlike getForgetCode, unexpected errors here go to ForgetFail without a
                    // CrashReport call.
                    iForget.ForgetFail();
                }
            }
        });
    }
}
