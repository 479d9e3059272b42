/*
 * Fetches one transfer record by the allocation id the view holds and shows it through
 * getTransferDetailSuccess, with the view's loading indicator shown meanwhile. The constructor
 * calls initLoad once. Each getTransferDetail call then reads the id fresh, calls showLoad, and
 * finishes with dissLoad followed by exactly one result callback.
 */
package com.brisaria.qctorg.mine.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;
import com.brisaria.qctorg.mine.model.loader.TransferLoader;
import com.brisaria.qctorg.mine.view.activity.i.ITransferDetail;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class TransferDetailPresenter {

    private ITransferDetail iTransferDetail;
    private TransferLoader transferLoader;

    public TransferDetailPresenter(ITransferDetail iTransferDetail) {
        this.iTransferDetail = iTransferDetail;
        transferLoader = new TransferLoader();
        iTransferDetail.initLoad();
    }

    public void getTransferDetail() {
        iTransferDetail.showLoad();
        // The id is read now, not when the response arrives, so changing it during the request
        // does not affect which record is asked for.
        transferLoader.transferDetail(iTransferDetail.getAllocationId())
                .subscribe(new Consumer<TransferRecord>() {
                    @Override
                    public void accept(TransferRecord transferRecord) throws Exception {
                        iTransferDetail.dissLoad();
                        iTransferDetail.getTransferDetailSuccess(transferRecord);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The indicator is cleared first, so none of the three failure branches
                        // leaves it showing.
                        iTransferDetail.dissLoad();
                        if (throwable instanceof Fault) {
                            iTransferDetail.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iTransferDetail.showFail("网络错误");
                        } else {
                            // Errors that are neither Fault nor HttpException nor
                            // SocketTimeoutException land here, without a message or a crash
                            // report.
                            iTransferDetail.getTransferDetailFail();
                        }
                    }
                });
    }
}
