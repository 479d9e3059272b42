/*
 * Drives the red-packet screens of an IRed view through one RedLoader: two paged list queries, a
 * single-wallet query and a helper submission. Each subscribes to a loader request and reports
 * back through a view callback. The list calls read paging values from the view with getPageNo and
 * getPageSize at the moment they run, so the view must update those values first. Every failure
 * path uses the same mapping and ends in getRedFail for unclassified errors, so that callback
 * alone does not tell the view which request failed.
 */
package com.brisaria.qctorg.management.presenter;

import cn.cloudwalk.libproject.util.StringUtil;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.RedCollectionRecordForm;
import com.brisaria.qctorg.management.model.bean.RedHelper;
import com.brisaria.qctorg.management.model.loader.RedLoader;
import com.brisaria.qctorg.management.view.fragment.i.IRed;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 红包
 */
public class RedEnvelopePresenter {

    private IRed iRed;

    private RedLoader redLoader;

    public RedEnvelopePresenter(IRed iRed) {
        this.iRed =iRed;
        this.redLoader =new RedLoader();
    }

    /**
     * Requests one page of collection records and passes the ListData result to getRedSuccess
     * unchanged.
     */
    public void redList(){
        redLoader.getRedList(iRed.getPageNo(),iRed.getPageSize())
                //回调请求成功后的方法
                .subscribe(new Consumer<ListData<RedCollectionRecordForm>>() {
                    @Override
                    public void accept(ListData<RedCollectionRecordForm> signBanner) throws Exception {
                        iRed.getRedSuccess(signBanner);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are split three ways here, as in the other methods: a
                                // Fault shows its own message, an HttpException or
                                // SocketTimeoutException shows a fixed network-error text, and
                                // anything else calls getRedFail with no message.
                                if (throwable instanceof Fault) {
                                    iRed.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iRed.showFail("网络错误");
                                } else {
                                    iRed.getRedFail();
                                }
                        }
                });
    }
    /**
     * Uses the same paging inputs as redList but fetches wallet entries, which are passed to
     * getRedWalletSuccess.
     */
    public void queryListWallet(){
        redLoader.queryListWallet(iRed.getPageNo(),iRed.getPageSize())
                //回调请求成功后的方法
                .subscribe(new Consumer<ListData<RedHelper>>() {
                    @Override
                    public void accept(ListData<RedHelper> signBanner) throws Exception {
                        iRed.getRedWalletSuccess(signBanner);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof Fault) {
                                    iRed.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iRed.showFail("网络错误");
                                } else {
                                    iRed.getRedFail();
                                }
                        }
                });
    }
    /**
     * Takes no parameters from the view and passes the single RedHelper result to
     * getOneWalletSuccess.
     */
    public void queryOneWallet(){
        redLoader.queryOneWallet()
                //回调请求成功后的方法
                .subscribe(new Consumer<RedHelper>() {
                    @Override
                    public void accept(RedHelper signBanner) throws Exception {
                        iRed.getOneWalletSuccess(signBanner);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof Fault) {
                                    iRed.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iRed.showFail("网络错误");
                                } else {
                                    iRed.getRedFail();
                                }
                        }
                });
    }
    /**
     * temp is the helper number the user entered. If StringUtil.isEmpty reports it empty, the view
     * shows a prompt and no request is sent.
     */
    public void queryHelperWallet(String temp){
        if (StringUtil.isEmpty(temp)){
            iRed.showFail("请输入助力服务商号！");
        }else {
            redLoader.queryHelperWallet(temp)
                    //回调请求成功后的方法
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object qrCodeImgForm) throws Exception {
                            // The raw response object goes to proportionUser first. Only then is
                            // the success text shown through showFail, which here acts as a
                            // general message display rather than an error channel.
                            iRed.proportionUser(qrCodeImgForm);
                            iRed.showFail("助力成功！");
                        }
                    },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof Fault) {
                                        iRed.showFail(throwable.getMessage());
                                    } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                        iRed.showFail("网络错误");
                                    } else {
                                        iRed.getRedFail();
                                    }
                            }
                    });
        }

    }
}
