/*
 * Holds withdrawal account data: bank number, withdrawable balance, per-withdrawal fee and tax
 * rate. All four are strings, so any fee or tax calculation must parse them first. bankNo is
 * declared above the others but behaves the same way.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 钱包（提现账户）
 */
public class Wallet {
    private String bankNo;

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    //    可提现金额
    private String balance;
    //    提现手续费（元/笔）
    private String withdrawFee;
    //    税率
    private String taxRate;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }
}
