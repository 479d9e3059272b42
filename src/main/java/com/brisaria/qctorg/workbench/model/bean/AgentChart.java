/*
 * Holds one agent's chart data: name and total as strings, plus per-day entries. It has getters
 * only, so its values are set from outside this class.
 */
package com.brisaria.qctorg.workbench.model.bean;

import java.util.List;

/**
 * 代理商图表数据：名称、总数和按日的统计
 */
public class AgentChart {
    // 代理商名称
    private String agentName;
    // 代理商总数
    private String totalCount;
    // 每日交易金额与激活数量
    private List<AgentData> list;

    public String getAgentName() {
        return agentName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<AgentData> getList() {
        return list;
    }
}
