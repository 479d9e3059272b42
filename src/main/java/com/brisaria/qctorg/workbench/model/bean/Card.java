/*
 * Read-only pair of bank name and card number for a merchant's bound credit card.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 商户绑定的信用卡
 */
public class Card {
    private String bankName;
    private String bankCardNo;

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }
}
