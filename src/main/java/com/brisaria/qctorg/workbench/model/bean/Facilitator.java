/*
 * Holds everything about one service provider as a flat set of properties: identity and level,
 * legal-person and settlement contacts, settlement bank and branch, counts and trade totals, rates
 * and scales, policy selections and card photos. Each property is a private field with a plain
 * getter and setter that neither checks nor converts the value. The add-facilitator screen creates
 * one instance and hands it to each of its four pages in turn to be filled, and returns it only
 * when all four pages accept. All fields are strings except creTime, which is a long.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 服务商信息
 */
public class Facilitator {
    /**
     * Unset string fields stay null, so code that displays or sends them should expect null rather
     * than an empty string.
     */
    private String account;
    private String accountName;
    private String accountType;
    /**
     * This count and agentCount, bindCount, mchCount, noActiveCount and totalCount are strings.
     * Comparing or summing them needs parsing first, and a null or non-numeric value will not
     * parse.
     */
    private String activeCount;
    private String agentCode;
    private String agentCount;
    private String agentId;
    private String agentLevel;
    private String agentName;
    /**
     * Bank location and name are kept as text. The bank code and the branch number are the
     * separate bankCode and branchNo fields further down.
     */
    private String bankCityName;
    private String bankName;
    private String bankNo;
    private String bankProvinceName;
    private String bindCount;
    private String branchName;
    /**
     * This is the only primitive field. When never set it reads as 0 rather than null, so a null
     * check cannot detect a missing value.
     */
    private long creTime;
    /**
     * Rates are strings here, while Merchant stores its matching rates as double. Copying rates
     * between the two types needs a conversion each way. debitT1Cap is a string in both.
     */
    private String creditD0Rate;
    private String creditT1Rate;
    private String debitD0Rate;
    private String debitT1Cap;
    private String debitT1Rate;
    private String feeScale;
    /**
     * Trade totals are also strings, so any formatting or arithmetic on them is done by the
     * caller.
     */
    private String lastMonthTradeAmountCount;
    private String legalIdentityCard;
    private String legalMobile;
    private String legalPerson;
    private String mchCount;
    private String noActiveCount;
    private String olpayD0Rate;
    private String olpayT1Rate;
    private String settleIdNumber;
    private String settleMobile;
    private String shareScale;
    private String stage;
    private String totalCount;
    private String tradeAmountCount;
    private String password;
    /**
     * Both policy lists are stored as JSON text inside a string. The setter expects JSON that is
     * already serialized, and readers must parse it. This class never parses or checks the text.
     */
    private String policyDetailListJson;
    private String policyListJson;
    private String bankCode;// 开户银行编码
    private String branchNo;// 开户支行联行号
    private String bankCardFrontImg;// 银行卡正面照
    private String bankCardBackImg;// 银行卡背面照

    public String getAccount() {
        return account;
    }

    /**
     * Each setter stores the value as given and returns nothing, so calls cannot be chained. A
     * later call overwrites an earlier value, so one page can replace what another set.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(String activeCount) {
        this.activeCount = activeCount;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentCount() {
        return agentCount;
    }

    public void setAgentCount(String agentCount) {
        this.agentCount = agentCount;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public void setBankCityName(String bankCityName) {
        this.bankCityName = bankCityName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankProvinceName() {
        return bankProvinceName;
    }

    public void setBankProvinceName(String bankProvinceName) {
        this.bankProvinceName = bankProvinceName;
    }

    public String getBindCount() {
        return bindCount;
    }

    public void setBindCount(String bindCount) {
        this.bindCount = bindCount;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * Returns 0 when setCreTime was never called.
     */
    public long getCreTime() {
        return creTime;
    }

    /**
     * Takes a long, so a caller holding the time as text must convert it first.
     */
    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public String getCreditD0Rate() {
        return creditD0Rate;
    }

    public void setCreditD0Rate(String creditD0Rate) {
        this.creditD0Rate = creditD0Rate;
    }

    public String getCreditT1Rate() {
        return creditT1Rate;
    }

    public void setCreditT1Rate(String creditT1Rate) {
        this.creditT1Rate = creditT1Rate;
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

    public String getDebitT1Rate() {
        return debitT1Rate;
    }

    public void setDebitT1Rate(String debitT1Rate) {
        this.debitT1Rate = debitT1Rate;
    }

    public String getFeeScale() {
        return feeScale;
    }

    public void setFeeScale(String feeScale) {
        this.feeScale = feeScale;
    }

    public String getLastMonthTradeAmountCount() {
        return lastMonthTradeAmountCount;
    }

    public void setLastMonthTradeAmountCount(String lastMonthTradeAmountCount) {
        this.lastMonthTradeAmountCount = lastMonthTradeAmountCount;
    }

    public String getLegalIdentityCard() {
        return legalIdentityCard;
    }

    public void setLegalIdentityCard(String legalIdentityCard) {
        this.legalIdentityCard = legalIdentityCard;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getMchCount() {
        return mchCount;
    }

    public void setMchCount(String mchCount) {
        this.mchCount = mchCount;
    }

    public String getNoActiveCount() {
        return noActiveCount;
    }

    public void setNoActiveCount(String noActiveCount) {
        this.noActiveCount = noActiveCount;
    }

    public String getOlpayD0Rate() {
        return olpayD0Rate;
    }

    public void setOlpayD0Rate(String olpayD0Rate) {
        this.olpayD0Rate = olpayD0Rate;
    }

    public String getOlpayT1Rate() {
        return olpayT1Rate;
    }

    public void setOlpayT1Rate(String olpayT1Rate) {
        this.olpayT1Rate = olpayT1Rate;
    }

    public String getSettleIdNumber() {
        return settleIdNumber;
    }

    public void setSettleIdNumber(String settleIdNumber) {
        this.settleIdNumber = settleIdNumber;
    }

    public String getSettleMobile() {
        return settleMobile;
    }

    public void setSettleMobile(String settleMobile) {
        this.settleMobile = settleMobile;
    }

    public String getShareScale() {
        return shareScale;
    }

    public void setShareScale(String shareScale) {
        this.shareScale = shareScale;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTradeAmountCount() {
        return tradeAmountCount;
    }

    public void setTradeAmountCount(String tradeAmountCount) {
        this.tradeAmountCount = tradeAmountCount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the raw JSON string, or null when unset; no parsing happens here.
     */
    public String getPolicyDetailListJson() {
        return policyDetailListJson;
    }

    public void setPolicyDetailListJson(String policyDetailListJson) {
        this.policyDetailListJson = policyDetailListJson;
    }

    public String getPolicyListJson() {
        return policyListJson;
    }

    public void setPolicyListJson(String policyListJson) {
        this.policyListJson = policyListJson;
    }

    /**
     * Returned as set and independent of bankName; the class does not keep the two consistent.
     */
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public String getBankCardFrontImg() {
        return bankCardFrontImg;
    }

    public void setBankCardFrontImg(String bankCardFrontImg) {
        this.bankCardFrontImg = bankCardFrontImg;
    }

    public String getBankCardBackImg() {
        return bankCardBackImg;
    }

    public void setBankCardBackImg(String bankCardBackImg) {
        this.bankCardBackImg = bankCardBackImg;
    }
}
