/*
 * Drives a single add-device request. addSelfmachine shows a loading indicator and sends the
 * vendor, model, policy number and device serial read from the view to TerminalLoader. It hides
 * the indicator on both outcomes before reporting.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.SelfmachineResult;
import com.brisaria.qctorg.workbench.model.loader.TerminalLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IAddSelfmachine;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class AddSelfmachinePresenter {

    private TerminalLoader terminalLoader;
    private IAddSelfmachine iAddSelfmachine;

    /**
     * initLoad is invoked on the view from inside the constructor, so the view must be usable by
     * then.
     */
    public AddSelfmachinePresenter(IAddSelfmachine iAddSelfmachine) {
        this.iAddSelfmachine = iAddSelfmachine;
        terminalLoader = new TerminalLoader();

        iAddSelfmachine.initLoad();
    }

    public void addSelfmachine() {
        iAddSelfmachine.showLoad();
        terminalLoader.addSelfmachine(iAddSelfmachine.getVendorNo(), iAddSelfmachine.getModelNo(),
                iAddSelfmachine.getPolicyNo(), iAddSelfmachine.getDeviceSn()).subscribe(new Consumer<SelfmachineResult>() {
            @Override
            public void accept(SelfmachineResult selfmachine) throws Exception {
                iAddSelfmachine.dissLoad();
                // The SelfmachineResult emitted by the loader is handed to the view rather than
                // dropped.
                iAddSelfmachine.addSelfmachineSuccess(selfmachine);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iAddSelfmachine.dissLoad();
                // A Fault shows its own message, and HTTP and timeout errors show a fixed
                // network-error text. Only other errors reach addSelfmachineFail.
                if (throwable instanceof Fault)
                    iAddSelfmachine.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAddSelfmachine.showFail("网络错误");
                } else {
                    iAddSelfmachine.addSelfmachineFail();
                }
            }
        });
    }
}
