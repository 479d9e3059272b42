/*
 * Holds a red envelope's state as returned: merchant name, current amount, status, description,
 * content, progress counters with their maximums for sharing, helpers and conversions, and a list
 * of BigDecimal values generated from the amount. The counters are boxed Integers except turnover,
 * which is a String. Comparing turnover with maxTurnover therefore needs a parse first.
 */
package com.brisaria.qctorg.management.model.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 获取红包返回的金额组成的分数 列表
 */
public class RedMoneyNumber {
    private String mchName;//商户名
    private Integer numberSharedFriends;//分享给好友人数
    private Integer helper;//助力人数
    private String updTime;//更新时间
    private String money; //当前红包金额
    private Integer maxNumberSharedFriends;//最大分享给好友人数
    private Integer maxHelper; //红包最大助力人数
    private Integer maxTurnover;//红包最大转化人数
    private List<BigDecimal>  bigDecimals;//使用金额生成的多个分数成一个数组
    private String status;//红包状态
    private String description;//描述
    private String content;//领取内容值
    private String turnover;//已转化人数

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The current amount is a string; it is kept apart from the BigDecimal list, which holds the
     * values generated from it.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    /**
     * Unboxing a null helper count into int throws a NullPointerException, and the same applies to
     * the other Integer counters.
     */
    public Integer getHelper() {
        return helper;
    }

    public void setHelper(Integer helper) {
        this.helper = helper;
    }

    public Integer getNumberSharedFriends() {
        return numberSharedFriends;
    }

    public void setNumberSharedFriends(Integer numberSharedFriends) {
        this.numberSharedFriends = numberSharedFriends;
    }

    /**
     * turnover is a String while maxTurnover is an Integer, so "3" must go through
     * Integer.parseInt before it can be compared with 5.
     */
    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    /**
     * Maximums are stored next to the current counts, but nothing here caps a count at its
     * maximum.
     */
    public Integer getMaxNumberSharedFriends() {
        return maxNumberSharedFriends;
    }

    public void setMaxNumberSharedFriends(Integer maxNumberSharedFriends) {
        this.maxNumberSharedFriends = maxNumberSharedFriends;
    }

    public Integer getMaxTurnover() {
        return maxTurnover;
    }

    public void setMaxTurnover(Integer maxTurnover) {
        this.maxTurnover = maxTurnover;
    }

    public Integer getMaxHelper() {
        return maxHelper;
    }

    public void setMaxHelper(Integer maxHelper) {
        this.maxHelper = maxHelper;
    }

    /**
     * Returns the same list object the field holds, so changes made through the returned list show
     * up in this instance.
     */
    public List<BigDecimal> getBigDecimals() {
        return bigDecimals;
    }

    /**
     * Stores the given list reference; the field stays null until this is called.
     */
    public void setBigDecimals(List<BigDecimal> bigDecimals) {
        this.bigDecimals = bigDecimals;
    }
}
