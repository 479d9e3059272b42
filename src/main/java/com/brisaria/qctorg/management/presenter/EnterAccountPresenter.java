/*
 * Loads a paged list of account entries and, with the same arguments, a total amount string for
 * one view. Both requests read page, page size, withdrawal date and account type from the view
 * when they start, so the list and the total stay consistent as long as both are called without
 * the view changing in between. Errors are sorted the same way for both: a Fault shows its own
 * message, an HTTP or timeout failure shows a fixed network-error text, and others go to a
 * request-specific failure callback.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.EnterAccount;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.fragment.i.IEnterAccount;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EnterAccountPresenter {
    /**
     * Both requests read their arguments from this view and report back to it.
     */
    private IEnterAccount iEnterAccount;
    private BenefitLoader benefitLoader;

    public EnterAccountPresenter(IEnterAccount iEnterAccount) {
        this.iEnterAccount = iEnterAccount;
        benefitLoader = new BenefitLoader();
    }

    public void getAccount() {
        // The withdrawal date and account type act as filters, and the page fields pick which
        // slice comes back.
        benefitLoader.getAccount(iEnterAccount.getPage(), iEnterAccount.getPageSize(), iEnterAccount.getWithdrawDate(), iEnterAccount.getAccountType())
                .subscribe(new Consumer<ListData<EnterAccount>>() {
                    @Override
                    public void accept(ListData<EnterAccount> accountListData) throws Exception {
                        iEnterAccount.getEnterAccountSuccess(accountListData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iEnterAccount.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iEnterAccount.showFail("网络错误");
                        } else {
                            // A failure that is neither a Fault nor a network error is reported
                            // only through this callback, without a crash report.
                            iEnterAccount.getEnterAccountFail();
                        }
                    }
                });
    }

    /**
     * Page and page size are sent with the total request too, matching the list query's arguments.
     */
    public void getAccountTotal(){
        benefitLoader.getAccountTotal(iEnterAccount.getPage(), iEnterAccount.getPageSize(), iEnterAccount.getWithdrawDate(), iEnterAccount.getAccountType())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String amount) throws Exception {
                        // The total arrives as a string and is passed on unparsed, so any number
                        // formatting is left to the view.
                        iEnterAccount.getEnterAccountTotalSuccess(amount);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iEnterAccount.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iEnterAccount.showFail("网络错误");
                        } else {
                            // Only the total's failure callback runs here, so a failed total does
                            // not affect a list that has already loaded.
                            iEnterAccount.getEnterAccountTotalFail();
                        }
                    }
                });

    }
}
