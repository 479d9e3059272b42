/*
 * Connects a withdrawal-history screen to BenefitLoader. Each public method reads its request
 * parameters from the IWithdrawHistory view when it is called, subscribes to the loader's result,
 * and reports back through the view's callbacks. All four methods map errors the same way. A Fault
 * shows its own message, an HttpException or SocketTimeoutException shows a generic network-error
 * text, and any other error goes to that method's own fail callback. Only reWithdraw brackets its
 * request with showLoad and dissLoad.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.Wallet;
import com.brisaria.qctorg.management.model.bean.Withdraw;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.activity.i.IWithdrawHistory;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class WithdrawHistoryPresenter {
    private IWithdrawHistory iWithdrawHistory;

    private BenefitLoader benefitLoader;

    public WithdrawHistoryPresenter(IWithdrawHistory iWithdrawHistory) {
        this.iWithdrawHistory = iWithdrawHistory;

        // The loader is built before initLoad is called on the view, so the view's setup runs
        // while this presenter already has its loader.
        benefitLoader = new BenefitLoader();
        iWithdrawHistory.initLoad();
    }

    /**
     * 获取钱包余额
     */

    public void getWallet() {
        // The account type is read from the view at call time, so a second call after the view
        // changes its type asks for the new account.
        benefitLoader.getWallet(iWithdrawHistory.getAccountType())
                .subscribe(new Consumer<Wallet>() {
                    @Override
                    public void accept(Wallet wallet) throws Exception {
                        iWithdrawHistory.getWalletSuccess(wallet);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Fault is tested first so a server-reported error keeps its own message,
                        // and only the two transport exceptions fall back to the generic text.
                        if (throwable instanceof Fault) {
                            iWithdrawHistory.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iWithdrawHistory.showFail("网络错误");
                        } else {
                            // Any other failure, such as an error in the response mapping, reaches
                            // getWalletFail and no text is shown.
                            iWithdrawHistory.getWalletFail();
                        }
                    }
                });
    }

    /**
     * 获取月度提现
     */

    public void getWithdrawTotal() {
        // The total uses the same getWithdrawDate value as the history list, so both reflect one
        // month when the view changes its date.
        benefitLoader.getWithdrawTotal(iWithdrawHistory.getWithdrawDate())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String withdraw) throws Exception {
                        iWithdrawHistory.getWithdrawTotalSuccess(withdraw);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iWithdrawHistory.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iWithdrawHistory.showFail("网络错误");
                        } else {
                            iWithdrawHistory.getWithdrawTotalFail();
                        }
                    }
                });
    }


    /**
     * 获取提现明细
     */

    public void getWithdrawHistory() {
        // Paging state lives in the view. This method sends whatever page, size and date the view
        // reports and keeps no counter of its own.
        benefitLoader.getWithdrawHistory(iWithdrawHistory.getPage(), iWithdrawHistory.getPageSize(), iWithdrawHistory.getWithdrawDate())
                .subscribe(new Consumer<ListData<Withdraw>>() {
                    @Override
                    public void accept(ListData<Withdraw> withdrawListData) throws Exception {
                        iWithdrawHistory.getWithdrawListSuccess(withdrawListData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iWithdrawHistory.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iWithdrawHistory.showFail("网络错误");
                        } else {
                            iWithdrawHistory.getWithdrawListFail();
                        }
                    }
                });
    }

    /**
     * 重新提现
     */

    public void reWithdraw() {
        // The loading indicator is shown before subscribing, and both the success path and the
        // failure path call dissLoad first, so it is cleared whichever way the request ends.
        iWithdrawHistory.showLoad();
        benefitLoader.reWithdraw(iWithdrawHistory.getWithdrawId())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        iWithdrawHistory.dissLoad();
                        // The string returned by the loader is ignored; success is signalled only
                        // by the callback.
                        iWithdrawHistory.reWithdrawSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iWithdrawHistory.dissLoad();
                        if (throwable instanceof Fault) {
                            iWithdrawHistory.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iWithdrawHistory.showFail("网络错误");
                        } else {
                            // Failures other than Fault and the two network exceptions end here,
                            // after the loading indicator has already been dismissed.
                            iWithdrawHistory.reWithdrawFail();
                        }
                    }
                });
    }
}
