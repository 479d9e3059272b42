/*
 * Submits a transfer built from getStartSn, getEndSn and getDestinationUserId, then tells the view
 * whether it worked. The constructor calls initLoad once. Each transfer call reads all three
 * values from the view, shows the loading indicator, and hides it before calling exactly one of
 * transferSuccess, showFail or transferFail.
 */
package com.brisaria.qctorg.mine.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;
import com.brisaria.qctorg.mine.model.loader.TransferLoader;
import com.brisaria.qctorg.mine.view.activity.i.ITransfer;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class TransferPresenter {

    private ITransfer iTransfer;
    private TransferLoader transferLoader;

    public TransferPresenter(ITransfer iTransfer) {
        this.iTransfer = iTransfer;
        transferLoader = new TransferLoader();
        iTransfer.initLoad();
    }

    public void transfer() {
        iTransfer.showLoad();
        // All three values are read at call time, so the view must have them set before transfer
        // is invoked; no validation happens here.
        transferLoader.transfer(iTransfer.getStartSn(), iTransfer.getEndSn(), iTransfer.getDestinationUserId())
                .subscribe(new Consumer<TransferRecord>() {
                    @Override
                    public void accept(TransferRecord transferRecord) throws Exception {
                        iTransfer.dissLoad();
                        // The TransferRecord returned by the loader is not passed on; the view
                        // only learns that the call succeeded.
                        iTransfer.transferSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iTransfer.dissLoad();
                        if (throwable instanceof Fault) {
                            iTransfer.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iTransfer.showFail("网络错误");
                        } else {
                            // Unexpected errors reach transferFail without a message or a crash
                            // report.
                            iTransfer.transferFail();
                        }
                    }
                });
    }

}
