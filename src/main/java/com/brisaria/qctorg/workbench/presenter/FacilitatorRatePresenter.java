/*
 * Loads the facilitator rate for the IFacilitatorRate view through a single FacilitatorLoader call
 * that takes no arguments from the view. The request runs without a loading indicator, and the
 * constructor does not call initLoad.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorRate;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorRate;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * VIEW：IFacilitatorRate
 */
public class FacilitatorRatePresenter {
    private IFacilitatorRate iFacilitatorRate;
    private FacilitatorLoader facilitatorLoader;

    public FacilitatorRatePresenter(IFacilitatorRate iFacilitatorRate) {
        this.iFacilitatorRate = iFacilitatorRate;
        facilitatorLoader = new FacilitatorLoader();
    }

    public void getFacilitatorRate(){
        facilitatorLoader
                .getFacilitatorRate()
                .subscribe(new Consumer<FacilitatorRate>() {
                    @Override
                    public void accept(FacilitatorRate rate) throws Exception {
                        iFacilitatorRate.getRateSuccess(rate);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Fault shows its own message, and HTTP errors and socket timeouts show a
                        // generic network-error text. Any other error ends in getRateFail, with no
                        // message and no crash report.
                        if (throwable instanceof Fault) {
                            iFacilitatorRate.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitatorRate.showFail("网络错误");
                        } else {
                            iFacilitatorRate.getRateFail();
                        }
                    }
                });
    }
}
