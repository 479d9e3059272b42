/*
 * Holds the summary figures for a workbench header: new merchant count, new device binding count,
 * activated device count, total trade count and amount, and the last trade amount. The fields mix
 * Strings, an int and a double, so callers must format each type on its own.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class WorkbenchHeadDate {

    /**
     * mchAddNum : 0
     * devBindNum : 0
     * activateDevice : 0
     * tradeTotalCount : 526
     * tradeTotalAmount : 645.00
     * lastTradeAmount : 2
     */

    private String mchAddNum;   //新增的商户数量
    /**
     * The added-count fields are Strings, so values like "0" need parsing before any arithmetic.
     */
    private String devBindNum;  //新增的终端绑定数量
    private String activateDevice;  //激活的设备数量
    /**
     * tradeTotalCount is an int, so an absent value reads 0.
     */
    private int tradeTotalCount;    //交易总笔数
    private String tradeTotalAmount;    //交易总金额
    /**
     * lastTradeAmount is a double and may not hold decimal amounts exactly, whereas
     * tradeTotalAmount keeps its text unchanged, so "645.00" keeps both decimals.
     */
    private double lastTradeAmount;     //上一笔交易的金额

    public String getMchAddNum() {
        return mchAddNum;
    }

    public void setMchAddNum(String mchAddNum) {
        this.mchAddNum = mchAddNum;
    }

    public String getDevBindNum() {
        return devBindNum;
    }

    public void setDevBindNum(String devBindNum) {
        this.devBindNum = devBindNum;
    }

    public String getActivateDevice() {
        return activateDevice;
    }

    public void setActivateDevice(String activateDevice) {
        this.activateDevice = activateDevice;
    }

    public String getTradeTotalAmount() {
        return tradeTotalAmount;
    }

    public void setTradeTotalAmount(String tradeTotalAmount) {
        this.tradeTotalAmount = tradeTotalAmount;
    }

    public double getLastTradeAmount() {
        return lastTradeAmount;
    }

    public void setLastTradeAmount(double lastTradeAmount) {
        this.lastTradeAmount = lastTradeAmount;
    }

    public int getTradeTotalCount() {
        return tradeTotalCount;
    }

    public void setTradeTotalCount(int tradeTotalCount) {
        this.tradeTotalCount = tradeTotalCount;
    }
}
