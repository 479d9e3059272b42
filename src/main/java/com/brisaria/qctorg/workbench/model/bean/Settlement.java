/*
 * Holds a merchant's settlement account details. These are bank card images, card number, bank and
 * branch names with their codes, account type and name, and an approval remark. They also cover a
 * settling party other than the legal person (ID number, mobile, ID images and authorisation
 * documents), plus merchant category and name. As in the other objects here, each image is held as
 * a base value and a "Path" value that are set independently. No accessor validates or changes its
 * input, and every field starts null.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 个体户结算信息
 */
public class Settlement {
    //银行卡正面照 C
    private String bankCardFront;

    //银行卡反面照 C
    private String bankCardReverse;

    //银行卡号  C
    private String bankCardNo;

    //开户银行
    private String bankName;

    //开户银行编号
    private String bankCode;

    //开户支行
    private String branchName;

    //开户支行编号
    private String branchCode;

    //账号类型    Y
    //0-对公账户；1-对私账户
    private String accountType;

    //经营名称（账户名）C
    private String accountName;

    //申请意见
    private String approvalRemark;


    //非法人结算身份证号   C
    private String legalCertificateNo;

    //非法人结算手机号码  C
    private String settleMobile;

    //非法人结算身份证人像面 C
    private String settleIdFront;

    //非法人结算身份证国徽面 C
    private String settleIdReverse;

    //非法人未提供法人授权书 Y
    private String noLegalAuth;

    //非法人结算信息授权书 Y
    private String settleAuth;

    //非法人结算身份证人像面路径 C
    private String settleIdFrontPath;

    //非法人结算身份证国徽面路径 C
    private String settleIdReversePath;

    //非法人未提供法人授权书路径 Y
    private String noLegalAuthPath;

    //非法人结算信息授权书路径 Y
    private String settleAuthPath;
    //银行卡正面照
    private String bankCardFrontPath;
    //银行卡反面照
    private String bankCardReversePath;

    //非法人结算_身份证号码
    private String settleIdNumber;

    //商户分类
    private String mchCategory;

    //商户名称
    private String mchName;

    /**
     * The Path accessors for the bank card images come first, while getBankCardFront and
     * getBankCardReverse sit further down, so search the whole class when adding or renaming a
     * card field.
     */
    public String getBankCardFrontPath() {
        return bankCardFrontPath;
    }

    public void setBankCardFrontPath(String bankCardFrontPath) {
        this.bankCardFrontPath = bankCardFrontPath;
    }

    public String getBankCardReversePath() {
        return bankCardReversePath;
    }

    public void setBankCardReversePath(String bankCardReversePath) {
        this.bankCardReversePath = bankCardReversePath;
    }

    /**
     * The card number is kept as a String, so leading zeros and long digit runs survive unchanged;
     * no length or check-digit test is done here.
     */
    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }


    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * bankCode and bankName are stored separately and nothing keeps them consistent; the same
     * holds for branchCode and branchName.
     */
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * The stored text is not checked against the listed account-type values, so an unexpected code
     * passes through unchanged.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    /**
     * legalCertificateNo and settleIdNumber are two distinct ID-number fields with their own
     * accessors, and nothing here copies one into the other.
     */
    public String getLegalCertificateNo() {
        return legalCertificateNo;
    }

    public void setLegalCertificateNo(String legalCertificateNo) {
        this.legalCertificateNo = legalCertificateNo;
    }

    /**
     * The mobile number is stored as raw text with no format check.
     */
    public String getSettleMobile() {
        return settleMobile;
    }

    public void setSettleMobile(String settleMobile) {
        this.settleMobile = settleMobile;
    }

    public String getBankCardFront() {
        return bankCardFront;
    }

    public void setBankCardFront(String bankCardFront) {
        this.bankCardFront = bankCardFront;
    }

    public String getBankCardReverse() {
        return bankCardReverse;
    }

    public void setBankCardReverse(String bankCardReverse) {
        this.bankCardReverse = bankCardReverse;
    }

    public String getSettleIdNumber() {
        return settleIdNumber;
    }

    public void setSettleIdNumber(String settleIdNumber) {
        this.settleIdNumber = settleIdNumber;
    }

    /**
     * Each settlement ID image (front and reverse) has its own Path counterpart lower in the
     * class, filled through a separate setter.
     */
    public String getSettleIdFront() {
        return settleIdFront;
    }

    public void setSettleIdFront(String settleIdFront) {
        this.settleIdFront = settleIdFront;
    }

    public String getSettleIdReverse() {
        return settleIdReverse;
    }

    public void setSettleIdReverse(String settleIdReverse) {
        this.settleIdReverse = settleIdReverse;
    }

    /**
     * noLegalAuth and settleAuth each pair with a Path field (getNoLegalAuthPath,
     * getSettleAuthPath) that must be set on its own.
     */
    public String getNoLegalAuth() {
        return noLegalAuth;
    }

    public void setNoLegalAuth(String noLegalAuth) {
        this.noLegalAuth = noLegalAuth;
    }

    public String getSettleAuth() {
        return settleAuth;
    }

    public void setSettleAuth(String settleAuth) {
        this.settleAuth = settleAuth;
    }

    public String getSettleIdFrontPath() {
        return settleIdFrontPath;
    }

    public void setSettleIdFrontPath(String settleIdFrontPath) {
        this.settleIdFrontPath = settleIdFrontPath;
    }

    public String getSettleIdReversePath() {
        return settleIdReversePath;
    }

    public void setSettleIdReversePath(String settleIdReversePath) {
        this.settleIdReversePath = settleIdReversePath;
    }

    public String getNoLegalAuthPath() {
        return noLegalAuthPath;
    }

    public void setNoLegalAuthPath(String noLegalAuthPath) {
        this.noLegalAuthPath = noLegalAuthPath;
    }

    public String getSettleAuthPath() {
        return settleAuthPath;
    }

    public void setSettleAuthPath(String settleAuthPath) {
        this.settleAuthPath = settleAuthPath;
    }

    /**
     * mchCategory and mchName also exist on UnfinishedInfo; the two classes share no code, so
     * values must be copied across explicitly.
     */
    public String getMchCategory() {
        return mchCategory;
    }

    public void setMchCategory(String mchCategory) {
        this.mchCategory = mchCategory;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

}
