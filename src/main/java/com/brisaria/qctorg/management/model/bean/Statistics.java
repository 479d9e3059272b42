/*
 * Holds one statistics row: a date, merchant and device figures, and the transaction count and
 * amount, each kept as the received string.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 统计记录集合 实体
 */

public class Statistics {
//    "statDate":"统计时间",
    private String statDate;
    //    "acMerchant":""
    private String acMerchant;
    //                "acDevice":"",
    private String acDevice;
    //                "statCount":"交易笔数",
    private String statCount;
    //               "statAmount":"交易金额"
    private String statAmount;

    /**
     * Count and amount are strings, so summing rows means parsing each one first; "12" and "30"
     * give 42 only after Integer.parseInt.
     */
    public String getStatAmount() {
        return statAmount;
    }

    public void setStatAmount(String statAmount) {
        this.statAmount = statAmount;
    }

    public String getStatCount() {
        return statCount;
    }

    public void setStatCount(String statCount) {
        this.statCount = statCount;
    }

    public String getAcMerchant() {
        return acMerchant;
    }

    public void setAcMerchant(String acMerchant) {
        this.acMerchant = acMerchant;
    }

    public String getAcDevice() {
        return acDevice;
    }

    public void setAcDevice(String acDevice) {
        this.acDevice = acDevice;
    }

    /**
     * The date is kept as text, so sorting rows by it orders them as strings, not as dates.
     */
    public String getStatDate() {
        return statDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }
}
