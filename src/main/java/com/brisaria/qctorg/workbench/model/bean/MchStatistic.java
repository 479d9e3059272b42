/*
 * Per sub-agent merchant-loss figures: merchant count, lost-merchant count and loss rate. All are
 * read-only. The rate is stored separately and is not derived from the counts here.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 下级代理商的商户流失统计
 */
public class MchStatistic {
    private String agentName;
    private int mchCount;
    private int mchRunOffCount;
    private double mchRunOffRate;

    public String getAgentName() {
        return agentName;
    }

    public int getMchCount() {
        return mchCount;
    }

    public int getMchRunOffCount() {
        return mchRunOffCount;
    }

    public double getMchRunOffRate() {
        return mchRunOffRate;
    }
}
