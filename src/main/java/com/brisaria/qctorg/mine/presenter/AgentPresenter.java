/*
 * Loads the full agent list through TransferLoader and hands it to the IAgent view. It opens the
 * view's loading indicator before the request and closes it in both outcomes. Failures fall into
 * three cases: a Fault shows its own message, an HttpException or SocketTimeoutException shows a
 * fixed network-error text, and anything else goes to getAgentFail.
 */
package com.brisaria.qctorg.mine.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.bean.Agent;
import com.brisaria.qctorg.mine.model.loader.TransferLoader;
import com.brisaria.qctorg.mine.view.activity.i.IAgent;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class AgentPresenter {
    private IAgent iAgent;
    private TransferLoader transferLoader;

    /**
     * The view's initLoad is called once here, before any getAgent can call showLoad.
     */
    public AgentPresenter(IAgent iAgent) {
        this.iAgent = iAgent;
        transferLoader = new TransferLoader();
        iAgent.initLoad();
    }

    public void getAgent() {
        iAgent.showLoad();
        transferLoader.getAgent()
                .subscribe(new Consumer<List<Agent>>() {
                    @Override
                    public void accept(List<Agent> agentList) throws Exception {
                        iAgent.dissLoad();
                        iAgent.getAgentSuccess(agentList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iAgent.dissLoad();
                        // In RxJava an exception thrown inside the success consumer is also routed
                        // to this error consumer, so dissLoad can run twice for one request.
                        if (throwable instanceof Fault) {
                            iAgent.showFail(throwable.getMessage());
                        } else {
                            if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                iAgent.showFail("网络错误");
                            } else {
                                iAgent.getAgentFail();
                            }
                        }
                    }
                });

    }

}
