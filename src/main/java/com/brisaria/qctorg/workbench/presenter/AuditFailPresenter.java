/*
 * Handles a merchant whose audit failed. getAuditFail fetches the failure details and mchLogout
 * sends a logout request. Both are keyed by the merchant number the view supplies and go through
 * AuditMchLoader. Neither the constructor nor the requests call initLoad or touch a loading
 * indicator.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.AuditFail;
import com.brisaria.qctorg.workbench.model.loader.AuditMchLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IAuditFail;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class AuditFailPresenter {
    private AuditMchLoader mchLoader;
    private IAuditFail iAuditFail;

    public AuditFailPresenter(IAuditFail iAuditFail) {
        this.iAuditFail = iAuditFail;
        mchLoader = new AuditMchLoader();
    }

    public void getAuditFail() {
        // The merchant number is read from the view at call time, and the AuditFail result goes
        // straight to getAuditFailSuccess.
        mchLoader.auditFail(iAuditFail.getMchNo()).subscribe(new Consumer<AuditFail>() {
            @Override
            public void accept(AuditFail auditFail) throws Exception {
                iAuditFail.getAuditFailSuccess(auditFail);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) iAuditFail.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAuditFail.showFail("网络错误");
                } else iAuditFail.getAuditFailFail();
            }
        });
    }

    public void mchLogout() {
        // The String the loader emits is ignored; success is signalled only by calling
        // mchLogoutSuccess.
        mchLoader.mchLogout(iAuditFail.getMchNo()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iAuditFail.mchLogoutSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Follows the same order as getAuditFail: the Fault message, then the HTTP or
                // timeout text, then mchLogoutFail for anything else.
                if (throwable instanceof Fault) iAuditFail.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAuditFail.showFail("网络错误");
                } else iAuditFail.mchLogoutFail();
            }
        });
    }
}
