/*
 * Holds one withdrawal record: requested amount, fee, system arrival and real amounts, id, name,
 * two long timestamps, status, a status-remark letter, payout channel, payroll way, tax rate, and
 * an adjustment amount with its reason. All money values are strings as received, and nothing here
 * computes one from another.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 提现记录集合里面的实体
 */

public class Withdraw {

    /**
     * Amount and fee are strings, so subtracting "2.00" from "100.00" means parsing both first,
     * for example with BigDecimal.
     */
    private String withdrawAmount;
    private String withdrawFee;

    private String sysArrivalAmount;
//    商户提现单id
    private String withdrawId;
//    商户名称
    private String withdrawName;
//    提现时间戳
    private long withdrawTime;

    /**
     * A second long timestamp next to withdrawTime; both read 0 until set.
     */
    private long rsWithdrawTime;
//   实际到账
    private String withdrawRealAmount;
//    提现状态
    private String withdrawStatus;

//    提现状态说明，S成功、N拒绝、W待处理
    private String payrollRemark;
//    出款渠道：1新增代付、2易达宝
    private String accountType;

    private String payrollWay;
//    费率

    private String taxRate;

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    /**
     * Stored as received, not computed here as withdrawAmount minus withdrawFee.
     */
    public String getSysArrivalAmount() {
        return sysArrivalAmount;
    }

    public void setSysArrivalAmount(String sysArrivalAmount) {
        this.sysArrivalAmount = sysArrivalAmount;
    }

    public long getRsWithdrawTime() {
        return rsWithdrawTime;
    }

    public void setRsWithdrawTime(long rsWithdrawTime) {
        this.rsWithdrawTime = rsWithdrawTime;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }

    public String getWithdrawName() {
        return withdrawName;
    }

    public void setWithdrawName(String withdrawName) {
        this.withdrawName = withdrawName;
    }

    public long getWithdrawTime() {
        return withdrawTime;
    }

    public void setWithdrawTime(long withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public String getWithdrawRealAmount() {
        return withdrawRealAmount;
    }

    public void setWithdrawRealAmount(String withdrawRealAmount) {
        this.withdrawRealAmount = withdrawRealAmount;
    }

    /**
     * The status itself; the S, N or W letter is kept separately in payrollRemark.
     */
    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    /**
     * Per its field comment, this holds the letter S, N or W, so compare it as a string, e.g.
     * "S".equals(getPayrollRemark()).
     */
    public String getPayrollRemark() {
        return payrollRemark;
    }

    public void setPayrollRemark(String payrollRemark) {
        this.payrollRemark = payrollRemark;
    }

    /**
     * A channel code string, "1" or "2" per its field comment; no check rejects other values.
     */
    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPayrollWay() {
        return payrollWay;
    }

    public void setPayrollWay(String payrollWay) {
        this.payrollWay = payrollWay;
    }

    /**
     * The rate is a string as received; nothing here applies it to withdrawAmount or withdrawFee.
     */
    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    //    调整金额
    private String adjustAmount;
    //    调整原因
    private String adjustRemark;

    /**
     * Amount and reason are separate strings, and nothing here requires one when the other is set.
     */
    public String getAdjustAmount() {
        return adjustAmount;
    }

    public void setAdjustAmount(String adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public String getAdjustRemark() {
        return adjustRemark;
    }

    public void setAdjustRemark(String adjustRemark) {
        this.adjustRemark = adjustRemark;
    }
}
