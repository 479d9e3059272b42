/*
 * Runs the settlement-card step of editing a facilitator through the IEditFacilitatorCard view. It
 * saves the edited map, loads the bank list, looks up card BIN details for the card number in the
 * view, and uploads an image. Each action sends one request through a loader built in the
 * constructor and hands the result or a classified error back to the view. Only saving and
 * uploading show the loading indicator; the bank and card lookups run silently. Unclassified
 * errors from the lookups and the upload are also reported to Bugly, while those from saving are
 * not.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.management.model.loader.BankLoader;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IEditFacilitatorCard;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class EditFacilitatorCardPresenter {


    private IEditFacilitatorCard iEditFacilitatorCard;
    private UpLoadLoader upLoadLoader;
    private BankLoader bankLoader;
    private FacilitatorLoader facilitatorLoader;


    /**
     * Bank data comes from the management module's BankLoader, uploads from the common
     * UpLoadLoader, and edits from FacilitatorLoader. initLoad runs once here, so later calls only
     * show and dismiss the indicator.
     */
    public EditFacilitatorCardPresenter(IEditFacilitatorCard card) {
        this.iEditFacilitatorCard = card;
        bankLoader = new BankLoader();
        upLoadLoader = new UpLoadLoader();
        facilitatorLoader = new FacilitatorLoader();
        iEditFacilitatorCard.initLoad();
    }

    //完善结算信息

    public void editFacilitator() {
        iEditFacilitatorCard.showLoad();
        // This is the same save path as the other facilitator edit screens: the view's map is sent
        // as is, and the returned Facilitator is dropped.
        facilitatorLoader.editFacilitator(iEditFacilitatorCard.getMap())
                .subscribe(new Consumer<Facilitator>() {
                    @Override
                    public void accept(Facilitator facilitator) throws Exception {
                        iEditFacilitatorCard.dissLoad();
                        iEditFacilitatorCard.editFacilitatorSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iEditFacilitatorCard.dissLoad();
                        if (throwable instanceof Fault) {
                            iEditFacilitatorCard.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iEditFacilitatorCard.showFail("网络错误");
                        }else{
                            iEditFacilitatorCard.editFacilitatorFail();
                        }

                    }
                });
    }


    //获取银行列表
    public void getBanks() {
        // No indicator is shown, so a failure here surfaces only as a message or through
        // getBankFail.
        bankLoader.getBankList()
                .subscribe(new Consumer<List<Bank>>() {
                    @Override
                    public void accept(List<Bank> bankList) throws Exception {
                        iEditFacilitatorCard.getBankSuccess(bankList);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iEditFacilitatorCard.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iEditFacilitatorCard.showFail("网络错误");
                        }else{
                            iEditFacilitatorCard.getBankFail();
                            CrashReport.postCatchedException(throwable);
                        }

                    }
                });
    }

    //获取卡信息
    public void getCardBin() {

        // The card number is read from the view at call time and sent unchanged. The resulting
        // CardBin goes straight to getCardBinSuccess, and unclassified errors go to getCardBinFaul
        // and Bugly.
        bankLoader.getCardBin(iEditFacilitatorCard.getCardNo())
                .subscribe(new Consumer<CardBin>() {
                    @Override
                    public void accept(CardBin cardBin) throws Exception {
                        iEditFacilitatorCard.getCardBinSuccess(cardBin);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iEditFacilitatorCard.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iEditFacilitatorCard.showFail("网络错误");
                        }else{
                            iEditFacilitatorCard.getCardBinFaul();
                            CrashReport.postCatchedException(throwable);
                        }

                    }
                });

    }

    //上传图片
    public void imgUpLoad() {
        iEditFacilitatorCard.showLoad();
        // The upload is tagged with the fixed type IN_IMG along with the view's file type and file
        // URL. The indicator is shown before the call, so the null branch below must close it.
        Observable<BaseResponse<String>> response = upLoadLoader.UpLoad(iEditFacilitatorCard.getFileType(),"IN_IMG",iEditFacilitatorCard.getUrl());

        // A null observable means no upload was started. The indicator is closed, the failure
        // text is shown, and nothing is subscribed.
        if (response == null) {
            iEditFacilitatorCard.dissLoad();
            iEditFacilitatorCard.showFail("上传失败");
            return;
        }
        // On success the whole BaseResponse, not just its string payload, is handed to
        // upLoadSuccess after the indicator closes.
        response.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                iEditFacilitatorCard.dissLoad();
                iEditFacilitatorCard.upLoadSuccess(stringBaseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iEditFacilitatorCard.dissLoad();
                // Classification matches the other handlers: the Fault message first, then the
                // network text for HTTP errors and timeouts, otherwise upLoadFail plus a Bugly
                // report.
                if (throwable instanceof Fault) {
                    iEditFacilitatorCard.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                    iEditFacilitatorCard.showFail("网络错误");
                }else{
                    iEditFacilitatorCard.upLoadFail();
                    CrashReport.postCatchedException(throwable);
                }

            }
        });
    }


}
