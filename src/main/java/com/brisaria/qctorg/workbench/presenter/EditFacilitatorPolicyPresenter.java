/*
 * Runs the policy step of editing a facilitator through the IEditFacilitatorPolicy view.
 * getFacilitatorSupPolicy loads the policy list for the agent id the view gives, and
 * editFacilitator saves the view's map. Both go through one FacilitatorLoader made in the
 * constructor and report back with the same error sorting used across these presenters.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IEditFacilitatorPolicy;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class EditFacilitatorPolicyPresenter {

    private IEditFacilitatorPolicy iEditFacilitatorPolicy;
    private FacilitatorLoader facilitatorLoader;


    public EditFacilitatorPolicyPresenter(IEditFacilitatorPolicy policy) {
        this.iEditFacilitatorPolicy = policy;
        facilitatorLoader = new FacilitatorLoader();
        // The indicator is initialised once at construction; only editFacilitator shows and closes
        // it.
        iEditFacilitatorPolicy.initLoad();
    }

    //完善政策信息
    public void editFacilitator() {
        iEditFacilitatorPolicy.showLoad();
        // dissLoad runs first in both outcomes, so the indicator closes before success or any
        // failure is shown. The returned Facilitator is not used.
        facilitatorLoader.editFacilitator(iEditFacilitatorPolicy.getMap())
                .subscribe(new Consumer<Facilitator>() {
                    @Override
                    public void accept(Facilitator facilitator) throws Exception {
                        iEditFacilitatorPolicy.dissLoad();
                        iEditFacilitatorPolicy.editFacilitatorSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iEditFacilitatorPolicy.dissLoad();
                        if (throwable instanceof Fault) {
                            iEditFacilitatorPolicy.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iEditFacilitatorPolicy.showFail("网络错误");
                        }else {
                            iEditFacilitatorPolicy.editFacilitatorFail();
                        }

                    }
                });


    }

    //获取政策列表
    public void getFacilitatorSupPolicy() {
        // The agent id is read from the view at call time. The list is passed on unchanged, and
        // unclassified errors go to getPolicyListFail without a crash report.
        facilitatorLoader.getFacilitatorPolicy(iEditFacilitatorPolicy.getAgentId())
                .subscribe(new Consumer<List<FacilitatorPolicy>>() {
                    @Override
                    public void accept(List<FacilitatorPolicy> agentPolicies) throws Exception {
                        iEditFacilitatorPolicy.getPolicyListSuccess(agentPolicies);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A Fault's own message is shown, while HTTP errors and socket timeouts
                        // share one fixed network-error text.
                        if (throwable instanceof Fault) {
                            iEditFacilitatorPolicy.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iEditFacilitatorPolicy.showFail("网络错误");
                        }else{
                            iEditFacilitatorPolicy.getPolicyListFail();
                        }
                    }
                });
    }


}
