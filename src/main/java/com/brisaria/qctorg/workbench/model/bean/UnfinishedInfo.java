/*
 * Holds a saved, partly completed merchant entry: an identifier, the step reached, the entry data
 * as a JSON string, step data, a token, and summary fields (merchant name, legal name, ID number,
 * mobile, category). It is a plain object with no logic, and the JSON text is neither parsed nor
 * checked here.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class UnfinishedInfo {

    private String unfinishedId;
    /**
     * step is an int, so it reads 0 until set; nothing here limits its range.
     */
    private int step;
    /**
     * mchInJson is raw text whose structure depends entirely on the code that writes and reads it.
     */
    private String mchInJson;
    private String mchName;
    private String legalName;
    private String legalCertificateNo;
    private String userMobile;
    private String mchCategory;
    private String stepData;
    private String token;

    /**
     * Leaves step at 0 and every String null, so callers or JavaBean-based tools can create an
     * empty instance and fill it through setters.
     */
    public UnfinishedInfo() {
    }

    /**
     * Sets only the id, step and JSON payload; the summary fields, stepData and token stay null
     * until set separately.
     */
    public UnfinishedInfo(String unfinishedId, int step, String mchInJson) {
        this.unfinishedId = unfinishedId;
        this.step = step;
        this.mchInJson = mchInJson;
    }

    public String getUnfinishedId() {
        return unfinishedId;
    }

    public void setUnfinishedId(String unfinishedId) {
        this.unfinishedId = unfinishedId;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getMchInJson() {
        return mchInJson;
    }

    public void setMchInJson(String mchInJson) {
        this.mchInJson = mchInJson;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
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

    public String getMchCategory() {
        return mchCategory;
    }

    public void setMchCategory(String mchCategory) {
        this.mchCategory = mchCategory;
    }

    public String getStepData() {
        return stepData;
    }

    public void setStepData(String stepData) {
        this.stepData = stepData;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
