/*
 * Holds a branch's name and pay bank number. Like Bank, it is Serializable, so it can travel in an
 * Intent or Bundle between screens.
 */
package com.brisaria.qctorg.workbench.model.bean;

import java.io.Serializable;

/**
 * 支行
 */
public class SubBank implements Serializable {
    private String bankName;
    private String payBankNo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayBankNo() {
        return payBankNo;
    }

    public void setPayBankNo(String payBankNo) {
        this.payBankNo = payBankNo;
    }
}
