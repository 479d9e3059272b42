/*
 * Runs five independent requests through one TerminalLoader and the ITerminal view: a filtered,
 * paged terminal list, the policy list and a policy change for a device, and reading and setting a
 * reward by getDeviceSn. Each method reads its inputs from the view when called and sends the
 * result to a matching success callback. Errors are sorted the same way everywhere: a Fault shows
 * its message, HttpException or SocketTimeoutException shows a fixed network-error text, and
 * anything else calls the method's fail callback. Only the list, policy list and policy change
 * also post unexpected errors to the crash reporter.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Policy;
import com.brisaria.qctorg.workbench.model.bean.Terminal;
import com.brisaria.qctorg.workbench.model.loader.TerminalLoader;
import com.brisaria.qctorg.workbench.view.activity.i.ITerminal;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

/**
 * @packageName: com.brisaria.qctorg.workbench.presenter
 */
public class TerminalPresenter {

    /**
     * View that supplies every request parameter and receives every result; TerminalLoader below
     * is built once and shared by all five methods.
     */
    private ITerminal iTerminal;
    private TerminalLoader terminalLoader;

    public TerminalPresenter(ITerminal iTerminal) {
        this.iTerminal = iTerminal;
        terminalLoader = new TerminalLoader();
        iTerminal.initLoad();
    }

    /**
     * All eight filters, among them page number and size, sort order, activation status and find
     * type, are read from the view at call time, so a new page or filter needs only a new call
     * after the view's values change; no loading indicator is shown.
     */
    public void getTerminalList() {
        terminalLoader.getTerminalList(iTerminal.getPageNo(), iTerminal.getPageSize(), iTerminal.getVal(), iTerminal.getBeginTime(), iTerminal.getEndTime(), iTerminal.getOrderSort(), iTerminal.getActivateStatus(), iTerminal.getFindType()).subscribe(new Consumer<ListData<Terminal>>() {
            @Override
            public void accept(ListData<Terminal> terminalListData) throws Exception {
                iTerminal.getTerminalListSuccess(terminalListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iTerminal.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iTerminal.showFail("网络错误");
                } else {
                    iTerminal.getTerminalListFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });

    }

    /**
     * Shows the loading indicator and dismisses it before either callback; the device id is
     * whatever the view holds at call time.
     */
    public void getPolicyList() {
        iTerminal.showLoad();
        terminalLoader.getPolicyList(iTerminal.getDeviceId()).subscribe(new Consumer<List<Policy>>() {
            @Override
            public void accept(List<Policy> policyList) throws Exception {
                iTerminal.dissLoad();
                iTerminal.getPolicyListSuccess(policyList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iTerminal.dissLoad();
                if (throwable instanceof Fault) {
                    iTerminal.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iTerminal.showFail("网络错误");
                } else {
                    iTerminal.getPolicyListFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * Sends the device id and chosen policy number; the returned String is ignored and
     * modifyPolicySuccess gets no argument.
     */
    public void modifyPolicy() {
        iTerminal.showLoad();
        terminalLoader.modifyPolicy(iTerminal.getDeviceId(), iTerminal.getPolicyNo()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iTerminal.dissLoad();
                iTerminal.modifyPolicySuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iTerminal.dissLoad();
                if (throwable instanceof Fault) {
                    iTerminal.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iTerminal.showFail("网络错误");
                } else {
                    iTerminal.modifyPolicyFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * Reads the reward set for the view's device Sn with no loading indicator; unexpected errors
     * call getRewardFail without any crash report.
     */
    public void queryRewardSet() {
        terminalLoader.queryRewardSet(iTerminal.getDeviceSn()).subscribe(new Consumer<Policy>() {
            @Override
            public void accept(Policy policy) throws Exception {
                iTerminal.getRewardSuccess(policy);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iTerminal.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iTerminal.showFail("网络错误");
                } else {
                    iTerminal.getRewardFail();
                }
            }
        });
    }

    /**
     * Sends device Sn, policy number and reward amount in one request; as in modifyPolicy, the
     * response String is dropped and only success or failure reaches the view.
     */
    public void setReward() {
        iTerminal.showLoad();
        terminalLoader.setReward(iTerminal.getDeviceSn(),iTerminal.getPolicyNo(),iTerminal.getRewardAmount()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iTerminal.dissLoad();
                iTerminal.setRewardSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Dismissing first keeps the indicator from staying up when the branch below only
                // shows a message.
                iTerminal.dissLoad();
                if (throwable instanceof Fault) {
                    iTerminal.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iTerminal.showFail("网络错误");
                } else {
                    iTerminal.setRewardFail();
                }
            }
        });
    }
}
