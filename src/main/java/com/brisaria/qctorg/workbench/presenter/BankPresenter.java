/*
 * Fetches the bank list through the management module's BankLoader and shows it on the view, with
 * a loading indicator around the request. Failures use the same Fault, network and fallback split,
 * and fallback errors are also posted to CrashReport.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.loader.BankLoader;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.view.activity.i.IBank;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class BankPresenter {
    private IBank iBank;
    private BankLoader bankLoader;

    /**
     * initLoad runs on the view inside the constructor, before any getBanks call.
     */
    public BankPresenter(IBank iBank) {
        this.iBank = iBank;
        bankLoader = new BankLoader();

        iBank.initLoad();
    }

    public void getBanks() {
        iBank.showLoad();
        bankLoader.getBankList().subscribe(new Consumer<List<Bank>>() {
            @Override
            public void accept(List<Bank> banks) throws Exception {
                iBank.dissLoad();
                iBank.getBankSuccess(banks);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Hidden before branching so every failure path closes the indicator; only the
                // final branch calls getBankFail and logs the throwable.
                iBank.dissLoad();
                if (throwable instanceof Fault)
                    iBank.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iBank.showFail("网络错误");
                } else {
                    iBank.getBankFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
