/*
 * Mutable record of one merchant application entry, carrying identifiers, a creation time,
 * per-channel status texts, category and registration type, with no validation in any setter.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class Audit {
    /**
     * Both mchCode and mchNo exist as separate strings; this class does not relate one to the
     * other.
     */
    private String mchCode;
    private String mchName;
    // 进件id
    private String unfinishedId;
    private String mchNo;
    /**
     * A primitive long, so a missing creation time reads as 0 rather than null.
     */
    private long creTime;
    // 微信状态
    private String wechatStatus;
    /**
     * Channel statuses are free text; this class defines no allowed values, so comparisons must
     * match the exact strings the data carries.
     */
    private String alipayStatus;
    private String mchCategory;
    private String registerType;


    public String getMchCode() {
        return mchCode;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getUnfinishedId() {
        return unfinishedId;
    }

    public void setUnfinishedId(String unfinishedId) {
        this.unfinishedId = unfinishedId;
    }

    public String getMchNo() {
        return mchNo;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }

    /**
     * Returned as a raw number; its unit is not fixed by this class.
     */
    public long getCreTime() {
        return creTime;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public String getWechatStatus() {
        return wechatStatus;
    }

    public void setWechatStatus(String wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    public String getAlipayStatus() {
        return alipayStatus;
    }

    public void setAlipayStatus(String alipayStatus) {
        this.alipayStatus = alipayStatus;
    }

    public String getMchCategory() {
        return mchCategory;
    }

    public void setMchCategory(String mchCategory) {
        this.mchCategory = mchCategory;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }
}
