/*
 * Holds transaction totals split by card kind as four amount-and-count pairs named cap, credit,
 * debit and olpay. Every value is a String, so any sum or comparison needs parsing first, and a
 * field that was never set stays null.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 分卡种交易统计
 */
public class StatisticsCard {
    /**
     * Each xxxAmount field pairs with the xxxCount field of the same prefix. The fields and
     * accessors follow that amount-then-count order for all four kinds.
     */
    private String capAmount;
    private String capCount;
    private String creditAmount;
    private String creditCount;
    private String debitAmount;
    private String debitCount;
    private String olpayAmount;
    private String olpayCount;

    public String getCapAmount() {
        return capAmount;
    }

    public void setCapAmount(String capAmount) {
        this.capAmount = capAmount;
    }

    public String getCapCount() {
        return capCount;
    }

    public void setCapCount(String capCount) {
        this.capCount = capCount;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getCreditCount() {
        return creditCount;
    }

    public void setCreditCount(String creditCount) {
        this.creditCount = creditCount;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getDebitCount() {
        return debitCount;
    }

    public void setDebitCount(String debitCount) {
        this.debitCount = debitCount;
    }

    public String getOlpayAmount() {
        return olpayAmount;
    }

    public void setOlpayAmount(String olpayAmount) {
        this.olpayAmount = olpayAmount;
    }

    public String getOlpayCount() {
        return olpayCount;
    }

    public void setOlpayCount(String olpayCount) {
        this.olpayCount = olpayCount;
    }
}
