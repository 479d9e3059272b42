/*
 * Read-only result of ID-card recognition. All four fields are strings, so the validity period is
 * kept as text and is not parsed into dates.
 */
package com.brisaria.qctorg.common.bean;

/**
 * 身份证识别结果
 */
public class OCRCard {
    private String name;// 姓名
    private String idNumber;// 身份证号
    private String address;// 地址
    private String validDate;// 有效期

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getValidDate() {
        return validDate;
    }
}
