/*
 * Retrieves the full policy list for a device type and status chosen by an ISelectPolicy view,
 * using TerminalLoader, and shows the view's loading indicator while the request runs. The
 * constructor runs initLoad once, and each getPolicyList call pairs showLoad with a dissLoad in
 * whichever callback fires.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.PolicyList;
import com.brisaria.qctorg.workbench.model.loader.TerminalLoader;
import com.brisaria.qctorg.workbench.view.activity.i.ISelectPolicy;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class SelectPolicyPresenter {

    private ISelectPolicy iSelectPolicy;
    private TerminalLoader terminalLoader;

    public SelectPolicyPresenter(ISelectPolicy iSelectPolicy){
        this.iSelectPolicy = iSelectPolicy;
        terminalLoader = new TerminalLoader();
        iSelectPolicy.initLoad();
    }

    public void getPolicyList(){
        iSelectPolicy.showLoad();
        // The device type and policy status are read from the view each time, so the list matches
        // its current selection.
        terminalLoader.getAllPolicyList(iSelectPolicy.getDeviceType(),iSelectPolicy.getPolicyStatus()).subscribe(new Consumer<List<PolicyList>>() {
            @Override
            public void accept(List<PolicyList> policyLists) throws Exception {
                iSelectPolicy.dissLoad();
                iSelectPolicy.getPolicyListSuccess(policyLists);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iSelectPolicy.dissLoad();
                // A Fault shows its own message, and HTTP or timeout errors show the fixed
                // network-error text.
                if (throwable instanceof Fault){
                    iSelectPolicy.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iSelectPolicy.showFail("网络错误");
                }else {
                    // Any other error reaches the fail callback with no message and no crash
                    // report.
                    iSelectPolicy.getPolicyListFail();
                }
            }
        });
    }
}
