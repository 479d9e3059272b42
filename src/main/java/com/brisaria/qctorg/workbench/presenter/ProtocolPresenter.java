/*
 * Uploads one image file chosen by the IProtocol view through UpLoadLoader, tagged with the fixed
 * category "IN_IMG", and returns the server's response to the view. A loading indicator covers the
 * request and is dismissed on every path, including when no request could be built.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IProtocol;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ProtocolPresenter {
    private IProtocol iProtocol;
    private UpLoadLoader upLoadLoader;
    public ProtocolPresenter(IProtocol iProtocol){
        this.iProtocol=iProtocol;
        upLoadLoader=new UpLoadLoader();
        this.iProtocol.initLoad();
    }
    public void imgUpLoad(){
        iProtocol.showLoad();
        // The file type and the file are read from the view each time the method is called.
        Observable<BaseResponse<String>> observable=upLoadLoader.UpLoad(iProtocol.getFileType(),"IN_IMG", iProtocol.getFile());
        // A null observable means the loader built no request. The indicator is dismissed and a
        // fixed failure message shown, and the early return keeps the code from subscribing to
        // null.
        if (observable==null){
            iProtocol.dissLoad();
            iProtocol.showFail("上传失败");
            return;
        }
        observable.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> baseResponse) throws Exception {
                iProtocol.dissLoad();
                // The whole BaseResponse is passed on, and the view reads the uploaded result out
                // of it.
                iProtocol.upLoadSuccess(baseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iProtocol.dissLoad();
                if(throwable instanceof Fault){
                    iProtocol.showFail(throwable.getMessage());
                }else{
                    if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                        iProtocol.showFail("网络错误");
                    }else {
                        // Only unexpected errors reach the crash reporter; a Fault or a network
                        // failure is only shown as a message.
                        iProtocol.upLoadFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        });
    }
}
