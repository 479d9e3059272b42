/*
 * Loads a facilitator's details and its policy list for the IFacilitatorInfo view through
 * FacilitatorLoader. getFacilitator reads the facilitator id from the view and shows the loading
 * indicator. The two policy methods read the agent id instead and call dissLoad on success as well
 * as on failure. Both policy methods feed the same getPolicyListSuccess and getPolicyListFail
 * callbacks, so the view cannot tell which one produced a list. The constructor calls initLoad on
 * the view before any request.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IFacilitatorInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

/**
 * VIEW：IFacilitatorInfo
 */
public class FacilitatorInfoPresenter {
    private FacilitatorLoader facilitatorLoader;
    private IFacilitatorInfo iFacilitatorInfoInfo;

    public FacilitatorInfoPresenter(IFacilitatorInfo iFacilitatorInfoInfo) {
        this.iFacilitatorInfoInfo = iFacilitatorInfoInfo;
        facilitatorLoader = new FacilitatorLoader();
        iFacilitatorInfoInfo.initLoad();
    }

    public void getFacilitator() {
        iFacilitatorInfoInfo.showLoad();
        facilitatorLoader
                .getFacilitaorInfo(iFacilitatorInfoInfo.getFacilitatorId())
                .subscribe(new Consumer<Facilitator>() {
                    @Override
                    public void accept(Facilitator facilitator) throws Exception {
                        iFacilitatorInfoInfo.getFacilitatorSuccess(facilitator);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the indicator is cleared before the message is chosen. Fault
                        // text comes first, then a shared network-error text for HTTP or timeout
                        // errors, and otherwise getFacilitatorFail.
                        iFacilitatorInfoInfo.dissLoad();
                        if (throwable instanceof Fault) {
                            iFacilitatorInfoInfo.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitatorInfoInfo.showFail("网络错误");
                        } else {
                            iFacilitatorInfoInfo.getFacilitatorFail();
                        }
                    }
                });
    }

    public void getFacilitatorSupPolicy() {
        // No showLoad is called here, yet both callbacks call dissLoad.
        facilitatorLoader
                .getFacilitatorPolicy(iFacilitatorInfoInfo.getAgentId())
                .subscribe(new Consumer<List<FacilitatorPolicy>>() {
                    @Override
                    public void accept(List<FacilitatorPolicy> policies) throws Exception {
                        // The list is handed to the view before dissLoad, so getPolicyListSuccess
                        // runs while the indicator is still up.
                        iFacilitatorInfoInfo.getPolicyListSuccess(policies);
                        iFacilitatorInfoInfo.dissLoad();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iFacilitatorInfoInfo.dissLoad();
                        if (throwable instanceof Fault) {
                            iFacilitatorInfoInfo.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitatorInfoInfo.showFail("网络错误");
                        } else {
                            // Errors other than Fault, HTTP or timeout reach getPolicyListFail,
                            // with no message and no crash report.
                            iFacilitatorInfoInfo.getPolicyListFail();
                        }
                    }
                });

    }

    /**
     * 获取落地政策
     */
    public void getFacilitatorSupPolicyV2() {
        // Follows the same flow as getFacilitatorSupPolicy but goes through
        // getFacilitatorPolicyV2, with its two trailing arguments passed as null. Results and
        // failures reach the same view callbacks.
        facilitatorLoader
                .getFacilitatorPolicyV2(iFacilitatorInfoInfo.getAgentId(),null,null)
                .subscribe(new Consumer<List<FacilitatorPolicy>>() {
                    @Override
                    public void accept(List<FacilitatorPolicy> policies) throws Exception {
                        iFacilitatorInfoInfo.getPolicyListSuccess(policies);
                        iFacilitatorInfoInfo.dissLoad();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iFacilitatorInfoInfo.dissLoad();
                        if (throwable instanceof Fault) {
                            iFacilitatorInfoInfo.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitatorInfoInfo.showFail("网络错误");
                        } else {
                            iFacilitatorInfoInfo.getPolicyListFail();
                        }
                    }
                });

    }


}
