/*
 * Drives a withdrawal detail screen: it loads wallet data for an account type, loads one
 * withdrawal's details by id and submits a retry of that withdrawal. Each method subscribes to a
 * BenefitLoader stream and forwards the result to the view. A Fault shows its own message, an HTTP
 * or timeout failure shows a fixed network-error text, and any other error calls a method-specific
 * failure callback without a crash report. The loading indicator is prepared in the constructor
 * and dismissed by the detail and retry requests, but only the retry shows it.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.Wallet;
import com.brisaria.qctorg.management.model.bean.Withdraw;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.activity.i.IHistoryDetail;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class HistoryDetailPresenter {

    /**
     * The view supplies the account type and withdrawal id and receives every result.
     */
    private IHistoryDetail iHistoryDetail;
    private BenefitLoader benefitLoader;

    /**
     * initLoad on the view runs inside the constructor, so the view must be ready to handle it at
     * the moment it creates this presenter.
     */
    public HistoryDetailPresenter(IHistoryDetail iHistoryDetail){
        this.iHistoryDetail = iHistoryDetail;
        benefitLoader = new BenefitLoader();
        this.iHistoryDetail.initLoad();
    }

    /**
     * This wallet request neither shows nor dismisses the loading indicator.
     */
    public void getWallet(){
        benefitLoader.getWallet(iHistoryDetail.getAccountType())
                .subscribe(new Consumer<Wallet>() {
                    @Override
                    public void accept(Wallet wallet) throws Exception {
                        iHistoryDetail.getWalletSuccess(wallet);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iHistoryDetail.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iHistoryDetail.showFail("网络错误");
                        } else {
                            iHistoryDetail.getWalletFail();
                        }
                    }
                });
    }

    /**
     * This request does not show the indicator itself, but dismisses it on both outcomes, so a
     * caller can show it beforehand and rely on this to close it.
     */
    public void getWithdrawDetail() {
        benefitLoader.getWithdrawDetail(iHistoryDetail.getWithdrawId())
                .subscribe(new Consumer<Withdraw>() {
                    @Override
                    public void accept(Withdraw withdraw) throws Exception {
                        // Dismissal comes before the success callback, so the detail is drawn
                        // without the indicator covering it.
                        iHistoryDetail.dissLoad();
                        iHistoryDetail.getHistoryDetailSuccess(withdraw);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the indicator is dismissed before the error is sorted, so
                        // every error branch below leaves it closed.
                        iHistoryDetail.dissLoad();
                        if (throwable instanceof Fault) {
                            iHistoryDetail.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iHistoryDetail.showFail("网络错误");
                        } else {
                            iHistoryDetail.getHistoryDetailFail();
                        }
                    }
                });
    }

    /**
     * Shows the indicator before sending the retry for the view's current withdrawal id; both
     * consumers below dismiss it.
     */
    public void reWithdraw(){
        iHistoryDetail.showLoad();
        benefitLoader.reWithdraw(iHistoryDetail.getWithdrawId())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        iHistoryDetail.dissLoad();
                        // The returned string is ignored; the view is only told that the retry
                        // went through, and any reload of the details is up to the view.
                        iHistoryDetail.reWithdrawSuccess();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iHistoryDetail.dissLoad();
                        if (throwable instanceof Fault) {
                            iHistoryDetail.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iHistoryDetail.showFail("网络错误");
                        } else {
                            // Errors that are neither a Fault nor a network failure land here
                            // after the indicator is already closed.
                            iHistoryDetail.reWithdrawFail();
                        }
                    }
                });
    }
}
