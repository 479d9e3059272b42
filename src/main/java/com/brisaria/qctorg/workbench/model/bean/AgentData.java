/*
 * Mutable holder for one agent's statistics row; setters store values as given with no checks, so
 * unset strings stay null and unset numbers stay 0.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class AgentData {
    private String agentId;
    // 交易总金额
    private double totalAmount;
    // 机具激活数量
    private int activateNum;
    // 代理商名称
    private String agentName;
    /**
     * The statistic date is plain text; no format or range is enforced here.
     */
    private String statDate;
    // 代理商交易总金额
    private double tradeTotalAmount;
    // 代理商交易总笔数
    private String tradeTotalCount;

    public String getStatDate() {
        return statDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }

    /**
     * Amounts are doubles, so sums of many values can show binary rounding and should be formatted
     * before display.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getActivateNum() {
        return activateNum;
    }

    public void setActivateNum(int activateNum) {
        this.activateNum = activateNum;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public double getTradeTotalAmount() {
        return tradeTotalAmount;
    }

    public void setTradeTotalAmount(double tradeTotalAmount) {
        this.tradeTotalAmount = tradeTotalAmount;
    }

    public String getTradeTotalCount() {
        return tradeTotalCount;
    }

    /**
     * The trade count is text while activateNum is an int, so it must be parsed before any
     * arithmetic and may be null.
     */
    public void setTradeTotalCount(String tradeTotalCount) {
        this.tradeTotalCount = tradeTotalCount;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
