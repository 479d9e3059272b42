/*
 * A Serializable pair of an id and a display name, so an Agent can be passed as an Intent extra or
 * in a Bundle.
 */
package com.brisaria.qctorg.mine.model.bean;

import java.io.Serializable;

/**
 * 划拨对象（下级服务商）
 */
public class Agent implements Serializable {
    private String agentId;
    private String agentName;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
}
