/*
 * Loads the models of one vendor, filtered by a status, through TerminalLoader for an ISelectModel
 * view, and wraps each request in the view's loading indicator. initLoad is called once from the
 * constructor, before any getModel call can run showLoad.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Model;
import com.brisaria.qctorg.workbench.model.loader.TerminalLoader;
import com.brisaria.qctorg.workbench.view.activity.i.ISelectModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class SelectModelPresenter {

    private ISelectModel iSelectModel;
    private TerminalLoader terminalLoader;

    public SelectModelPresenter(ISelectModel iSelectModel){
        this.iSelectModel = iSelectModel;
        terminalLoader = new TerminalLoader();
        iSelectModel.initLoad();
    }

    public void getModel(){
        iSelectModel.showLoad();
        // The vendor number and model status are read from the view at call time, so they reflect
        // its current selection.
        terminalLoader.getModel(iSelectModel.getVendorNo(),iSelectModel.getModelStatus()).subscribe(new Consumer<List<Model>>() {
            @Override
            public void accept(List<Model> models) throws Exception {
                iSelectModel.dissLoad();
                iSelectModel.getModelSuccess(models);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The indicator is dismissed before any error branch, so it never stays open after
                // a failure.
                iSelectModel.dissLoad();
                if (throwable instanceof Fault){
                    iSelectModel.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iSelectModel.showFail("网络错误");
                }else {
                    // Errors of unknown type signal getModelFail without a message.
                    iSelectModel.getModelFail();
                }
            }
        });
    }
}
