/*
 * Supplies a time range and an agent id through gatAgentId, spelled as declared, and receives a
 * single AgentData record or a failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.AgentData;

/**
 * 数据统计详情接口回调
 */
public interface IAgentDataDetail extends IBase {
    //TODO p层网络请求的参数
    String getBeginTime();

    String getEndTime();

    String gatAgentId();

    //TODO modelP层网络返回的结果回调
    void getAgentDataSuccess(AgentData agentData);

    void getAgentDataFail();

}
