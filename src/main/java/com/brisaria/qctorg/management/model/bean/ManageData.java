/*
 * Holds a user's level plus four balances and four total amounts, one pair each for share, SIM,
 * cash-back and points. Every value is a String, stored and returned exactly as received.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 获取管理数据
 */

public class ManageData {

//    等级
    private String userLevel;
//    分享余额
    private String shareBalance;
//    SIM余额
    private String simBalance;
//    返现余额
    private String cashBalance;
//    积分余额
    private String rebateBalance;

//    分享总额
    private String shareTotalAmount;
//    SIM总额
    private String simTotalAmount;
//    返现总额
    private String cashTotalAmount;
//    积分总额
    private String rebateTotalAmount;

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Getters are not in field order, but each one reads the field it is named after; for example,
     * getCashBalance returns cashBalance.
     */
    public String getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
    }

    /**
     * rebateBalance holds the points balance, and its total is rebateTotalAmount, not
     * cashTotalAmount.
     */
    public String getRebateBalance() {
        return rebateBalance;
    }

    public void setRebateBalance(String rebateBalance) {
        this.rebateBalance = rebateBalance;
    }

    public String getShareBalance() {
        return shareBalance;
    }

    public void setShareBalance(String shareBalance) {
        this.shareBalance = shareBalance;
    }

    public String getSimBalance() {
        return simBalance;
    }

    public void setSimBalance(String simBalance) {
        this.simBalance = simBalance;
    }

    /**
     * Totals are kept apart from balances, and nothing here checks one against the other, so a
     * balance larger than its total is stored as given.
     */
    public String getShareTotalAmount() {
        return shareTotalAmount;
    }

    public void setShareTotalAmount(String shareTotalAmount) {
        this.shareTotalAmount = shareTotalAmount;
    }

    public String getCashTotalAmount() {
        return cashTotalAmount;
    }

    public void setCashTotalAmount(String cashTotalAmount) {
        this.cashTotalAmount = cashTotalAmount;
    }

    public String getSimTotalAmount() {
        return simTotalAmount;
    }

    public void setSimTotalAmount(String simTotalAmount) {
        this.simTotalAmount = simTotalAmount;
    }

    /**
     * Comparing two of these values numerically needs a parse first, e.g. new BigDecimal("12.50"),
     * because comparing the strings orders them as text.
     */
    public String getRebateTotalAmount() {
        return rebateTotalAmount;
    }

    public void setRebateTotalAmount(String rebateTotalAmount) {
        this.rebateTotalAmount = rebateTotalAmount;
    }
}
