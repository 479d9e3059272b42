/*
 * Sends one agreement-warning request for an IMain view and reports the outcome back to it. The
 * constructor stores the view, creates its own LoginLoader and calls initLoad. agreeWarn then
 * shows the loader and subscribes to the loader's agreeWarn stream, and both result paths hide the
 * loader before the success or failure callback.
 */
package com.brisaria.qctorg.login.view.activity.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.login.model.loader.LoginLoader;
import com.brisaria.qctorg.main.view.activity.i.IMain;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class MainPresenter {
    private IMain iMain;
    private LoginLoader loginLoader;

    public MainPresenter(IMain iMain) {
        this.iMain = iMain;
        this.loginLoader = new LoginLoader();

        // Runs inside the constructor, so the view must be ready for initLoad before it builds
        // this presenter.
        iMain.initLoad();
    }

    public void agreeWarn() {
        iMain.showLoad();
        // No scheduler is applied here, so the callbacks run on whatever thread the loader's
        // stream emits on.
        loginLoader.agreeWarn()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        iMain.dissLoad();
                        iMain.agreeWarnSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iMain.dissLoad();
                        iMain.agreeWarnFail();
                        // A Fault shows its own message, and HTTP and timeout errors show a fixed
                        // network-error text. Any other error only hides the loader and calls
                        // agreeWarnFail.
                        if (throwable instanceof Fault){
                            iMain.showFail(throwable.getMessage());
                        }
                        else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                            iMain.showFail("网络错误");
                        }
                    }
                });
    }
}
