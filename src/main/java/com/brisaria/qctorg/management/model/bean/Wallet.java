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
}
