/*
 * Connects a facilitator-policy screen to FacilitatorLoader: each public method reads its inputs
 * from the view interface, starts one loader request and routes the result to a view callback.
 * Every error handler splits errors three ways: a Fault shows its own message, an HttpException or
 * SocketTimeoutException shows a fixed network-error text, and anything else goes to a
 * request-specific fail callback. Only addFacilitator wraps its request with showLoad and
 * dissLoad; the query methods run without a loading indicator.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.model.bean.SysParamdict;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.activity.i.ISortFacilitatorPolicyType;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorPolicy;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class AddFacilitatorPresenter {
    /**
     * Created in the constructor and reused for every request this presenter issues.
     */
    private FacilitatorLoader facilitatorLoader;
    private IFacilitatorPolicy iFacilitatorPolicy;

    private ISortFacilitatorPolicyType iSortFacilitatorPolicyType;

    /**
     * The view is stored before initLoad is called on it, so the view must be ready to receive
     * calls while the presenter is still being constructed.
     */
    public AddFacilitatorPresenter(IFacilitatorPolicy iFacilitatorPolicy) {
        this.iFacilitatorPolicy = iFacilitatorPolicy;
        facilitatorLoader = new FacilitatorLoader();

        iFacilitatorPolicy.initLoad();
    }

    /**
     * Passes a single null argument to the loader and delivers the list through
     * getPolicyListSuccess, the same callback getFacilitatorPolicyV2 uses.
     */
    public void getFacilitatorPolicy() {
        facilitatorLoader.getFacilitatorPolicy(null).subscribe(new Consumer<List<FacilitatorPolicy>>() {
            @Override
            public void accept(List<FacilitatorPolicy> policies) throws Exception {
                iFacilitatorPolicy.getPolicyListSuccess(policies);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Fault is checked first so its message reaches the user unchanged; only errors
                // matching no branch fall through to getPolicyListFail.
                if (throwable instanceof Fault) iFacilitatorPolicy.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iFacilitatorPolicy.showFail("网络错误");
                } else iFacilitatorPolicy.getPolicyListFail();
            }
        });
    }

    /**
     * Sends the values the view returns from getMap. The returned Facilitator is not passed on, so
     * the view only learns that the add succeeded.
     */
    public void addFacilitator() {
        iFacilitatorPolicy.showLoad();
        facilitatorLoader.addFacilitator(iFacilitatorPolicy.getMap()).subscribe(new Consumer<Facilitator>() {
            @Override
            public void accept(Facilitator facilitator) throws Exception {
                iFacilitatorPolicy.dissLoad();
                iFacilitatorPolicy.addFacilitatorSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Hidden before the error is classified, so every failure branch leaves the
                // indicator closed.
                iFacilitatorPolicy.dissLoad();
                if (throwable instanceof Fault) iFacilitatorPolicy.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iFacilitatorPolicy.showFail("网络错误");
                } else iFacilitatorPolicy.addFacilitatorFail();
            }
        });
    }

    //根据所选代理商、政策类型、设备型号获取政策编号
    public void getFacilitatorPolicyV2() {
        // Agent id, policy type and device type are read from the view at call time, so the view
        // must already hold the current selections.
        facilitatorLoader.getFacilitatorPolicyV2(iFacilitatorPolicy.getSunAgentId(), iFacilitatorPolicy.getPolicyType(),
                iFacilitatorPolicy.getDeviceType()).subscribe(new Consumer<List<FacilitatorPolicy>>() {
            @Override
            public void accept(List<FacilitatorPolicy> policies) throws Exception {
                iFacilitatorPolicy.getPolicyListSuccess(policies);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) iFacilitatorPolicy.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iFacilitatorPolicy.showFail("网络错误");
                } else iFacilitatorPolicy.getPolicyListFail();
            }
        });
    }

    //根据所选政策类型、设备型号获取政策列表
    public void getFacilitatorPolicyV3() {
        // Calls the same loader method as getFacilitatorPolicyV2 but with a null agent id. It
        // replies through getPolicyListSuccess2, which keeps this result on a separate callback
        // from getPolicyListSuccess.
        facilitatorLoader.getFacilitatorPolicyV2(null, iFacilitatorPolicy.getPolicyType(),
                iFacilitatorPolicy.getDeviceType()).subscribe(new Consumer<List<FacilitatorPolicy>>() {
            @Override
            public void accept(List<FacilitatorPolicy> policies) throws Exception {
                iFacilitatorPolicy.getPolicyListSuccess2(policies);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) iFacilitatorPolicy.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iFacilitatorPolicy.showFail("网络错误");
                } else iFacilitatorPolicy.getPolicyListFail();
            }
        });
    }

    public void getPosList() {
        // Sends the view's agent id with a null second argument. The SysParamdict list goes to
        // getPosType, while an unclassified failure reports through getPolicyListFail, the
        // callback the policy queries also use.
        facilitatorLoader.getPosList(iFacilitatorPolicy.getSunAgentId(), null).subscribe(new Consumer<List<SysParamdict>>() {
            @Override
            public void accept(List<SysParamdict> policies) throws Exception {
                iFacilitatorPolicy.getPosType(policies);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) iFacilitatorPolicy.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iFacilitatorPolicy.showFail("网络错误");
                } else iFacilitatorPolicy.getPolicyListFail();
            }
        });
    }
}
