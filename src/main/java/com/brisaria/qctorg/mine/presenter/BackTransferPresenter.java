/*
 * Sends a back-transfer request built from three values that the IBackTransfer view supplies, and
 * reports the outcome to that view with a loading indicator around the call. The returned
 * TransferRecord is not used; success only triggers backTransferSuccess. A failure shows the
 * server Fault message or a fixed network-error text, or else calls backTransferFail.
 */
package com.brisaria.qctorg.mine.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;
import com.brisaria.qctorg.mine.model.loader.TransferLoader;
import com.brisaria.qctorg.mine.view.activity.i.IBackTransfer;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class BackTransferPresenter {

    private IBackTransfer iTransfer;
    private TransferLoader transferLoader;

    public BackTransferPresenter(IBackTransfer iBackTransfer) {
        iTransfer = iBackTransfer;
        transferLoader = new TransferLoader();

        iTransfer.initLoad();
    }

    public void backTransfer() {
        iTransfer.showLoad();
        // The start serial, end serial and destination user are read from the view at the moment
        // of the call. The view must therefore hold their final values when backTransfer runs.
        transferLoader.backTransfer(
                iTransfer.getStartSn(),
                iTransfer.getEndSn(),
                iTransfer.getDestinationUserId()
        ).subscribe(new Consumer<TransferRecord>() {
            @Override
            public void accept(TransferRecord transferRecord) throws Exception {
                iTransfer.dissLoad();
                iTransfer.backTransferSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iTransfer.dissLoad();
                if (throwable instanceof Fault) {
                    iTransfer.showFail(throwable.getMessage());
                } else {
                    if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        iTransfer.showFail("网络错误");
                    } else {
                        iTransfer.backTransferFail();
                    }
                }
            }
        });
    }

}
