/*
 * Handles the red-packet withdrawal screen for an IRedWithDrawal view through one
 * RedWithDrawalLoader. It loads the withdrawable amount, loads settlement details as a
 * Facilitator, and submits a withdrawal for a chosen amount. Each request reports success through
 * its own view callback, and all of them map errors the same way, ending in getRedFail for
 * unclassified errors. Before a withdrawal is sent, the view is asked through disButton whether a
 * request is already under way.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;
import com.brisaria.qctorg.management.model.loader.RedWithDrawalLoader;
import com.brisaria.qctorg.management.view.fragment.i.IRedWithDrawal;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IFacilitatorInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class RedWithDrawalPresenter {
    private IRedWithDrawal iRedWithDrawal;
    private IFacilitatorInfo iFacilitatorInfoInfo;

    private RedWithDrawalLoader redWithDrawalLoader;
    private FacilitatorLoader facilitatorLoader;
    public RedWithDrawalPresenter(IRedWithDrawal iRedWithDrawal) {
        this.iRedWithDrawal =iRedWithDrawal;
        this.redWithDrawalLoader = new RedWithDrawalLoader();
    }
    /**
     * Calls getWithdrawals rather than a helper-wallet request and passes the RedMoneyNumber
     * result to getRedSuccess.
     */
    public void queryHelperWallet(){
        redWithDrawalLoader.getWithdrawals()
                //回调请求成功后的方法
                .subscribe(new Consumer<RedMoneyNumber>() {
                               @Override
                               public void accept(RedMoneyNumber redMoneyNumber) throws Exception {
                                   iRedWithDrawal.getRedSuccess(redMoneyNumber);

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof Fault) {
                                    iRedWithDrawal.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iRedWithDrawal.showFail("网络错误");
                                } else {
                                    iRedWithDrawal.getRedFail();
                                }
                            }
                        });
    }
    public void getdrawals(String money){
        // A null amount means nothing was chosen, so the view shows a prompt and nothing is sent.
        // An empty string is not checked here and goes on to the loader.
        if (money ==null){
            iRedWithDrawal.showFail("请选择提现金额");
        }else {
            // The value returned by the view's disButton(1) decides whether this tap goes ahead.
            // Any value above 1 shows a please-wait message and returns without a request; 0 or 1
            // lets the request through.
            if (iRedWithDrawal.disButton(1)> 1){
                iRedWithDrawal.showFail("你已经点击过了，请稍等！");
                return;
            }else {
                redWithDrawalLoader.getdrawals(money)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object object) throws Exception {
                                // On success the view is notified first, and then the success text
                                // is shown through showFail, which here acts as a general message
                                // display.
                                iRedWithDrawal.getdrawalSuccess();
                                iRedWithDrawal.showFail("提现成功");
                            }
                        },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // disButton(2) is called on every failure path, before the
                                        // error is classified, so the view gets this signal
                                        // whatever the cause.
                                        iRedWithDrawal.disButton(2);
                                        if (throwable instanceof Fault) {
                                            iRedWithDrawal.showFail(throwable.getMessage());
                                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                            iRedWithDrawal.showFail("网络错误");
                                        } else {
                                            iRedWithDrawal.getRedFail();
                                        }
                                    }
                                });
            }
        }

    }
    /**
     * Loads settlement details and passes the Facilitator result to getSettlementSuccess, with the
     * same error mapping as the other requests.
     */
    public void getSettlement(){
        redWithDrawalLoader.getSettlement()
                //回调请求成功后的方法
                .subscribe(new Consumer<Facilitator>() {
                               @Override
                               public void accept(Facilitator settlement) throws Exception {
                                   iRedWithDrawal.getSettlementSuccess(settlement);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof Fault) {
                                    iRedWithDrawal.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iRedWithDrawal.showFail("网络错误");
                                } else {
                                    iRedWithDrawal.getRedFail();
                                }
                            }
                        });
    }
}
