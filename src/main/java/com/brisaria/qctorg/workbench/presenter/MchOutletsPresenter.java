/*
 * Uploads one outlet image through UpLoadLoader and drives the IMchOutkets view's loading
 * indicator and result callbacks. The constructor calls initLoad on the view before any upload can
 * start. imgUpLoad brackets the request between showLoad and dissLoad, and the indicator is
 * dismissed on every path, including when the loader yields no request at all.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IMchOutkets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class MchOutletsPresenter {

    private IMchOutkets iMchOutkets;

    private UpLoadLoader upLoadLoader;

    public MchOutletsPresenter(IMchOutkets iMerchantInfo) {
        this.iMchOutkets = iMerchantInfo;
        upLoadLoader = new UpLoadLoader();
        iMerchantInfo.initLoad();
    }


    /**
     * 上传网点图片
     */
    public void imgUpLoad() {
        iMchOutkets.showLoad();
        // File type and local path come from the view, and "IN_IMG" is passed as a fixed second
        // argument.
        Observable<BaseResponse<String>> observable = upLoadLoader.UpLoad(iMchOutkets.getFileType(), "IN_IMG", iMchOutkets.getUrl());
        // A null observable means no request was built, so the user gets an upload-failure message
        // and the indicator is dismissed without subscribing.
        if (observable == null) {
            iMchOutkets.showFail("上传失败");
            iMchOutkets.dissLoad();
            return;
        }
        observable.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                // The indicator is dismissed before the view is told the result, in both the
                // success and the error callback.
                iMchOutkets.dissLoad();
                iMchOutkets.upLoadSuccess(stringBaseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMchOutkets.dissLoad();
                if (throwable instanceof Fault) {
                    /*服务器返回的异常*/
                    iMchOutkets.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    /*网络错误*/
                    iMchOutkets.showFail("网络错误");
                } else {
                    // Any other error only calls upLoadFail; no crash report is posted here.
                    iMchOutkets.upLoadFail();
                }
            }
        });
    }

}
