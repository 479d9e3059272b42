/*
 * Mutable description of one facilitator policy: identity, title and description, reward and
 * deposit figures, device and policy type, version, and a list of detail entries. Money values are
 * strings, so callers parse them before comparing or adding, and an unset field is null.
 */
package com.brisaria.qctorg.workbench.model.bean;

import java.util.List;

public class FacilitatorPolicy {
    private String policyNo;// 政策编号
    private String policyTitle;// 政策名称
    private String policyDesc;// 政策描述
    private String rewardMoney;// 拓展奖励金额
    private String limitRewardMoney;// 累计奖励金额
    private String feePayable;// 押金信息
    private String deviceType;// 设备类型
    /**
     * Policy type is free text; this class defines no allowed values.
     */
    private String policyType;// 政策类型
    private String policyVersion;// 政策版本号
    /**
     * The detail list may be null when no entries were set; readers must check before iterating.
     */
    private List<FacilitatorPolicyDetail> detailEntityList;// 累计型政策集合

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPolicyVersion() {
        return policyVersion;
    }

    public void setPolicyVersion(String policyVersion) {
        this.policyVersion = policyVersion;
    }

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

    public String getPolicyDesc() {
        return policyDesc;
    }

    public void setPolicyDesc(String policyDesc) {
        this.policyDesc = policyDesc;
    }

    public String getFeePayable() {
        return feePayable;
    }

    public void setFeePayable(String feePayable) {
        this.feePayable = feePayable;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getLimitRewardMoney() {
        return limitRewardMoney;
    }

    public void setLimitRewardMoney(String limitRewardMoney) {
        this.limitRewardMoney = limitRewardMoney;
    }

    /**
     * Returns the held list itself, so adding or removing entries through it changes this policy.
     */
    public List<FacilitatorPolicyDetail> getDetailEntityList() {
        return detailEntityList;
    }

    /**
     * Stores the given list reference directly; later changes to that list by the caller show up
     * here.
     */
    public void setDetailEntityList(List<FacilitatorPolicyDetail> detailEntityList) {
        this.detailEntityList = detailEntityList;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }
}
