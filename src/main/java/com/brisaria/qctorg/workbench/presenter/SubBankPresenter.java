/*
 * Loads sub-bank lists through one BankLoader and reports to the ISubBank view: getSubBankList
 * queries by the bank short number and city code the view holds, and getMccScreen searches by the
 * view's search name within a bank short number passed in. Errors in both are sorted into a
 * Fault's message, a fixed network-error text for HttpException or SocketTimeoutException, or
 * getSubBankFail. Only getSubBankList shows and dismisses a loading indicator and posts unexpected
 * errors to the crash reporter.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.loader.BankLoader;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.model.bean.SubBankParam;
import com.brisaria.qctorg.workbench.view.activity.i.ISubBank;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

/**
 * @packageName: com.brisaria.qctorg.workbench.presenter
 */
public class SubBankPresenter {

    private ISubBank iSubBank;
    private BankLoader bankLoader;

    public SubBankPresenter(ISubBank iSubBank) {
        this.iSubBank = iSubBank;
        bankLoader = new BankLoader();
        iSubBank.initLoad();
    }

    /**
     * Both inputs are read from the view at call time; the indicator is dismissed before either
     * callback so it closes on every outcome.
     */
    public void getSubBankList(){
        iSubBank.showLoad();
        bankLoader.getSubBankList(iSubBank.getBankShortNo(),iSubBank.getCityCode()).subscribe(new Consumer<List<SubBank>>() {
            @Override
            public void accept(List<SubBank> subBanks) throws Exception {
                iSubBank.dissLoad();
                iSubBank.getSubBankSuccess(subBanks);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iSubBank.dissLoad();
                if (throwable instanceof Fault){
                    iSubBank.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iSubBank.showFail("网络错误");
                }else {
                    iSubBank.getSubBankFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * The bank short number comes in as an argument while the search text still comes from
     * getSearchName; results go to search, and failures reuse getSubBankFail, so the view cannot
     * tell them apart from list failures.
     */
    public void getMccScreen(String bankShortNo){
        iSubBank.initLoad();
        bankLoader.getMccScreen(iSubBank.getSearchName(),bankShortNo).subscribe(new Consumer<List<SubBankParam>>() {
            @Override
            public void accept(List<SubBankParam> subBankParams) throws Exception {
                iSubBank.search(subBankParams);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iSubBank.dissLoad();
                if (throwable instanceof Fault){
                    iSubBank.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iSubBank.showFail("网络错误");
                }else {
                    iSubBank.getSubBankFail();
                }
            }
        });
    }
}
