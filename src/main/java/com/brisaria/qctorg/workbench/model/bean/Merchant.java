/*
 * Read-only merchant record used in lists, detail views and rate views. It holds identity, join
 * time, contacts, device count, salesperson, trade total, settlement account type and cycle, and a
 * rate for each channel and cycle. It has getters only, so values come from outside and are
 * returned unchanged.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 商户：列表、详情与费率
 */
public class Merchant {
    private String mchNo; // 商户入网号
    private String mchCode; // 商户号
    private String mchName; // 商户名称
    /**
     * A long, so a missing time reads as 0 rather than null.
     */
    private long creTime; // 入网时间
    private String enableCombined; // 挂账合并 Y/N
    private String legalName; // 法人
    private String userMobile; // 手机号
    private int deviceCount; // 终端数
    private String salesName; // 业务员
    private double tradeAmount; // 交易总额
    private String accountType; // 结算账户类型 PUBLIC/PRIVATE
    private String settleType; // 结算周期 D0/T1
    /**
     * Rates are doubles here, so an unset rate reads as 0.0. debitT1Cap and creditD0Fee stay
     * strings and are null when unset.
     */
    private double debitT1Rate;
    private String debitT1Cap;
    private double creditT1Rate;
    private double olpayT1Rate;
    private double debitD0Rate;
    private double creditD0Rate;
    private double olpayD0Rate;
    private String creditD0Fee;

    public String getMchNo() {
        return mchNo;
    }

    public String getMchCode() {
        return mchCode;
    }

    public String getMchName() {
        return mchName;
    }

    public long getCreTime() {
        return creTime;
    }

    public String getEnableCombined() {
        return enableCombined;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public String getSalesName() {
        return salesName;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getSettleType() {
        return settleType;
    }

    public double getDebitT1Rate() {
        return debitT1Rate;
    }

    public String getDebitT1Cap() {
        return debitT1Cap;
    }

    public double getCreditT1Rate() {
        return creditT1Rate;
    }

    public double getOlpayT1Rate() {
        return olpayT1Rate;
    }

    public double getDebitD0Rate() {
        return debitD0Rate;
    }

    public double getCreditD0Rate() {
        return creditD0Rate;
    }

    public double getOlpayD0Rate() {
        return olpayD0Rate;
    }

    public String getCreditD0Fee() {
        return creditD0Fee;
    }
}
