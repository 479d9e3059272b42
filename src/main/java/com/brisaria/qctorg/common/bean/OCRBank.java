/*
 * Read-only result of card recognition, carrying the card number and the bank name.
 */
package com.brisaria.qctorg.common.bean;

/**
 * 银行卡识别结果
 */
public class OCRBank {
    private String bankCardNo;// 卡号
    private String bankName;// 银行名称

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }
}
