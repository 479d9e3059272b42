/*
 * Summary of one policy: number, title, deposit text, version and a reward range given by minimum
 * and maximum amounts, all kept as strings.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class Policy {
    // 政策编号
    private String policyNo;
    // 政策名称
    private String policyTitle;
    // 押金信息
    private String feePayable;
    // 政策版本号
    private String policyVersion;
    // 最小奖励
    private String minRewardAmount;
    // 最大奖励
    private String maxRewardAmount;

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyTitle() {
        return policyTitle;
    }

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }

    public String getFeePayable() {
        return feePayable;
    }

    public void setFeePayable(String feePayable) {
        this.feePayable = feePayable;
    }

    /**
     * Version and number are independent strings; this class does not combine them.
     */
    public String getPolicyVersion() {
        return policyVersion;
    }

    public void setPolicyVersion(String policyVersion) {
        this.policyVersion = policyVersion;
    }

    /**
     * Both reward bounds are text; nothing here checks that the minimum does not exceed the
     * maximum, and either may be null.
     */
    public String getMinRewardAmount() {
        return minRewardAmount;
    }

    public void setMinRewardAmount(String minRewardAmount) {
        this.minRewardAmount = minRewardAmount;
    }

    public String getMaxRewardAmount() {
        return maxRewardAmount;
    }

    public void setMaxRewardAmount(String maxRewardAmount) {
        this.maxRewardAmount = maxRewardAmount;
    }
}
