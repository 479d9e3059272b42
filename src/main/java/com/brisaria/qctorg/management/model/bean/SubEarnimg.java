/*
 * Holds one lower-level agent's earnings for a month: the agent's code and name, the cashAmount
 * and shareAmount figures, and statMonthDate for the month. All five are strings behind plain
 * getters and setters, so the amounts must be parsed before any arithmetic.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 下级服务商月度收益
 */
public class SubEarnimg {
    private String agentCode;
    private String agentName;
    private String cashAmount;
    private String shareAmount;
    private String statMonthDate;

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    public String getStatMonthDate() {
        return statMonthDate;
    }

    public void setStatMonthDate(String statMonthDate) {
        this.statMonthDate = statMonthDate;
    }
}
