/*
 * Loads the detail record for one agent over a time range. getAgentData reads the agent id and the
 * begin and end times from the view, calls AgentDataLoader and passes the resulting AgentData
 * back, with a loading indicator around the request.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.AgentData;
import com.brisaria.qctorg.workbench.model.loader.AgentDataLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IAgentDataDetail;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class AgentDataDetailPresenter {
    private IAgentDataDetail iAgentDataDetail;
    private AgentDataLoader agentDataLoader;

    /**
     * The view receives initLoad during construction, so it must be ready before the presenter is
     * created.
     */
    public AgentDataDetailPresenter(IAgentDataDetail iAgentDataDetail) {
        this.iAgentDataDetail = iAgentDataDetail;
        agentDataLoader = new AgentDataLoader();

        iAgentDataDetail.initLoad();
    }

    public void getAgentData() {
        iAgentDataDetail.showLoad();
        // Inputs are read from the view at call time in the order agent id, begin time, end time,
        // matching the loader's parameter order.
        agentDataLoader.getAgentDataDetail(iAgentDataDetail.gatAgentId(), iAgentDataDetail.getBeginTime(), iAgentDataDetail.getEndTime())
                .subscribe(new Consumer<AgentData>() {
                    @Override
                    public void accept(AgentData data) throws Exception {
                        iAgentDataDetail.dissLoad();
                        iAgentDataDetail.getAgentDataSuccess(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Closed before classification so each error path hides the indicator;
                        // errors that are neither Fault nor network errors go to getAgentDataFail.
                        iAgentDataDetail.dissLoad();
                        if (throwable instanceof Fault)
                            iAgentDataDetail.showFail(throwable.getMessage());
                        else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iAgentDataDetail.showFail("网络错误");
                        } else {
                            iAgentDataDetail.getAgentDataFail();
                        }
                    }
                });
    }
}
