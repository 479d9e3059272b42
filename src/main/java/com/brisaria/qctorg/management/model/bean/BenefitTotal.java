/*
 * Holds two totals as doubles, the share-reward sum and the cash-back sum; both read 0.0 until
 * they are set.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 收益总计实体
 */

public class BenefitTotal {
//    分享奖励总计
    private double shareCount;
    //返现总计
    private double cashBackCount;

    public double getShareCount() {
        return shareCount;
    }

    public void setShareCount(double shareCount) {
        this.shareCount = shareCount;
    }

    public double getCashBackCount() {
        return cashBackCount;
    }

    public void setCashBackCount(double cashBackCount) {
        this.cashBackCount = cashBackCount;
    }
}
