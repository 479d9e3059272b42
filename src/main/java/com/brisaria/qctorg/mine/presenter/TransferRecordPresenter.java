/*
 * Backs a paged list of transfer records and a rollback action, both sharing one TransferLoader
 * and the view's loading indicator. The constructor calls initLoad once. After that,
 * getTransferRecord and rollBack each show the indicator, hide it when their single result
 * arrives, and then call one success or failure callback. The list's page number, page size and
 * allocation type, and the rollback's allocation id, are all read from the view at call time.
 * Nothing here reloads the list after a rollback; any refresh has to be started from the view.
 */
package com.brisaria.qctorg.mine.presenter;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;
import com.brisaria.qctorg.mine.model.loader.TransferLoader;
import com.brisaria.qctorg.mine.view.activity.i.ITransferRecord;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class TransferRecordPresenter {

    private ITransferRecord iTransferRecord;
    private TransferLoader transferLoader;

    public TransferRecordPresenter(ITransferRecord iTransferRecord) {
        this.iTransferRecord = iTransferRecord;
        transferLoader = new TransferLoader();
        iTransferRecord.initLoad();
    }

    public void getTransferRecord() {
        iTransferRecord.showLoad();
        // Each call fetches whichever page the view reports, so paging is done by changing
        // getPageNo and calling again.
        transferLoader.transferRecord(iTransferRecord.getPageNo(), iTransferRecord.getPageSize(),iTransferRecord.getAllocationType())
                .subscribe(new Consumer<ListData<TransferRecord>>() {
                    @Override
                    public void accept(ListData<TransferRecord> transferRecordListData) throws Exception {
                        iTransferRecord.dissLoad();
                        iTransferRecord.getTransferRecordSuccess(transferRecordListData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hiding the indicator first means each of the three failure branches
                        // leaves it cleared.
                        iTransferRecord.dissLoad();
                        if (throwable instanceof Fault) {
                            iTransferRecord.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iTransferRecord.showFail("网络错误");
                        } else {
                            // Errors outside the Fault and network types reach
                            // getTransferRecordFail with no message and no crash report.
                            iTransferRecord.getTransferRecordFail();
                        }
                    }
                });
    }

    public void rollBack() {
        iTransferRecord.showLoad();
        // The rollback target comes from getAllocationId, not from the list, so the view must set
        // it to the chosen record before calling.
        transferLoader.rollBack(iTransferRecord.getAllocationId())
                .subscribe(new Consumer<TransferRecord>() {
                    @Override
                    public void accept(TransferRecord transferRecord) throws Exception {
                        iTransferRecord.dissLoad();
                        // The returned TransferRecord is dropped; only the fact of success reaches
                        // the view.
                        iTransferRecord.rollBackSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iTransferRecord.dissLoad();
                        if (throwable instanceof Fault) {
                            iTransferRecord.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iTransferRecord.showFail("网络错误");
                        } else {
                            // Unexpected errors reach rollBackFail without a message or a crash
                            // report, the same as in the list request above.
                            iTransferRecord.rollBackFail();
                        }
                    }
                });
    }
}
