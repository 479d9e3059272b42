/*
 * Drives a merchant-terminal screen: each public method reads its inputs from the IMchTerminal
 * view when it is called, sends one MerchantLoader or TerminalLoader request, and reports the
 * outcome through that view's success or failure callbacks. Every error handler checks types in
 * the same order: a Fault shows its own message, an HttpException or SocketTimeoutException shows
 * the fixed network-error text, and anything else goes to the method's own fail callback. The
 * methods that show the loading indicator hide it as the first step of both callbacks, before any
 * other view call. The constructor creates both loaders and then calls initLoad.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Face;
import com.brisaria.qctorg.workbench.model.bean.FaceParam;
import com.brisaria.qctorg.workbench.model.bean.Terminal;
import com.brisaria.qctorg.workbench.model.loader.MerchantLoader;
import com.brisaria.qctorg.workbench.model.loader.TerminalLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IMchTerminal;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class MchTerminalPresenter {
    /**
     * The view is both the source of request parameters and the target of every result callback.
     */
    private IMchTerminal iMchTerminal;
    private MerchantLoader merchantLoader;
    private TerminalLoader terminalLoader;

    public MchTerminalPresenter(IMchTerminal iMchTerminal) {
        this.iMchTerminal = iMchTerminal;
        merchantLoader = new MerchantLoader();
        terminalLoader = new TerminalLoader();
        // initLoad runs last, after both loaders are assigned, so any presenter method reached
        // from it finds them set.
        iMchTerminal.initLoad();
    }

    /**
     * 获取商户终端
     */
    public void getMchTerminal(){
        // This request shows no loading indicator, so neither callback calls dissLoad.
        merchantLoader.getMerchantDevice(iMchTerminal.getMchNo()).subscribe(new Consumer<List<Terminal>>() {
            @Override
            public void accept(List<Terminal> terminals) throws Exception {
                iMchTerminal.getMchTerminalSuccess(terminals);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof Fault){
                    iMchTerminal.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMchTerminal.showFail("网络错误");
                }
                else{
                    // Only errors that are neither a Fault nor a network error reach
                    // getMchTerminalFail, and they are also reported through Bugly's
                    // postCatchedException.
                    iMchTerminal.getMchTerminalFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * 添加终端
     */
    public void addTerminal(){
        // The indicator is shown before the request starts; each callback dismisses it, so it
        // stays up until one of them runs.
        iMchTerminal.showLoad();
        // Merchant number, device SN and the activation flag are read from the view at call time,
        // so the view must hold current values before this is called.
        terminalLoader.addTerminal(iMchTerminal.getMchNo(),iMchTerminal.getDeviceSn(),iMchTerminal.getNeedActivate()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iMchTerminal.dissLoad();
                iMchTerminal.addTerminalSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMchTerminal.dissLoad();
                if(throwable instanceof Fault){
                    iMchTerminal.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMchTerminal.showFail("网络错误");
                }
                else{
                    iMchTerminal.addTerminalFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }



    /**
     * 获取解绑码
     */
    public void getUnBindCode(){
        iMchTerminal.showLoad();
        // The emitted string is not passed on; success only triggers getUnbindCodeSuccess with no
        // arguments.
        terminalLoader.getUnBindCode(iMchTerminal.getDeviceId()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iMchTerminal.dissLoad();
                iMchTerminal.getUnbindCodeSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMchTerminal.dissLoad();
                if(throwable instanceof Fault){
                    iMchTerminal.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMchTerminal.showFail("网络错误");
                }
                else{
                    // As in getFaceStatus and checkFaceStatus, this unexpected-error branch calls
                    // the fail callback without sending a crash report.
                    iMchTerminal.getUnbindCodeFail();
                }
            }
        });
    }

    /**
     * 解绑终端
     */
    public void unBindTerminal(){
        iMchTerminal.showLoad();
        // Unbinding is keyed by the device id plus the SIM code the view supplies.
        terminalLoader.unBindTerminal(iMchTerminal.getDeviceId(),iMchTerminal.getSimCode()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iMchTerminal.dissLoad();
                iMchTerminal.unBindSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMchTerminal.dissLoad();
                if(throwable instanceof Fault){
                    iMchTerminal.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMchTerminal.showFail("网络错误");
                }
                else{
                    iMchTerminal.unBindFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * 绑定政策
     */
    public void joinPolicy(){
        // Keyed by the device SN; on success the Terminal the loader emits goes straight to
        // joinPolicySuccess, and no loading indicator is involved.
        terminalLoader.joinPolicy(iMchTerminal.getDeviceSn()).subscribe(new Consumer<Terminal>() {
            @Override
            public void accept(Terminal terminal) throws Exception {
                iMchTerminal.joinPolicySuccess(terminal);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof Fault){
                    iMchTerminal.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMchTerminal.showFail("网络错误");
                }
                else{
                    iMchTerminal.joinPolicyFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void getFaceStatus(){
        iMchTerminal.showLoad();
        // The face lookup sends the merchant number and device SN; the emitted Face is passed
        // unchanged to the view.
        terminalLoader.getFaceStstus(iMchTerminal.getMchNo(),iMchTerminal.getDeviceSn()).subscribe(new Consumer<Face>() {
            @Override
            public void accept(Face param) throws Exception {
                iMchTerminal.dissLoad();
                iMchTerminal.getFaceStatusSuccess(param);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMchTerminal.dissLoad();
                if(throwable instanceof Fault){
                    iMchTerminal.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMchTerminal.showFail("网络错误");
                }
                else{
                    iMchTerminal.getFaceStatusFail();
                }
            }
        });
    }

    public void checkFaceStatus(){
        iMchTerminal.showLoad();
        terminalLoader.checkFaceStatus(iMchTerminal.getOrderNo()).subscribe(new Consumer<FaceParam>() {
            @Override
            public void accept(FaceParam param) throws Exception {
                iMchTerminal.dissLoad();
                // Only code "0" counts as success; any other code, for example "1", shows the
                // response's msg through showFail instead. Writing "0".equals(...) means a null
                // code takes the else branch rather than throwing.
                if("0".equals(param.getCode())){
                    iMchTerminal.checkFaceStatusSuccess();
                }else{
                    iMchTerminal.showFail(param.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMchTerminal.dissLoad();
                if(throwable instanceof Fault){
                    iMchTerminal.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMchTerminal.showFail("网络错误");
                }
                else{
                    iMchTerminal.checkFaceStatusFail();
                }
            }
        });
    }

}
