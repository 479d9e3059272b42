/*
 * Fetches share data on each getShare call and passes it to the IShare view; errors show a Fault's
 * message, a fixed network-error text for HttpException or SocketTimeoutException, or else call
 * getShareFail. Nothing is sent to the crash reporter, no loading indicator is shown, and the
 * constructor does not call initLoad.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Share;
import com.brisaria.qctorg.workbench.model.loader.ShareLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IShare;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SharePresenter {

    private IShare iShare;
    /**
     * Created in the constructor and reused by every getShare call.
     */
    private ShareLoader shareLoader;

    public SharePresenter(IShare iShare) {
        this.iShare = iShare;
        shareLoader = new ShareLoader();
    }

    public void getShare(){
        shareLoader.getShareUrl().subscribe(new Consumer<Share>() {
            @Override
            public void accept(Share share) throws Exception {
                iShare.getShareSuccess(share);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    iShare.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iShare.showFail("网络错误");
                }else {
                    iShare.getShareFail();
                }
            }
        });
    }
}
