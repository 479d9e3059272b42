/*
 * Runs the rate step of editing a facilitator through the IEditFacilitatorRate view:
 * getFacilitatorRate loads the current rates, and editFacilitator saves the view's map. Both share
 * one FacilitatorLoader. Both sort errors into a Fault message, a fixed network-error text, or a
 * method-specific failure callback.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorRate;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IEditFacilitatorRate;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EditFacilitatorRatePresenter {

    private IEditFacilitatorRate iEditFacilitatorRate;
    private FacilitatorLoader facilitatorLoader;

    public EditFacilitatorRatePresenter(IEditFacilitatorRate rate) {
        this.iEditFacilitatorRate = rate;
        facilitatorLoader = new FacilitatorLoader();
        // initLoad runs once here, before any showLoad in editFacilitator.
        iEditFacilitatorRate.initLoad();
    }


    //获取费率
    public void getFacilitatorRate() {
        // This call takes no input from the view and shows no indicator. The FacilitatorRate is
        // passed to getRateSuccess as received.
        facilitatorLoader.getFacilitatorRate()
                .subscribe(new Consumer<FacilitatorRate>() {
                    @Override
                    public void accept(FacilitatorRate facilitatorRate) throws Exception {
                        iEditFacilitatorRate.getRateSuccess(facilitatorRate);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Fault is tested before the network types, so its own message is what the
                        // user sees.
                        if (throwable instanceof Fault) {
                            iEditFacilitatorRate.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iEditFacilitatorRate.showFail("网络错误");
                        }else{
                            iEditFacilitatorRate.getRateFail();
                        }
                    }
                });
    }

    //编辑费率
    public void editFacilitator() {
        iEditFacilitatorRate.showLoad();
        // The indicator opens before the request, and dissLoad runs first in both callbacks, so it
        // closes on every outcome. The returned Facilitator is discarded.
        facilitatorLoader.editFacilitator(iEditFacilitatorRate.getMap())
                .subscribe(new Consumer<Facilitator>() {
                    @Override
                    public void accept(Facilitator facilitator) throws Exception {
                        iEditFacilitatorRate.dissLoad();
                        iEditFacilitatorRate.editFacilitatorSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iEditFacilitatorRate.dissLoad();
                        // Unclassified errors end at editFacilitatorFail and are not reported to
                        // Bugly.
                        if (throwable instanceof Fault) {
                            iEditFacilitatorRate.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iEditFacilitatorRate.showFail("网络错误");
                        }else{
                            iEditFacilitatorRate.editFacilitatorFail();
                        }
                    }
                });
    }
}
