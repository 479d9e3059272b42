/*
 * Holds the identity details tied to one merchant number: legal name, certificate number and
 * mobile, each a String set without checks.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class CardUser {
    private String mchNo;
    private String legalName;
    /**
     * Kept as text so letters and leading zeros in a certificate number are preserved.
     */
    private String legalCertificateNo;
    private String userMobile;

    public String getMchNo() {
        return mchNo;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalCertificateNo() {
        return legalCertificateNo;
    }

    public void setLegalCertificateNo(String legalCertificateNo) {
        this.legalCertificateNo = legalCertificateNo;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
