/*
 * Holds a bank's name and code. Because it is Serializable, it can be put into an Intent or Bundle
 * to pass a chosen bank between screens.
 */
package com.brisaria.qctorg.workbench.model.bean;

import java.io.Serializable;

/**
 * 银行
 */
public class Bank implements Serializable {
    private String bankName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
