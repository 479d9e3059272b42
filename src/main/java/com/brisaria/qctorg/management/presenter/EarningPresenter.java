/*
 * Fetches a single earnings total with no parameters and hands it to a view. The BenefitLoader
 * stream is subscribed here with a success consumer and an error consumer. A Fault shows its own
 * message, an HTTP or timeout failure shows a fixed network-error text, and any other error calls
 * the view's total-failure callback without a crash report.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.BenefitTotal;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.activity.i.IEarning;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EarningPresenter {
    /**
     * The view receiving the total or the failure; it supplies no parameters for this request.
     */
    private IEarning iEarning;
    private BenefitLoader benefitLoader;

    public EarningPresenter(IEarning iEarning) {
        this.iEarning = iEarning;
        benefitLoader = new BenefitLoader();
    }

    /**
     * No loading indicator is shown here, so a caller that wants one must manage it around this
     * call.
     */
    public void getBenefitTotal() {
        benefitLoader.getBenefitTotal()
                .subscribe(new Consumer<BenefitTotal>() {
                    @Override
                    public void accept(BenefitTotal benefitTotal) throws Exception {
                        iEarning.getBenefitTotalSuccess(benefitTotal);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iEarning.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iEarning.showFail("网络错误");
                        } else {
                            // Errors outside the two known kinds only reach the view's failure
                            // callback and are not sent to the crash reporter.
                            iEarning.getBenefitTotalFail();
                        }
                    }
                });
    }
}
