/*
 * Mutable set of facilitator rates: debit, scan-code and credit rates in T1 and D0 variants, a
 * debit cap, and share and fee figures. Every value is a String, so no unit, precision or range is
 * enforced and an unset rate reads as null.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class FacilitatorRate {
    private String debitT1Rate;// 借记T1费率
    private String debitD0Rate;// 借记D0费率
    /**
     * Only the debit T1 side has a cap field; no cap exists here for D0 or credit rates.
     */
    private String debitT1Cap;// 借记封顶费率
    private String olpayT1Rate;// 扫码借记T1费率
    private String olpayD0Rate;// 扫码借记D0费率
    private String creditT1Rate;// T1贷记费率
    private String creditD0Rate;// D0贷记费率
    private String shareScale;// 分润金额
    private String feeScale;// 创收金额

    public String getDebitT1Rate() {
        return debitT1Rate;
    }

    public void setDebitT1Rate(String debitT1Rate) {
        this.debitT1Rate = debitT1Rate;
    }

    public String getDebitD0Rate() {
        return debitD0Rate;
    }

    public void setDebitD0Rate(String debitD0Rate) {
        this.debitD0Rate = debitD0Rate;
    }

    public String getDebitT1Cap() {
        return debitT1Cap;
    }

    public void setDebitT1Cap(String debitT1Cap) {
        this.debitT1Cap = debitT1Cap;
    }

    public String getOlpayT1Rate() {
        return olpayT1Rate;
    }

    public void setOlpayT1Rate(String olpayT1Rate) {
        this.olpayT1Rate = olpayT1Rate;
    }

    public String getOlpayD0Rate() {
        return olpayD0Rate;
    }

    public void setOlpayD0Rate(String olpayD0Rate) {
        this.olpayD0Rate = olpayD0Rate;
    }

    public String getCreditT1Rate() {
        return creditT1Rate;
    }

    public void setCreditT1Rate(String creditT1Rate) {
        this.creditT1Rate = creditT1Rate;
    }

    public String getCreditD0Rate() {
        return creditD0Rate;
    }

    public void setCreditD0Rate(String creditD0Rate) {
        this.creditD0Rate = creditD0Rate;
    }

    /**
     * Converting these strings to numbers is left to callers; an empty or non-numeric value fails
     * at that point, not when set.
     */
    public String getFeeScale() {
        return feeScale;
    }

    public void setFeeScale(String feeScale) {
        this.feeScale = feeScale;
    }

    public String getShareScale() {
        return shareScale;
    }

    public void setShareScale(String shareScale) {
        this.shareScale = shareScale;
    }
}
