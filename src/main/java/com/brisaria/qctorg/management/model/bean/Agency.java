/*
 * Plain data holder for a lower-level agent, with agentCode, agentId and agentName as strings
 * behind matching getters and setters that do no checks.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 下级服务商（日结开通）
 */
public class Agency {
    private String agentCode;
    private String agentId;
    private String agentName;

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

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
