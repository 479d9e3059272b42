/*
 * Loads and submits the settlement data of an audit step through the ISettlement view: each public
 * method reads its inputs from the view when called, subscribes to a loader's Observable and hands
 * the result to a matching success callback on the same view. The three loaders are created once
 * in the constructor and shared by all calls. Every error handler sorts the throwable the same
 * way: a Fault shows its own message, an HttpException or SocketTimeoutException shows a fixed
 * network-error text, and anything else triggers the method's own fail callback and is sent to the
 * crash reporter. Methods that show a loading indicator dismiss it first in both handlers.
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
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.ISettlement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

/**
 * @packageName: com.brisaria.qctorg.workbench.presenter
 */
public class SettlementPresenter {

    /**
     * View that every request reads its inputs from and that every outcome is reported to; held
     * for the presenter's whole lifetime.
     */
    private ISettlement iSettlement;
    /**
     * Loaders built once in the constructor: auditLoader serves the settlement fetch and submit,
     * bankLoader the bank list and card-bin lookup, upLoadLoader the image upload and card OCR.
     */
    private AuditLoader auditLoader;
    private BankLoader bankLoader;
    private UpLoadLoader upLoadLoader;

    /**
     * initLoad runs last, after all three loaders exist, so any request it triggers through this
     * presenter finds them already set.
     */
    public SettlementPresenter(ISettlement iSettlement) {
        this.iSettlement = iSettlement;
        auditLoader = new AuditLoader();
        bankLoader = new BankLoader();
        upLoadLoader = new UpLoadLoader();
        iSettlement.initLoad();
    }

    /**
     * Fetches the saved settlement info for the view's current step, model and number; no loading
     * indicator is shown here, so neither handler dismisses one.
     */
    public void getSettlement() {
        auditLoader.getAuditInfo(iSettlement.getStep(),iSettlement.getModel(),iSettlement.getNo()).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo info) throws Exception {
                iSettlement.getSettlementSuccess(info);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Example: a SocketTimeoutException lands in the second branch and only shows the
                // network-error text with no crash report, while a NullPointerException falls
                // through to getSettlementFail and is reported.
                if (throwable instanceof Fault){
                    iSettlement.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iSettlement.showFail("网络错误");
                }else {
                    iSettlement.getSettlementFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * Submits the settlement data as JSON together with step, model, number and token; the
     * indicator shown here is closed first in both handlers so it never stays up after a result or
     * an error.
     */
    public void auditBasicInfo(){
        iSettlement.showLoad();
        auditLoader.audit(iSettlement.getStep(), iSettlement.getMchInJson(),iSettlement.getModel(), iSettlement.getNo(),iSettlement.getToken()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iSettlement.dissLoad();
                iSettlement.auditSettlementSuccess(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iSettlement.dissLoad();
                if (throwable instanceof Fault){
                    iSettlement.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iSettlement.showFail("网络错误");
                }else {
                    iSettlement.auditSettlementFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * Loads the whole bank list; takes no input from the view.
     */
    public void getBanks(){
        bankLoader.getBankList().subscribe(new Consumer<List<Bank>>() {
            @Override
            public void accept(List<Bank> bankList) throws Exception {
                iSettlement.getBankSuccess(bankList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    iSettlement.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iSettlement.showFail("网络错误");
                }else {
                    iSettlement.getBankFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * Looks up card-bin details for the card number the view returns at the moment of the call, so
     * a later edit of the number needs another call.
     */
    public void getCardBin(){
        bankLoader.getCardBin(iSettlement.getCardNo()).subscribe(new Consumer<CardBin>() {
            @Override
            public void accept(CardBin cardBin) throws Exception {
                iSettlement.getCardBinSuccess(cardBin);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    iSettlement.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iSettlement.showFail("网络错误");
                }else {
                    iSettlement.getCardBinFaul();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * Uploads the file at the view's URL with its file type and the fixed tag IN_IMG.
     */
    public void imgUpLoad(){
        iSettlement.showLoad();
        Observable<BaseResponse<String>> upLoad = upLoadLoader.UpLoad(iSettlement.getFileType(), "IN_IMG", iSettlement.getUrl());
        // When UpLoad returns null there is nothing to subscribe to and calling subscribe would
        // throw a NullPointerException, so the indicator is hidden, an upload-failed message is
        // shown and the method returns early.
        if (upLoad == null) {
            iSettlement.dissLoad();
            iSettlement.showFail("上传失败");
            return;
        }
        upLoad.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                iSettlement.dissLoad();
                iSettlement.upLoadSuccess(stringBaseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iSettlement.dissLoad();
                if (throwable instanceof Fault){
                    iSettlement.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iSettlement.showFail("网络错误");
                }else {
                    iSettlement.upLoadFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * Runs card OCR on the file named by the view's getUtk and getFileId, with the loading
     * indicator shown until either handler runs.
     */
    public void bankCardOcr(){
        iSettlement.showLoad();
        upLoadLoader.bankCardOcr(iSettlement.getUtk(),iSettlement.getFileId()).subscribe(new Consumer<OCRBank>() {
            @Override
            public void accept(OCRBank ocrBank) throws Exception {
                iSettlement.dissLoad();
                iSettlement.bankOcrSuccess(ocrBank);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iSettlement.dissLoad();
                // Unlike the other handlers here, every throwable is posted to the crash reporter,
                // Fault and network errors included, before the branch picks what the view shows.
                CrashReport.postCatchedException(throwable);
                if (throwable instanceof Fault){
                    iSettlement.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iSettlement.showFail("网络错误");
                }else {
                    iSettlement.bankOcrFail();
                }
            }
        });
    }
}
