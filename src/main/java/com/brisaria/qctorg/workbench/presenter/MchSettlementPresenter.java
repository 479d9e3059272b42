/*
 * Serves the IMchSettlement view on the merchant settlement screen. It loads the bank list and a
 * card's BIN data, reads and edits a merchant's settlement record, uploads a settlement image and
 * runs OCR on a bank card. Each method pulls its inputs from the view when called, subscribes to a
 * MerchantLoader, BankLoader or UpLoadLoader request, and reports through a dedicated success or
 * fail callback. The edit, upload and OCR methods show a loading indicator and dismiss it in every
 * callback before reporting; the read methods show none. Errors split three ways: a server Fault
 * shows its own message, and an HTTP error or socket timeout shows a network-error text. Anything
 * else goes to the method's fail callback and to Bugly.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.OCRBank;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.management.model.loader.BankLoader;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.Settlement;
import com.brisaria.qctorg.workbench.model.loader.MerchantLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IMchSettlement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class MchSettlementPresenter {
    private IMchSettlement iMchSettlement;
    private MerchantLoader merchantLoader;
    private BankLoader bankLoader;
    private UpLoadLoader upLoadLoader;

    public MchSettlementPresenter(IMchSettlement iMchSettlement) {
        this.iMchSettlement = iMchSettlement;
        merchantLoader = new MerchantLoader();
        bankLoader = new BankLoader();
        upLoadLoader = new UpLoadLoader();
    }

    /**
     * 查询银行编码信息
     */
    public void getBanks() {
        // The bank list arrives as a List<Bank> and is handed to the view unchanged; no indicator
        // is shown while it loads.
        bankLoader.getBankList()
                .subscribe(new Consumer<List<Bank>>() {
                    @Override
                    public void accept(List<Bank> banks) throws Exception {
                        iMchSettlement.getBankSuccess(banks);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iMchSettlement.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iMchSettlement.showFail("网络错误");
                        } else {
                            iMchSettlement.getBankFail();
                            CrashReport.postCatchedException(throwable);
                        }

                    }
                });
    }

    /**
     * 根据卡号查询卡BIN信息
     */
    public void getCardBin() {
        // Looks up BIN data for the card number the view currently holds, with no loading
        // indicator.
        bankLoader.getCardBin(iMchSettlement.getCardNo()).subscribe(new Consumer<CardBin>() {
            @Override
            public void accept(CardBin cardBin) throws Exception {
                iMchSettlement.getCardBinSuccess(cardBin);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iMchSettlement.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iMchSettlement.showFail("网络错误");
                } else {
                    // Only this catch-all branch reports to Bugly; faults and network errors are
                    // shown to the user instead.
                    iMchSettlement.getCardBinFaul();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * 上传结算图片
     */
    public void imgUpLoad() {
        // initLoad is called on every upload, right before showLoad, rather than once in the
        // constructor.
        iMchSettlement.initLoad();
        iMchSettlement.showLoad();
        // As with the outlet upload, file type and path come from the view and "IN_IMG" is fixed.
        Observable<BaseResponse<String>> observable = upLoadLoader.UpLoad(iMchSettlement.getFileType(), "IN_IMG", iMchSettlement.getUrl());
        // A null observable means no request was made, so the failure message is shown and the
        // indicator dismissed without subscribing.
        if (observable == null) {
            iMchSettlement.showFail("上传失败");
            iMchSettlement.dissLoad();
            return;
        }
        observable.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                // The indicator is cleared before upLoadSuccess receives the full response.
                iMchSettlement.dissLoad();
                iMchSettlement.upLoadSuccess(stringBaseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMchSettlement.dissLoad();
                if (throwable instanceof Fault) {
                    /*服务器返回的异常*/
                    iMchSettlement.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    /*网络错误*/
                    iMchSettlement.showFail("网络错误");
                } else {
                    iMchSettlement.upLoadFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * 查询商户的结算信息
     */
    public void getMchSettlement() {
        // Read-only fetch of the stored settlement record for the view's merchant number; no
        // indicator is shown.
        merchantLoader.getMerchantSettle(iMchSettlement.getMchNo()).subscribe(new Consumer<Settlement>() {
            @Override
            public void accept(Settlement settlement) throws Exception {
                iMchSettlement.getMchSettlementSuccess(settlement);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iMchSettlement.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iMchSettlement.showFail("网络错误");
                } else {
                    iMchSettlement.getMchSettlementFail();
                    CrashReport.postCatchedException(throwable);
                }

            }
        });
    }

    /**
     * 修改商户的结算信息
     */
    public void editSettlement() {
        // Same initLoad-then-showLoad order as imgUpLoad, so the indicator is prepared before the
        // edit request starts.
        iMchSettlement.initLoad();
        iMchSettlement.showLoad();
        // The request body comes from the view's getMap, so which fields are sent is decided by
        // the view, not by this presenter.
        merchantLoader.editMerchantSettle(iMchSettlement.getMap()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The returned String is not used; the indicator is dismissed before the success
                // callback fires.
                iMchSettlement.dissLoad();
                iMchSettlement.editSettlementSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMchSettlement.dissLoad();
                if (throwable instanceof Fault) {
                    /*服务器返回的异常*/
                    iMchSettlement.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    /*网络错误*/
                    iMchSettlement.showFail("网络错误");
                } else {
                    iMchSettlement.editSettlementFail();
                    CrashReport.postCatchedException(throwable);
                }

            }
        });
    }

    /**
     * 银行卡识别
     */
    public void bankCardOcr() {
        // Unlike imgUpLoad and editSettlement, initLoad is not called before showLoad here.
        iMchSettlement.showLoad();
        // The token and file id are read from the view at call time and passed to the OCR request.
        upLoadLoader.bankCardOcr(iMchSettlement.getUtk(), iMchSettlement.getFileId()).subscribe(
                new Consumer<OCRBank>() {
                    @Override
                    public void accept(OCRBank ocrBank) throws Exception {
                        iMchSettlement.dissLoad();
                        iMchSettlement.bankOcrSuccess(ocrBank);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iMchSettlement.dissLoad();
                        // Every OCR error is posted to Bugly before it is classified, including
                        // server faults and network errors; only the catch-all branch calls
                        // bankOcrFail.
                        CrashReport.postCatchedException(throwable);
                        if (throwable instanceof Fault) {
                            /*服务器返回的异常*/
                            iMchSettlement.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            /*网络错误*/
                            iMchSettlement.showFail("网络错误");
                        } else {
                            iMchSettlement.bankOcrFail();
                        }
                    }
                });
    }
}
