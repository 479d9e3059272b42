/*
 * Holds aggregated management figures: total trade amount and count, device and merchant counts,
 * and totals split by debit card, QR code, D0 paid-out and T+1 pending. All are strings as
 * received, and nothing here derives one from another.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 管理数据 实体
 */

public class StatisticsTotal {
    //    交易总额
//    "tradeStat":"",
    private String tradeStat;
    //    交易总笔数"tradeCount":"",
    private String tradeCount;
    //    台数
//    "acDevice":"",
    private String acDevice;
    //    商户数"acMerchant":"",
    private String acMerchant;
    //    储蓄卡总额"debitCardStat":"",
    private String debitCardStat;
//    二维码总额"creditCardStat":"",
    private String creditCardStat;
//    D0已出款金额"withoutCardStat":"",
    private String withoutCardStat;
//    T+1待出款金额"debitT1Cap":""
    private String debitT1Cap;

    /**
     * tradeStat holds the total trade amount, while tradeCount holds the number of trades; in this
     * class the Stat suffix marks amounts.
     */
    public String getTradeStat() {
        return tradeStat;
    }

    public void setTradeStat(String tradeStat) {
        this.tradeStat = tradeStat;
    }

    public String getTradeCount() {
        return tradeCount;
    }

    public void setTradeCount(String tradeCount) {
        this.tradeCount = tradeCount;
    }

    public String getAcDevice() {
        return acDevice;
    }

    public void setAcDevice(String acDevice) {
        this.acDevice = acDevice;
    }

    public String getAcMerchant() {
        return acMerchant;
    }

    public void setAcMerchant(String acMerchant) {
        this.acMerchant = acMerchant;
    }

    public String getDebitCardStat() {
        return debitCardStat;
    }

    public void setDebitCardStat(String debitCardStat) {
        this.debitCardStat = debitCardStat;
    }

    /**
     * Per its field comment, this holds the QR-code total even though the name says credit card.
     */
    public String getCreditCardStat() {
        return creditCardStat;
    }

    public void setCreditCardStat(String creditCardStat) {
        this.creditCardStat = creditCardStat;
    }

    /**
     * Per its field comment, this holds the D0 amount already paid out, not a card total.
     */
    public String getWithoutCardStat() {
        return withoutCardStat;
    }

    public void setWithoutCardStat(String withoutCardStat) {
        this.withoutCardStat = withoutCardStat;
    }

    /**
     * The T+1 amount still waiting to be paid out; adding it to withoutCardStat needs both strings
     * parsed first.
     */
    public String getDebitT1Cap() {
        return debitT1Cap;
    }

    public void setDebitT1Cap(String debitT1Cap) {
        this.debitT1Cap = debitT1Cap;
    }
}
