/*
 * Result of a card BIN lookup: the issuing bank's name and code and the card type. All are strings
 * with setters that do no validation.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 卡BIN识别结果
 */
public class CardBin {
    private String bankName;
    private String bankCode;
    private String cardType;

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

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
