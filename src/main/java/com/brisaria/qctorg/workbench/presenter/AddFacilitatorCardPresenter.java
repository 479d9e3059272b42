/*
 * Drives the screen that adds a facilitator settlement card: it loads the bank list, looks up card
 * BIN data for the entered number, uploads an image, and submits the collected form map to the
 * settle loader. Each method reads its inputs from the IAddFacilitatorCard view, subscribes, and
 * answers through view callbacks. Errors are sorted the same way as in AddCardPresenter: a Fault
 * shows the server message, HTTP errors and timeouts show a network-error text, and other errors
 * go to a method-specific fail callback. addFacilitator and imgUpLoad bracket their work with
 * showLoad and dissLoad, while getBanks and getCardBin do not.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.management.model.loader.BankLoader;
import com.brisaria.qctorg.mine.model.loader.SettleLoader;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.view.activity.i.IAddFacilitatorCard;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class AddFacilitatorCardPresenter {

    private IAddFacilitatorCard iAddFacilitatorCard;

    private BankLoader bankLoader;
    private UpLoadLoader upLoadLoader;
    private SettleLoader settleLoader;

    public AddFacilitatorCardPresenter(IAddFacilitatorCard iAddFacilitatorCard) {
        this.iAddFacilitatorCard = iAddFacilitatorCard;

        bankLoader = new BankLoader();
        upLoadLoader = new UpLoadLoader();
        settleLoader = new SettleLoader();

        // initLoad on the view waits until all three loaders are built.
        iAddFacilitatorCard.initLoad();

    }
    public void addFacilitator() {
        iAddFacilitatorCard.showLoad();
        // The whole request body comes from the view's getMap, so the keys and values sent are
        // whatever the view assembled; the presenter adds nothing to it.
        settleLoader.perfectSettle(iAddFacilitatorCard.getMap()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iAddFacilitatorCard.dissLoad();
                iAddFacilitatorCard.addFacilitatorSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iAddFacilitatorCard.dissLoad();
                if (throwable instanceof Fault) {
                    iAddFacilitatorCard.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAddFacilitatorCard.showFail("网络错误");
                } else {
                    // In this method the unexpected-error branch reports only to the view, with no
                    // crash-report call.
                    iAddFacilitatorCard.addFacilitatorFail();
                }
            }
        });
    }

    public void getBanks() {
        // The bank list needs no input from the view and is handed to it as received.
        bankLoader.getBankList().subscribe(new Consumer<List<Bank>>() {
            @Override
            public void accept(List<Bank> banks) throws Exception {
                iAddFacilitatorCard.getBankSuccess(banks);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iAddFacilitatorCard.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAddFacilitatorCard.showFail("网络错误");
                } else {
                    iAddFacilitatorCard.getBankFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void getCardBin() {
        bankLoader.getCardBin(iAddFacilitatorCard.getCardNo()).subscribe(new Consumer<CardBin>() {
            @Override
            public void accept(CardBin cardBin) throws Exception {
                iAddFacilitatorCard.getCardBinSuccess(cardBin);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iAddFacilitatorCard.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAddFacilitatorCard.showFail("网络错误");
                } else {
                    iAddFacilitatorCard.getCardBinFaul();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void imgUpLoad() {

        iAddFacilitatorCard.showLoad();
        // The loader receives the view's file type, the fixed tag IN_IMG and the view's url. The
        // request is created here but is sent only on subscribe.
        Observable<BaseResponse<String>> upLoad = upLoadLoader.UpLoad(iAddFacilitatorCard.getFileType(), "IN_IMG", iAddFacilitatorCard.getUrl());
        // UpLoad can return null instead of an Observable. This path must still call dissLoad, or
        // the loading indicator opened above would stay on, and it shows 上传失败 without a crash
        // report.
        if(upLoad == null){
            iAddFacilitatorCard.dissLoad();
            iAddFacilitatorCard.showFail("上传失败");
            return;
        }
        upLoad.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> baseResponse) throws Exception {
                iAddFacilitatorCard.dissLoad();
                // The full BaseResponse is passed on rather than only its data, so the view reads
                // whatever fields it needs from the upload reply.
                iAddFacilitatorCard.upLoadSuccess(baseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iAddFacilitatorCard.dissLoad();
                if (throwable instanceof Fault) {
                    iAddFacilitatorCard.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAddFacilitatorCard.showFail("网络错误");
                } else {
                    iAddFacilitatorCard.upLoadFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
