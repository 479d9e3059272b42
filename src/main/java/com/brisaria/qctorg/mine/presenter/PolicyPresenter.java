/*
 * Loads a single Policy and delivers it, or a failure, to the view. There is no loading indicator,
 * and the constructor only stores the view and creates its PolicyLoader. Each getPolicy call
 * starts its own subscription, so repeated calls each produce their own callback.
 */
package com.brisaria.qctorg.mine.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.bean.Policy;
import com.brisaria.qctorg.mine.model.loader.PolicyLoader;
import com.brisaria.qctorg.mine.view.activity.i.IPolicy;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class PolicyPresenter {

    private IPolicy iPolicy;
    private PolicyLoader policyLoader;

    public PolicyPresenter(IPolicy iPolicy) {
        this.iPolicy = iPolicy;
        policyLoader = new PolicyLoader();
    }

    public void getPolicy() {
        policyLoader.getPolicy()
                .subscribe(new Consumer<Policy>() {
                    @Override
                    public void accept(Policy policy) throws Exception {
                        iPolicy.getPolicySuccess(policy);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Branches are checked in order. A Fault shows its own message, and
                        // HttpException or SocketTimeoutException shows the fixed network-error
                        // text. Everything else is reported to Bugly and ends in getPolicyFail,
                        // with no message from this class.
                        if (throwable instanceof Fault) {
                            iPolicy.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iPolicy.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            iPolicy.getPolicyFail();
                        }
                    }
                });
    }
}
