/*
 * Fetches the manufacturers for a status that the ISelectManufacture view supplies, via
 * TerminalLoader, and drives the view's loading indicator around the request. The constructor
 * calls initLoad on the view, so the view must be ready for that when the presenter is built. Each
 * getManufactureList call then shows the indicator, waits for the list or an error, and dismisses
 * the indicator first in both outcomes.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Manufacturer;
import com.brisaria.qctorg.workbench.model.loader.TerminalLoader;
import com.brisaria.qctorg.workbench.view.activity.i.ISelectManufacture;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class SelectManufacturePresenter {

    private ISelectManufacture iSelectManufacture;
    private TerminalLoader terminalLoader;

    public SelectManufacturePresenter(ISelectManufacture iSelectManufacture){
        this.iSelectManufacture = iSelectManufacture;
        terminalLoader = new TerminalLoader();
        iSelectManufacture.initLoad();
    }

    public void getManufactureList(){
        iSelectManufacture.showLoad();
        terminalLoader.getManufacturer(iSelectManufacture.getManufactureStatus()).subscribe(new Consumer<List<Manufacturer>>() {
            @Override
            public void accept(List<Manufacturer> manufacturers) throws Exception {
                iSelectManufacture.dissLoad();
                iSelectManufacture.getManufacturerListSuccess(manufacturers);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The indicator is dismissed before the error is classified, so it closes even
                // when the error's type is unknown.
                iSelectManufacture.dissLoad();
                if (throwable instanceof Fault){
                    iSelectManufacture.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iSelectManufacture.showFail("网络错误");
                }else {
                    // Unknown errors only notify the view, and nothing is posted to a crash
                    // reporter here.
                    iSelectManufacture.getManufacturerListFail();
                }
            }
        });
    }
}
