/*
 * Fetches the home banner image for an IHome view and returns the result to it. The constructor
 * creates its own HomeLoader and calls the view's initLoad. getSignBanner subscribes to the
 * loader's banner request and passes the Img to getSignBannerSuccess, or turns the error into a
 * message or a failure callback.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.bean.Img;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.loader.HomeLoader;
import com.brisaria.qctorg.management.view.activity.i.IHome;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 首页
 */
public class HomePresenter {

    private IHome iHome;

    private HomeLoader homeLoader;

    public HomePresenter(IHome iHome) {
        this.iHome =iHome;
        this.homeLoader =new HomeLoader();
        // This runs inside the constructor, so the view's initLoad executes before the caller
        // receives this presenter.
        this.iHome.initLoad();
    }

    public void getSignBanner(){
        homeLoader.homeBanner()
                //回调请求成功后的方法
                .subscribe(new Consumer<Img>() {
                    @Override
                    public void accept(Img signBanner) throws Exception {
                        iHome.getSignBannerSuccess(signBanner);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are checked in a fixed order: a Fault shows its own
                                // message, an HTTP error or socket timeout shows a fixed
                                // network-error text, and any other error calls getSignBannerFail
                                // with no message.
                                if (throwable instanceof Fault) {
                                    iHome.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iHome.showFail("网络错误");
                                } else {
                                    iHome.getSignBannerFail();
                                }
                        }
                });


    }
}
