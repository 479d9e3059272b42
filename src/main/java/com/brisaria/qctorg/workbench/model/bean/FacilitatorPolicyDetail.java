/*
 * One entry of a cumulative policy: its own reward figures, a selection flag, an id, a day window
 * given by begin and end day, a trade amount condition and a step. All values are stored as given
 * with no checks between them.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class FacilitatorPolicyDetail {
    private String policyNo;// 政策编号
    private String policyTitle;// 政策名称
    private String policyDesc;// 政策描述
    private String rewardMoney;// 拓展奖励金额
    private String limitRewardMoney;// 累计奖励金额
    /**
     * Selection is kept as a string, not a boolean, so callers compare against the exact text the
     * data uses.
     */
    private String optionFlag;// 是否选中
    private String detailId;// 政策id
    /**
     * Boxed Integer, so these can be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer bindBeginDay;// 绑定开始天数
    /**
     * Nothing here ensures bindBeginDay is not greater than bindEndDay.
     */
    private Integer bindEndDay;// 绑定结束天数
    /**
     * The amount condition is text and must be parsed before it is compared with a trade amount.
     */
    private String conditionAmount;// 交易金额
    private String step;// 步骤

    public Integer getBindBeginDay() {
        return bindBeginDay;
    }

    public void setBindBeginDay(Integer bindBeginDay) {
        this.bindBeginDay = bindBeginDay;
    }

    public Integer getBindEndDay() {
        return bindEndDay;
    }

    public void setBindEndDay(Integer bindEndDay) {
        this.bindEndDay = bindEndDay;
    }

    public String getConditionAmount() {
        return conditionAmount;
    }

    public void setConditionAmount(String conditionAmount) {
        this.conditionAmount = conditionAmount;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getLimitRewardMoney() {
        return limitRewardMoney;
    }

    public void setLimitRewardMoney(String limitRewardMoney) {
        this.limitRewardMoney = limitRewardMoney;
    }

    public String getOptionFlag() {
        return optionFlag;
    }

    public void setOptionFlag(String optionFlag) {
        this.optionFlag = optionFlag;
    }

    public String getPolicyDesc() {
        return policyDesc;
    }

    public void setPolicyDesc(String policyDesc) {
        this.policyDesc = policyDesc;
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

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
