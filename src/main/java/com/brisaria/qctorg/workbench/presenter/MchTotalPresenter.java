/*
 * Loads one page of merchant totals for the IMchTotal view: getMchTotal reads the page number,
 * page size and run-off status from the view, passes them to MerchantLoader, and hands the
 * resulting ListData to getMchTotalSuccess. Errors show a Fault's message, show the network-error
 * text for HttpException or SocketTimeoutException, and otherwise call getMchTotalFail without a
 * crash report.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.MchTotal;
import com.brisaria.qctorg.workbench.model.loader.MerchantLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IMchTotal;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class MchTotalPresenter {
    private IMchTotal iMchTotal;
    private MerchantLoader merchantLoader;
    public MchTotalPresenter(IMchTotal iMchTotal){
        this.iMchTotal = iMchTotal;
        merchantLoader = new MerchantLoader();
    }

    public void getMchTotal(){
        // Paging values are read from the view on each call, so the view must advance its page
        // number before requesting the next page.
        merchantLoader.getMchTotal(iMchTotal.getPageNo(),iMchTotal.getPageSize(),iMchTotal.getRunOffStatus()).subscribe(new Consumer<ListData<MchTotal>>() {
            @Override
            public void accept(ListData<MchTotal> mchTotalListData) throws Exception {
                iMchTotal.getMchTotalSuccess(mchTotalListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof Fault){
                    iMchTotal.showFail(throwable.getMessage());
                }
                else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMchTotal.showFail("网络错误");
                }
                else{
                    iMchTotal.getMchTotalFail();
                }
            }
        });
    }
}
