/*
 * Drives the settlement-editing screen through the IEditSettle view: saving the edited fields,
 * loading the bank list, looking up card-bin data for a card number, uploading an image and
 * requesting a verification code. Each action reads its input from the view when it starts and
 * reports back through a matching success or fail callback on the same view. Saving, uploading and
 * the code request wrap the call in showLoad and dissLoad; the bank list and card-bin lookup run
 * without the indicator. For the bank list, card bin and upload, unexpected errors are also sent
 * to Bugly after the fail callback.
 */
package com.brisaria.qctorg.mine.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.management.model.loader.BankLoader;
import com.brisaria.qctorg.mine.model.loader.SettleLoader;
import com.brisaria.qctorg.mine.view.activity.i.IEditSettle;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class EditSettlePresenter {

    private IEditSettle iEditSettle;
    private BankLoader bankLoader;
    private UpLoadLoader upLoadLoader;
    private SettleLoader settleLoader;

    /**
     * All three loaders are created per presenter, and initLoad on the view is called once before
     * any action can show the indicator.
     */
    public EditSettlePresenter(IEditSettle iEditSettle) {
        this.iEditSettle = iEditSettle;
        bankLoader = new BankLoader();
        upLoadLoader = new UpLoadLoader();
        settleLoader = new SettleLoader();

        iEditSettle.initLoad();
    }

    public void editSettle() {
        iEditSettle.showLoad();
        // The map from getMap is read once when the save starts and is handed to the loader
        // without change by this class.
        settleLoader.editSettle(iEditSettle.getMap())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        iEditSettle.dissLoad();
                        iEditSettle.editSettleSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iEditSettle.dissLoad();
                        if (throwable instanceof Fault) {
                            iEditSettle.showFail(throwable.getMessage());
                        } else {
                            if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                iEditSettle.showFail("网络错误");
                            } else {
                                // Unlike the bank, card-bin and upload paths, an unexpected error
                                // here is not reported to Bugly.
                                iEditSettle.editSettleFail();
                            }
                        }
                    }
                });
    }

    /**
     * No loading indicator is shown, so a slow or failed bank-list request is visible only through
     * getBankSuccess, a failure message or getBankFail.
     */
    public void getBanks() {
        bankLoader.getBankList()
                .subscribe(new Consumer<List<Bank>>() {
                    @Override
                    public void accept(List<Bank> banks) throws Exception {
                        iEditSettle.getBankSuccess(banks);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iEditSettle.showFail(throwable.getMessage());
                        } else {
                            if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                iEditSettle.showFail("网络错误");
                            } else {
                                iEditSettle.getBankFail();
                                // postCatchedException records the handled error in Bugly without
                                // crashing the app; it runs after the view's fail callback.
                                CrashReport.postCatchedException(throwable);
                            }
                        }
                    }
                });
    }

    public void getCardBin() {
        // The card number comes from getCardNo at the moment the lookup starts, and the result
        // reaches the view as a CardBin.
        bankLoader.getCardBin(iEditSettle.getCardNo())
                .subscribe(new Consumer<CardBin>() {
                    @Override
                    public void accept(CardBin cardBin) throws Exception {
                        iEditSettle.getCardBinSuccess(cardBin);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iEditSettle.showFail(throwable.getMessage());
                        } else {
                            if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                iEditSettle.showFail("网络错误");
                            } else {
                                iEditSettle.getCardBinFaul();
                                CrashReport.postCatchedException(throwable);
                            }
                        }
                    }
                });
    }

    public void imgUpLoad() {
        iEditSettle.showLoad();
        // The file type and local path come from the view, and the category is the fixed text
        // "IN_IMG". The loader may return null instead of an Observable.
        Observable<BaseResponse<String>> baseResponseObservable = upLoadLoader.UpLoad(iEditSettle.getFileType(), "IN_IMG", iEditSettle.getUrl());
        // A null Observable means no request is sent: the indicator is closed and the fixed
        // upload-failed message is shown straight away.
        if (baseResponseObservable == null) {
            iEditSettle.dissLoad();
            iEditSettle.showFail("上传失败");
        } else {
            baseResponseObservable.subscribe(new Consumer<BaseResponse<String>>() {
                @Override
                public void accept(BaseResponse<String> baseResponse) throws Exception {
                    iEditSettle.dissLoad();
                    // The whole BaseResponse reaches the view here, rather than an unwrapped
                    // payload as in the other actions, so the view reads whatever the response
                    // carries.
                    iEditSettle.upLoadSuccess(baseResponse);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    iEditSettle.dissLoad();
                    if (throwable instanceof Fault) {
                        iEditSettle.showFail(throwable.getMessage());
                    } else {
                        if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iEditSettle.showFail("网络错误");
                        } else {
                            iEditSettle.upLoadFail();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                }
            });
        }
    }

    public void getCode() {
        iEditSettle.showLoad();
        // The code request sends nothing from the view; its String result is ignored and only
        // getCodeSuccess is called.
        settleLoader.getSettleCode()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        iEditSettle.dissLoad();
                        iEditSettle.getCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iEditSettle.dissLoad();
                        if (throwable instanceof Fault) {
                            iEditSettle.showFail(throwable.getMessage());
                        } else {
                            if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                iEditSettle.showFail("网络错误");
                            } else {
                                // As in editSettle, an unexpected error here goes only to
                                // getCodeFail, with no Bugly report.
                                iEditSettle.getCodeFail();
                            }
                        }
                    }
                });
    }

}
