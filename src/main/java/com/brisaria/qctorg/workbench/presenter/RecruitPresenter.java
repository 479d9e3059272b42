/*
 * Fetches a share URL object through ShareLoader and hands it to the IRecruit view. Unlike the
 * other presenters here, the constructor does not call initLoad on the view. No loading indicator
 * is shown, and no error is sent to the crash reporter.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Share;
import com.brisaria.qctorg.workbench.model.loader.ShareLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IRecruit;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class RecruitPresenter {
    private IRecruit iRecruit;
    private ShareLoader shareLoader;
    public RecruitPresenter(IRecruit iRecruit){
        this.iRecruit=iRecruit;
        shareLoader=new ShareLoader();
    }
    public void getShare(){
       // No input is read from the view, and the returned Share goes straight to getShareSuccess.
       // On failure, a Fault shows its message, HTTP and timeout errors show a fixed literal
       // message, and anything else calls getShareFail.
       shareLoader.getShareAgentUrl().subscribe(new Consumer<Share>() {
           @Override
           public void accept(Share share) throws Exception {
            iRecruit.getShareSuccess(share);
           }
       }, new Consumer<Throwable>() {
           @Override
           public void accept(Throwable throwable) throws Exception {
               if (throwable instanceof Fault){
                   iRecruit.showFail(throwable.getMessage());
               }else{
                   if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                       iRecruit.showFail("网络错误");
                   }else {
                       iRecruit.getShareFail();
                   }
               }

           }
       });
    }
}
