/*
 * Holds one credited-income record: fund type, income source, the credited amount as text, and the
 * credit date as a long.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 收益进度
 */

public class EnterAccount {
//    "fundType":"资金类型",
    private String fundType;
    // "fundSource":"收益来源",
    private String fundSource;
//                "inAccountAmount":"入账金额",
    private String inAccountAmount;
//                "inAccountTime":"入账日期"
    private long inAccountTime;

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getFundSource() {
        return fundSource;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    /**
     * The amount is kept as the received string, so formatting such as "10.50" keeps its trailing
     * zero and no rounding happens here.
     */
    public String getInAccountAmount() {
        return inAccountAmount;
    }

    public void setInAccountAmount(String inAccountAmount) {
        this.inAccountAmount = inAccountAmount;
    }

    /**
     * Reads 0 until a value is set, because the field is a primitive long.
     */
    public long getInAccountTime() {
        return inAccountTime;
    }

    public void setInAccountTime(long inAccountTime) {
        this.inAccountTime = inAccountTime;
    }
}
