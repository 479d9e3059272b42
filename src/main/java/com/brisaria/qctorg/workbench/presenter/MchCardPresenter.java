/*
 * Fetches the cards bound to a merchant through MerchantLoader, using the merchant number that the
 * IMchCard view supplies. There is no loading indicator and no initLoad call; the list or a
 * failure is reported back through the view's callbacks.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Card;
import com.brisaria.qctorg.workbench.model.loader.MerchantLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IMchCard;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

/**
 * VIEW：IMchCard
 */
public class MchCardPresenter {
    private MerchantLoader merchantLoader;
    private IMchCard iMchCard;

    public MchCardPresenter(IMchCard iMchCard) {
        this.iMchCard = iMchCard;
        merchantLoader = new MerchantLoader();
    }

    public void getMchCard(){
        // The merchant number is read when the call runs, so the view must hold it before this
        // method is called.
        merchantLoader.getMerchantCard(iMchCard.getMchNo())
                .subscribe(new Consumer<List<Card>>() {
                    @Override
                    public void accept(List<Card> cards) throws Exception {
                        iMchCard.getMchCardSuccess(cards);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Fault shows its own message, and HTTP and timeout errors show a generic
                        // network-error text. Only other errors reach getMchCardFail and are
                        // posted to Bugly.
                        if (throwable instanceof Fault) {
                            iMchCard.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iMchCard.showFail("网络错误");
                        } else {
                            iMchCard.getMchCardFail();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }
}
