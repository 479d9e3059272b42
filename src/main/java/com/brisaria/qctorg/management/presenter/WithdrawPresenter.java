/*
 * Drives the withdrawal screen through IWithdraw. getWallet fetches the balance for the view's
 * account type, and withdraw submits the view's amount together with that account type. Both use
 * the same error mapping: a Fault shows its message, an HttpException or SocketTimeoutException
 * shows a network-error text, and anything else calls the method's own fail callback.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.Wallet;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.activity.i.IWithdraw;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class WithdrawPresenter {
    private IWithdraw iWithdraw;

    private BenefitLoader benefitLoader;

    public WithdrawPresenter(IWithdraw iWithdraw) {
        this.iWithdraw = iWithdraw;

        benefitLoader = new BenefitLoader();
        // initLoad is called on the view during construction, after the loader exists.
        iWithdraw.initLoad();
    }

    /**
     * 获取钱包余额
     */

    public void getWallet() {
        benefitLoader.getWallet(iWithdraw.getAccountType())
                .subscribe(new Consumer<Wallet>() {
                    @Override
                    public void accept(Wallet wallet) throws Exception {
                        iWithdraw.getWalletSuccess(wallet);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iWithdraw.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iWithdraw.showFail("网络错误");
                        } else {
                            iWithdraw.getWalletFail();
                        }
                    }
                });
    }

    /**
     * 提现
     */

    public void withdraw() {
        // The amount and account type are passed to the loader exactly as the view reports them;
        // no check on the amount is made here.
        benefitLoader.withdraw(iWithdraw.getWithdrawAmount(),iWithdraw.getAccountType())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        // The response string is discarded, and success is only reported to the
                        // view.
                        iWithdraw.withdrawSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Server-side rejections arrive as Fault and show their own message
                        // instead of the generic withdrawFail callback.
                        if (throwable instanceof Fault) {
                            iWithdraw.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iWithdraw.showFail("网络错误");
                        } else {
                            iWithdraw.withdrawFail();
                        }
                    }
                });
    }
}
