/*
 * Holds an individual merchant's fee settings: rates, caps and fixed fees for the T1 and D0
 * variants named in the fields, plus a settlement type, limit type, operation type, entry mode and
 * an entry serial number. Every rate, cap and fee is a String, so this class does no parsing,
 * arithmetic or range checks; callers convert and validate the values. The one boolean,
 * showEnable, is false until it is set, while the String fields start as null.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 个体费率信息 包含普通户、精准认证户
 */
public class Rate {


    //借记卡T1费率
    private String debitT1Rate;

    //借记卡单笔封顶
    private String debitT1Cap;

    //贷记卡T1费率
    private String creditT1Rate;

    //微信支付宝T1费率
    private String olpayT1Rate;

    //1:批发，2:零售   非实名认证：D1：0   实名认证：D0：1
    private String settleType;

    //借记卡D0费率
    private String debitD0Rate;

    //贷记卡D0费率
    private String creditD0Rate;
    //微信支付宝D0费率
    private String olpayD0Rate;
    //借记卡封顶
    private String debitCap;

    //贷记卡D0笔固定费用
    private String creditD0Fee;
    //限制类型
    private String enableLimit;

    //快捷支付是否显示：默认false-不显示
    private boolean showEnable;

    //操作类型
    private String operationType;

    //入账模式
    private String inModel;

    //费率录入流水号
    private String liveSsn;


    public String getDebitT1Rate() {
        return debitT1Rate;
    }

    public void setDebitT1Rate(String debitT1Rate) {
        this.debitT1Rate = debitT1Rate;
    }

    /**
     * debitT1Cap and debitCap are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    public String getDebitT1Cap() {
        return debitT1Cap;
    }

    public void setDebitT1Cap(String debitT1Cap) {
        this.debitT1Cap = debitT1Cap;
    }

    public String getCreditT1Rate() {
        return creditT1Rate;
    }

    public void setCreditT1Rate(String creditT1Rate) {
        this.creditT1Rate = creditT1Rate;
    }

    public String getOlpayT1Rate() {
        return olpayT1Rate;
    }

    public void setOlpayT1Rate(String olpayT1Rate) {
        this.olpayT1Rate = olpayT1Rate;
    }

    public String getSettleType() {
        return settleType;
    }

    /**
     * Any string is accepted and kept, including codes outside those listed beside the field.
     */
    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public String getDebitD0Rate() {
        return debitD0Rate;
    }

    public void setDebitD0Rate(String debitD0Rate) {
        this.debitD0Rate = debitD0Rate;
    }

    public String getCreditD0Rate() {
        return creditD0Rate;
    }

    public void setCreditD0Rate(String creditD0Rate) {
        this.creditD0Rate = creditD0Rate;
    }

    public String getOlpayD0Rate() {
        return olpayD0Rate;
    }

    public void setOlpayD0Rate(String olpayD0Rate) {
        this.olpayD0Rate = olpayD0Rate;
    }

    public String getDebitCap() {
        return debitCap;
    }

    public void setDebitCap(String debitCap) {
        this.debitCap = debitCap;
    }

    /**
     * creditD0Fee is a fixed per-transaction amount kept apart from creditD0Rate, and the two are
     * never combined here.
     */
    public String getCreditD0Fee() {
        return creditD0Fee;
    }

    public void setCreditD0Fee(String creditD0Fee) {
        this.creditD0Fee = creditD0Fee;
    }

    public String getEnableLimit() {
        return enableLimit;
    }

    public void setEnableLimit(String enableLimit) {
        this.enableLimit = enableLimit;
    }

    /**
     * The boolean getter uses the "is" prefix, so under JavaBean naming the property is
     * showEnable; because it is a primitive, it reads false when never set and can never be null.
     */
    public boolean isShowEnable() {
        return showEnable;
    }

    public void setShowEnable(boolean showEnable) {
        this.showEnable = showEnable;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getInModel() {
        return inModel;
    }

    public void setInModel(String inModel) {
        this.inModel = inModel;
    }

    /**
     * This serial number belongs to the rate data alone and has no link in code to Qualification's
     * liveSsn.
     */
    public String getLiveSsn() {
        return liveSsn;
    }

    public void setLiveSsn(String liveSsn) {
        this.liveSsn = liveSsn;
    }


}
