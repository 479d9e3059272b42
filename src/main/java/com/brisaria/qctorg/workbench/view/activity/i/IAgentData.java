/*
 * Supplies a time range, agent id and three sort settings, and receives two separate results, a
 * list of AgentData rows and an AgentChart, each with its own failure callback so one can fail
 * without the other.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.AgentChart;
import com.brisaria.qctorg.workbench.model.bean.AgentData;

import java.util.List;

/**
 * 数据统计接口回调
 */
public interface IAgentData extends IBase {
    //TODO p层网络请求的参数
    String getBeginTime();

    String getEndTime();

    String getAgentId();

    String getCountSort();

    String getActivateSort();

    String getAmountSort();

    //TODO modelP层网络返回的结果回调
    void getAgentDataSuccess(List<AgentData> agentDataList);

    void getAgentDataFail();

    void getAgentChartSuccess(AgentChart agentChart);

    void getAgentChartFail();
}
