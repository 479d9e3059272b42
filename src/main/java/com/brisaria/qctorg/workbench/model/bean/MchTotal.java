/*
 * Holds one merchant's totals: number, name, traded amount, device count and last trade time, each
 * set without checks.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class MchTotal {
    private String mchNo;
    private String mchName;
    /**
     * A double amount, subject to binary rounding when summed.
     */
    private double tradeAmount;
    private int deviceCount;
    /**
     * Primitive long, so a merchant with no recorded trade time reads as 0; its unit is not fixed
     * here.
     */
    private long lastTradeTime;

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public long getLastTradeTime() {
        return lastTradeTime;
    }

    public void setLastTradeTime(long lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public String getMchNo() {
        return mchNo;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }
}
