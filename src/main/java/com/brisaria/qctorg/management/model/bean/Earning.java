/*
 * Holds two on/off switches stored as the strings "true" or "false", plus a nested SubEarnimg
 * entity. Callers must compare the strings themselves, because nothing here converts them to
 * booleans.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 我的收益实体
 */

public class Earning {

//    返现开关 'true'-'开启' 'false'-'关闭'
    private String  returnCashStat;
//    分享奖励开关 'true'-'开启' 'false'-'关闭'
    private String shareStat;

    private SubEarnimg entity;


    /**
     * Returned as stored: null or any text other than "true" gets no special handling here.
     */
    public String getReturnCashStat() {
        return returnCashStat;
    }

    public void setReturnCashStat(String returnCashStat) {
        this.returnCashStat = returnCashStat;
    }

    public String getShareStat() {
        return shareStat;
    }

    public void setShareStat(String shareStat) {
        this.shareStat = shareStat;
    }

    public SubEarnimg getEntity() {
        return entity;
    }

    public void setEntity(SubEarnimg entity) {
        this.entity = entity;
    }
}
