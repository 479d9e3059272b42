/*
 * Feeds an agent statistics screen from AgentDataLoader with two independent requests that share
 * one view and one loader. getAgentChart fetches chart data for a time range and agent, and
 * getAgentTab fetches a list of AgentData using three sort values the view supplies. Each request
 * shows a loading indicator and hides it on either outcome. Errors are split the same way: Fault
 * message, fixed network-error text, or a request-specific fail callback.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.AgentChart;
import com.brisaria.qctorg.workbench.model.bean.AgentData;
import com.brisaria.qctorg.workbench.model.loader.AgentDataLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IAgentData;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class AgentDataPresenter {
    private IAgentData iAgentData;
    private AgentDataLoader agentDataLoader;

    /**
     * initLoad is called on the view during construction.
     */
    public AgentDataPresenter(IAgentData iAgentData) {
        this.iAgentData = iAgentData;
        agentDataLoader = new AgentDataLoader();

        iAgentData.initLoad();
    }

    public void getAgentChart() {
        iAgentData.showLoad();
        // The argument order differs from getAgentTab: the times come first and the agent id comes
        // last.
        agentDataLoader.getAgentChart(iAgentData.getBeginTime(), iAgentData.getEndTime(), iAgentData.getAgentId())
                .subscribe(new Consumer<AgentChart>() {
                    @Override
                    public void accept(AgentChart agentChart) throws Exception {
                        iAgentData.dissLoad();
                        iAgentData.getAgentChartSuccess(agentChart);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The indicator is hidden first, so a Fault, a network error or any other
                        // failure leaves it closed.
                        iAgentData.dissLoad();
                        if (throwable instanceof Fault)
                            iAgentData.showFail(throwable.getMessage());
                        else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iAgentData.showFail("网络错误");
                        } else {
                            iAgentData.getAgentChartFail();
                        }
                    }
                });
    }

    public void getAgentTab() {
        iAgentData.showLoad();
        // The count, amount and activate sort values are passed in that order; unlike
        // getAgentChart, no agent id is sent.
        agentDataLoader.getAgentTab(iAgentData.getBeginTime(), iAgentData.getEndTime(),
                iAgentData.getCountSort(), iAgentData.getAmountSort(), iAgentData.getActivateSort()).subscribe(new Consumer<List<AgentData>>() {
            @Override
            public void accept(List<AgentData> dataListData) throws Exception {
                iAgentData.dissLoad();
                iAgentData.getAgentDataSuccess(dataListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iAgentData.dissLoad();
                if (throwable instanceof Fault)
                    iAgentData.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAgentData.showFail("网络错误");
                } else {
                    // Reached only for errors that are neither Fault, HttpException nor
                    // SocketTimeoutException.
                    iAgentData.getAgentDataFail();
                }
            }
        });
    }
}
