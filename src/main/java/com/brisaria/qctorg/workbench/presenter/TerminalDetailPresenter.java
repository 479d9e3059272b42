/*
 * Loads one terminal's detail and hands it to the ITerminalDetail view. Two getTerminal overloads
 * share identical handlers: one reads the device id from the view, the other takes it as an int
 * argument. Errors show a Fault's message, a fixed network-error text for HttpException or
 * SocketTimeoutException, or call getTerminalFail and post the throwable to the crash reporter. No
 * loading indicator is used, and the constructor does not call initLoad.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Terminal;
import com.brisaria.qctorg.workbench.model.loader.TerminalLoader;
import com.brisaria.qctorg.workbench.view.activity.i.ITerminalDetail;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * @packageName: com.brisaria.qctorg.workbench.presenter
 */
public class TerminalDetailPresenter {

    private ITerminalDetail iTerminalDetail;
    private TerminalLoader terminalLoader;

    public TerminalDetailPresenter(ITerminalDetail iTerminalDetail) {
        this.iTerminalDetail = iTerminalDetail;
        terminalLoader = new TerminalLoader();
    }

    /**
     * Uses whatever getDeviceId returns at call time, so the view's id has to be in place before
     * this runs.
     */
    public void getTerminal(){
        terminalLoader.getTerminalDetail(iTerminalDetail.getDeviceId()).subscribe(new Consumer<Terminal>() {
            @Override
            public void accept(Terminal terminal) throws Exception {
                iTerminalDetail.getTerminalSuccess(terminal);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    iTerminalDetail.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iTerminalDetail.showFail("网络错误");
                }else {
                    iTerminalDetail.getTerminalFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
 /**
  * Lets a caller pass the id directly: getTerminal(42) requests device 42 without calling
  * getDeviceId, and the result still reaches the same view callbacks as the other overload.
  */
 public void getTerminal(int deviceId){
        terminalLoader.getTerminalDetail(deviceId).subscribe(new Consumer<Terminal>() {
            @Override
            public void accept(Terminal terminal) throws Exception {
                iTerminalDetail.getTerminalSuccess(terminal);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    iTerminalDetail.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iTerminalDetail.showFail("网络错误");
                }else {
                    iTerminalDetail.getTerminalFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
