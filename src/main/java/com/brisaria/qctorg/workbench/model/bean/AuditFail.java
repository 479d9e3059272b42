/*
 * Holds one merchant whose audit failed, with merchant number, name and the audit remark giving
 * the reason. All three are strings with plain getters and setters that do no checks.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 审核失败的商户及失败原因
 */
public class AuditFail {
    private String mchNo;
    private String mchName;
    // 审核意见（失败原因）
    private String auditRemark;

    public String getMchNo() {
        return mchNo;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
