/*
 * Holds one red-envelope helper record: merchant code and name, update time, remaining and total
 * received amounts, a proportion count, a return code, a shared-friends count, comment content,
 * and three per-helper proportion fields. Every value is stored and returned unchanged. Amounts
 * stay strings, and the friends count is a boxed Integer that is null until set.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 红包助手记录实体类
 */
public class RedHelper {
    private Integer Id;//主键ID
    private String mchCode;//商户编号
    private String mchName;//商户名字
    private String updTime;//更新时间
    private String remainingAmount;//剩余红包金额
    private String totalAmountReceived;//总领取金额
    private String proportionCount;//助手占比数
    private String code;//返回码

    //分享给好友人数
    private Integer numberSharedFriends;
    //评论内容
    private String content;
    //助力分摊金额
    private String proportionTime;
    //助力领取金额
    private String proportionCode;
    //助力人姓名
    private String proportionName;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Boxed Integer, so unboxing a null count into int throws a NullPointerException; check for
     * null before doing arithmetic.
     */
    public Integer getNumberSharedFriends() {
        return numberSharedFriends;
    }

    public void setNumberSharedFriends(Integer numberSharedFriends) {
        this.numberSharedFriends = numberSharedFriends;
    }

    public String getMchCode() {
        return mchCode;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }
    public String getProportionCount() {
        return proportionCount;
    }

    public void setProportionCount(String proportionCount) {
        this.proportionCount = proportionCount;
    }
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Remaining and total received amounts are separate strings, and nothing here keeps them
     * consistent with each other.
     */
    public String getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String getTotalAmountReceived() {
        return totalAmountReceived;
    }

    public void setTotalAmountReceived(String totalAmountReceived) {
        this.totalAmountReceived = totalAmountReceived;
    }

    /**
     * The field is named Id with a capital letter, so setId assigns it without needing this.
     */
    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    /**
     * Per its field comment, this returns the helper's claimed amount despite the Code suffix; the
     * value is a string as received.
     */
    public String getProportionCode() {
        return proportionCode;
    }

    public void setProportionCode(String proportionCode) {
        this.proportionCode = proportionCode;
    }

    /**
     * Per its field comment, this returns the helper's shared amount, not a time, despite the Time
     * suffix.
     */
    public String getProportionTime() {
        return proportionTime;
    }

    public void setProportionTime(String proportionTime) {
        this.proportionTime = proportionTime;
    }

    /**
     * The helper's name, alongside the amounts above, so one record describes one helper's share.
     */
    public String getProportionName() {
        return proportionName;
    }

    public void setProportionName(String proportionName) {
        this.proportionName = proportionName;
    }
}
