/*
 * Backs a facilitator bank-card form through the IFacilitatorCard view. BankLoader supplies the
 * bank list and the card-BIN lookup, and UpLoadLoader handles image upload. The two lookups run
 * without a loading indicator, while the upload is wrapped in showLoad and dissLoad. Each request
 * reads its inputs from the view at call time and reports back through a matching success or fail
 * callback. Errors that are neither a Fault nor an HTTP or timeout error are also sent to Bugly
 * crash reporting with CrashReport.postCatchedException.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.management.model.loader.BankLoader;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorCard;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

/**
 * VIEW：IFacilitatorCard
 */
public class FacilitatorCardPresenter {
    private UpLoadLoader upLoadLoader;
    private IFacilitatorCard iFacilitatorCard;
    private BankLoader bankLoader;

    public FacilitatorCardPresenter(IFacilitatorCard iFacilitatorCard) {
        this.iFacilitatorCard = iFacilitatorCard;
        bankLoader = new BankLoader();
        upLoadLoader = new UpLoadLoader();
        iFacilitatorCard.initLoad();

    }


    /**
     * Runs without showLoad, so neither callback calls dissLoad; the full List<Bank> goes straight
     * to getBankSuccess.
     */
    public void getBanks() {
        bankLoader.getBankList()
                .subscribe(new Consumer<List<Bank>>() {
                    @Override
                    public void accept(List<Bank> banks) throws Exception {
                        iFacilitatorCard.getBankSuccess(banks);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iFacilitatorCard.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitatorCard.showFail("网络错误");
                        } else {
                            iFacilitatorCard.getBankFail();
                            // Only this last, unclassified branch is reported to Bugly. Fault,
                            // HTTP and timeout errors are shown to the user and not reported.
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    public void getCardBin() {
        // The card number is read from the view when this call runs, so the view must already hold
        // the number to look up. Failures outside the known kinds end in getCardBinFaul.
        bankLoader.getCardBin(iFacilitatorCard.getCardNo())
                .subscribe(new Consumer<CardBin>() {
                    @Override
                    public void accept(CardBin cardBin) throws Exception {
                        iFacilitatorCard.getCardBinSuccess(cardBin);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iFacilitatorCard.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitatorCard.showFail("网络错误");
                        } else {
                            iFacilitatorCard.getCardBinFaul();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    /**
     * 图片上传
     */
    public void imgUpLoad() {
        iFacilitatorCard.showLoad();
        // The file type, the fixed "IN_IMG" argument and the view's getUrl value are passed to
        // UpLoad, which can return null instead of an Observable.
        Observable<BaseResponse<String>> response = upLoadLoader.UpLoad(iFacilitatorCard.getFileType(),
                "IN_IMG", iFacilitatorCard.getUrl());
        // Subscribing to a null result would throw a NullPointerException, so the indicator is
        // hidden and the generic upload-failure text is shown before returning.
        if(response == null){
            iFacilitatorCard.dissLoad();
            iFacilitatorCard.showFail("上传失败");
            return;
        }
        response
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        iFacilitatorCard.dissLoad();
                        iFacilitatorCard.upLoadSuccess(baseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iFacilitatorCard.dissLoad();
                        if (throwable instanceof Fault) {
                            iFacilitatorCard.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitatorCard.showFail("网络错误");
                        } else {
                            iFacilitatorCard.upLoadFail();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }
}
