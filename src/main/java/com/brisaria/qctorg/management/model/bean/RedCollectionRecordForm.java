/*
 * Holds one red-envelope claim record: its id, the user and red-envelope config ids, an auxiliary
 * value, the envelope name, the claimed amount, and update and creation times. The ids are boxed
 * Integers, so an unset id stays null rather than 0. Amounts and times are kept as strings.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 红包领取记录
 */
public class RedCollectionRecordForm {
    /**
     * The field is named Id with a capital letter, so the constructor and setId assign it without
     * needing this.
     */
    private Integer Id;//ID
    private Integer userId;//用户表的主键ID
    private Integer redConfigId;//红包配置表的主键ID
    private String auxiliaryValue;//红包辅助值
    private String claimAmount;//领取金额
    private String redName;//红包名字
    private String updTime;//更新时间
    private String creTime;//创建时间

    public String getRedName() {
        return redName;
    }

    public void setRedName(String redName) {
        this.redName = redName;
    }

    /**
     * Parameter order differs from field order because redName comes before claimAmount. For
     * example, new RedCollectionRecordForm(1, 2, 3, "x", "Spring", "5.00", u, c) sets redName to
     * "Spring" and claimAmount to "5.00".
     */
    public RedCollectionRecordForm(Integer id, Integer userId, Integer redConfigId, String auxiliaryValue, String redName, String claimAmount, String updTime, String creTime) {
        Id = id;
        this.userId = userId;
        this.redConfigId = redConfigId;
        this.auxiliaryValue = auxiliaryValue;
        this.claimAmount = claimAmount;
        this.redName = redName;
        this.updTime = updTime;
        this.creTime = creTime;
    }

    public RedCollectionRecordForm(int id, int userId, int redConfigId, String auxiliaryValue, String Redname, String claimAmount) {
    }

    /**
     * Returns null when no id was given, so unboxing the result into int throws a
     * NullPointerException.
     */
    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getRedConfigId() {
        return redConfigId;
    }

    public void setRedConfigId(Integer redConfigId) {
        this.redConfigId = redConfigId;
    }

    public String getAuxiliaryValue() {
        return auxiliaryValue;
    }

    public void setAuxiliaryValue(String auxiliaryValue) {
        this.auxiliaryValue = auxiliaryValue;
    }

    public String getClaimAmount() {
        return claimAmount;
    }

    public void setClaimAmount(String claimAmount) {
        this.claimAmount = claimAmount;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }

    public String getCreTime() {
        return creTime;
    }

    public void setCreTime(String creTime) {
        this.creTime = creTime;
    }
}
