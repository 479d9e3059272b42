/*
 * Requests a verification code for the phone number that the IFacilitatorBasic view supplies,
 * through FacilitatorLoader. The constructor calls initLoad on the view, and getCode wraps the
 * request in showLoad and dissLoad before reporting success or one of three failure kinds back to
 * the view.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorBasic;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * VIEW：IFacilitatorBasic
 */
public class FacilitatorBasicPresenter {
    private FacilitatorLoader facilitatorLoader;
    private IFacilitatorBasic iFacilitatorBasic;

    public FacilitatorBasicPresenter(IFacilitatorBasic iFacilitatorBasic) {
        this.iFacilitatorBasic = iFacilitatorBasic;
        facilitatorLoader = new FacilitatorLoader();
        iFacilitatorBasic.initLoad();
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        iFacilitatorBasic.showLoad();
        // The String the loader emits is not used; the view only learns that the call succeeded,
        // through getCodeSuccess.
        facilitatorLoader.getFacilitatorCode(iFacilitatorBasic.getPhone())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        iFacilitatorBasic.dissLoad();
                        iFacilitatorBasic.getCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iFacilitatorBasic.dissLoad();
                        // Fault supplies its own message, HTTP errors and socket timeouts get a
                        // generic network-error text, and other errors go to getCodeFail.
                        if (throwable instanceof Fault) {
                            iFacilitatorBasic.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitatorBasic.showFail("网络错误");
                        } else {
                            iFacilitatorBasic.getCodeFail();
                        }
                    }
                });
    }
}
