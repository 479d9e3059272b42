/*
 * Drives the add-bank-card screen: each public method reads its inputs from the IAddCard view at
 * call time, subscribes to a card or bank loader request, and reports the outcome through view
 * callbacks. All four share one error triage. A server Fault shows its own message, an
 * HttpException or SocketTimeoutException shows a fixed network-error text, and any other error
 * goes to the crash reporter plus a method-specific fail callback. addCard and getAddCardCode
 * bracket their request with showLoad and dissLoad, dismissing on both success and error.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.loader.BankLoader;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.CardUser;
import com.brisaria.qctorg.workbench.model.loader.CardLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IAddCard;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class AddCardPresenter {

    private IAddCard iAddCard;

    private CardLoader cardLoader;
    private BankLoader bankLoader;

    /**
     * The view's initLoad runs only after both loaders exist, so any presenter call made from it
     * finds them set.
     */
    public AddCardPresenter(IAddCard iAddCard) {

        this.iAddCard = iAddCard;
        cardLoader = new CardLoader();
        bankLoader = new BankLoader();

        iAddCard.initLoad();
    }
    public void getCardInfo() {

        // The merchant number is read once, when the request is built, so later edits in the view
        // do not change this request.
        cardLoader.getMchCardInfo(iAddCard.getMchNo()).subscribe(new Consumer<CardUser>() {
            @Override
            public void accept(CardUser cardUser) throws Exception {

                iAddCard.getCardInfoSuccess(cardUser);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Fault is checked first because it carries a server message that can be shown as
                // is. Only errors outside all three types are posted to the crash reporter.
                if (throwable instanceof Fault) {
                    iAddCard.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAddCard.showFail("网络错误");
                } else {
                    CrashReport.postCatchedException(throwable);
                    iAddCard.getCardInfoFail();
                }
            }
        });
    }
    public void addCard() {
        iAddCard.showLoad();
        // All three inputs are taken from the view now. getAddCardCode sends the same
        // getUserMobile value, so the code request and the add request use one number unless the
        // user edits it in between.
        cardLoader.addMchCard(iAddCard.getMchNo(), iAddCard.getBankCardNo(), iAddCard.getUserMobile()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iAddCard.dissLoad();
                iAddCard.addCardSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iAddCard.dissLoad();
                if (throwable instanceof Fault) {
                    iAddCard.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAddCard.showFail("网络错误");
                } else {
                    iAddCard.addCardFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void getCardBin() {
        // Runs without showLoad, so neither callback needs to dismiss anything.
        bankLoader.getCardBin(iAddCard.getBankCardNo()).subscribe(new Consumer<CardBin>() {
            @Override
            public void accept(CardBin cardBin) throws Exception {
                iAddCard.getCardBinSuccess(cardBin);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iAddCard.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAddCard.showFail("网络错误");
                } else {
                    iAddCard.getCardBinFaul();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void getAddCardCode() {

        iAddCard.showLoad();
        cardLoader.addCardCode(iAddCard.getUserMobile()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String string) throws Exception {
                iAddCard.dissLoad();
                iAddCard.getAddCardCodeSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iAddCard.dissLoad();
                if (throwable instanceof Fault) {
                    iAddCard.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAddCard.showFail("网络错误");
                } else {
                    iAddCard.getAddCardCodeFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
