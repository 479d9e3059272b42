/*
 * Connects a merchant screen, reached only through the IMerchant view interface, to
 * MerchantLoader, which makes the requests. Each public method reads its parameters from the view
 * when it is called, subscribes to the loader's observable, and reports back through a success or
 * fail callback on the same view. Errors are sorted the same way in every method: a Fault shows
 * its own message, an HttpException or SocketTimeoutException shows a fixed literal message, and
 * any other error gets the method's own fail callback. The constructor calls initLoad on the view,
 * so the view must be able to handle that call while it is still creating this presenter.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Merchant;
import com.brisaria.qctorg.workbench.model.loader.MerchantLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IMerchant;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class MerchantPresenter {
    /**
     * Created in the constructor and never replaced, so every request from this presenter goes
     * through this one loader instance.
     */
    private MerchantLoader merchantLoader;
    private IMerchant iMerchant;
    public MerchantPresenter(IMerchant iMerchant){
        this.iMerchant=iMerchant;
        merchantLoader=new MerchantLoader();
        this.iMerchant.initLoad();
    }
    /**
     * Page number, page size, date range, sort order and search name are all read from the view at
     * the moment of the call, so the view must update them before calling again for the next page
     * or a new filter. This request shows no loading indicator.
     */
    public void getMchList(){
        merchantLoader.getMerchantList(iMerchant.getPageNo(),iMerchant.getPageSize(),iMerchant.getStartDate(),
                iMerchant.getEndDate(),iMerchant.getOrderSort(),iMerchant.getMchSearchName()).subscribe(new Consumer<ListData<Merchant>>() {
            @Override
            public void accept(ListData<Merchant> merchantListData) throws Exception {
                iMerchant.getMerchantListSuccess(merchantListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Fault is checked first, so a server-reported failure shows the server's own
                // message rather than the fixed one.
                if (throwable instanceof Fault){
                    iMerchant.showFail(throwable.getMessage());
                }else {
                    if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                        iMerchant.showFail("网络错误");

                    }else {
                        // Only errors that are neither a Fault nor a network failure reach this
                        // branch. Among this class's methods, only the list request sends such
                        // errors to the crash reporter.
                        iMerchant.getMerchantListFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        });
    }
    public void enableSdkAuth(){
        // Unlike the list request, this one shows no loading indicator and sends no error to the
        // crash reporter. The success callback takes no arguments, so the returned string is
        // dropped.
        merchantLoader.enableSdkAuth(iMerchant.getMchNo(),iMerchant.getEnableSdk()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String string) throws Exception {
                iMerchant.enableSdkAuthSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    iMerchant.showFail(throwable.getMessage());
                }else {
                    if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                        iMerchant.showFail("网络错误");
                    }else {
                        iMerchant.enableSdkAuthFail();
                    }
                }
            }
        });
    }
    public void mergeBenefit(){
        // dissLoad is the first step of both callbacks below, so the indicator shown here is
        // cleared on every outcome before any message appears.
        iMerchant.showLoad();
        merchantLoader.mergeBenefit(iMerchant.getMchCode(),iMerchant.getEnableCombined()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String string) throws Exception {
                iMerchant.dissLoad();
                iMerchant.modifyNableCombinedSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMerchant.dissLoad();
                if (throwable instanceof Fault){
                    iMerchant.showFail(throwable.getMessage());
                }else {
                    if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                        iMerchant.showFail("网络错误");
                    }else {
                        iMerchant.modifyNableCombinedFail();
                    }
                }
            }
        });
    }
    public void getCombinedTradeCount(){
        iMerchant.showLoad();
        // beginTime and endTime are read separately from the startDate and endDate used by the
        // list request. The count comes back as a string and is passed to getCountSuccess
        // unchanged.
        merchantLoader.getCombinedTradeCount(iMerchant.getMchCode(),iMerchant.getBeginTime(),iMerchant.getEndTime()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String count) throws Exception {
                iMerchant.dissLoad();
                iMerchant.getCountSuccess(count);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMerchant.dissLoad();
                if (throwable instanceof Fault){
                    iMerchant.showFail(throwable.getMessage());
                }else {
                    if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                        iMerchant.showFail("网络错误");
                    }else {
                        iMerchant.getCountFail();
                    }
                }
            }
        });

    }
}
