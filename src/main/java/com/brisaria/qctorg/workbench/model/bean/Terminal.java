/*
 * Describes one terminal device and its context. This covers its identity (id, serial, terminal
 * number, model, type, vendor), activation and binding state with times, and the owning merchant
 * and user mobile. It also holds trade statistics, policy choice, and fee and reward figures. It
 * is a plain object with a getter and setter for each field and no derived values. Counts, amounts
 * and statuses are Strings, while the id and the three time fields are primitives that read 0 when
 * unset.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class Terminal {

    /**
     * deviceId : 83
     * deviceSn : 6200150027
     * activateStatus : 1
     * bindTime : 1568880324000
     * mchName : 测试组织请勿删除001
     */

    private int deviceId;
    private String deviceSn;
    /**
     * activateStatus, standardStatus and hasChoosePolicy are Strings; nothing here maps them to
     * booleans or enums, so callers must compare them as text.
     */
    private String activateStatus;
    /**
     * bindTime, activateTime and lastTradeTime are long because 13-digit sample values like
     * 1568880324000 exceed int range.
     */
    private long bindTime;
    private String mchNo;
    private String mchName;
    private String userMobile;
    private String terminalNo;
    private String modelName;
    private String modelNo;
    private String deviceType;
    private long activateTime;
    private String standardStatus;
    /**
     * tradeOrderCount and sumTradeNum are separate String fields, and nothing here links or checks
     * one against the other.
     */
    private String tradeOrderCount;
    private String sumTradeNum;
    private String mchCode;
    private String vendorName;
    private String policyNo;
    private String policyTitle;
    private String ownerType;
    private String activateHistory;
    private String hasChoosePolicy;
    /**
     * feePayable, rewardAmount and terminalTradeAmount stay as text, so this class never rounds
     * them; any arithmetic requires the caller to parse them first.
     */
    private String feePayable;
    private String rewardAmount;
    private long lastTradeTime;
    private String terminalTradeAmount;


    /**
     * deviceId is an int, so an unset id reads 0 and cannot be told apart from a real id of 0.
     */
    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public String getMchNo() {
        return mchNo;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public long getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(long activateTime) {
        this.activateTime = activateTime;
    }

    public String getStandardStatus() {
        return standardStatus;
    }

    public void setStandardStatus(String standardStatus) {
        this.standardStatus = standardStatus;
    }

    /**
     * feePayable's accessors sit among the status accessors rather than in field order; placement
     * has no effect on behaviour.
     */
    public String getFeePayable() {
        return feePayable;
    }

    public void setFeePayable(String feePayable) {
        this.feePayable = feePayable;
    }

    public String getTradeOrderCount() {
        return tradeOrderCount;
    }

    public void setTradeOrderCount(String tradeOrderCount) {
        this.tradeOrderCount = tradeOrderCount;
    }

    public String getSumTradeNum() {
        return sumTradeNum;
    }

    public void setSumTradeNum(String sumTradeNum) {
        this.sumTradeNum = sumTradeNum;
    }

    public String getMchCode() {
        return mchCode;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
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

    /**
     * ownerType is stored as given; no code here checks it against any set of values.
     */
    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getActivateHistory() {
        return activateHistory;
    }

    public void setActivateHistory(String activateHistory) {
        this.activateHistory = activateHistory;
    }

    public String getHasChoosePolicy() {
        return hasChoosePolicy;
    }

    public void setHasChoosePolicy(String hasChoosePolicy) {
        this.hasChoosePolicy = hasChoosePolicy;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    /**
     * lastTradeTime reads 0 when never set, so a terminal with no recorded trade shows 0 rather
     * than null.
     */
    public long getLastTradeTime() {
        return lastTradeTime;
    }

    public void setLastTradeTime(long lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public String getTerminalTradeAmount() {
        return terminalTradeAmount;
    }

    public void setTerminalTradeAmount(String terminalTradeAmount) {
        this.terminalTradeAmount = terminalTradeAmount;
    }
}
