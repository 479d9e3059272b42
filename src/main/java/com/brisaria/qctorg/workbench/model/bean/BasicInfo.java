/*
 * Mutable form model for a merchant's basic information: legal person identity, merchant names,
 * business category, location, licence details, contact mobile, uploaded photo values and signing
 * references. Every field is a String set independently through its accessor pair, so anything not
 * yet filled stays null. Several facts are held twice, as a code and a display name or as an image
 * value and a path, and nothing here keeps the two halves in step.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class BasicInfo {
    private String legalName;
    private String legalCertificateNo;
    /**
     * Certificate validity dates are text; no format is checked and nothing ensures the begin date
     * is not after the end date.
     */
    private String legalCertificateBegin;
    private String legalCertificateEnd;
    private String mchName;
    // 商户简称
    private String mchShortName;
    // 经营类目
    private String mccCode;
    // 经营地址省
    private String mchProvinceCode;
    // 经营地址市
    private String mchCityCode;
    /**
     * Longitude and latitude share one string, so whoever builds it decides the separator and
     * order, and readers must split it the same way.
     */
    private String lonLat;

    // 营业执照类型
    private String mchCategory;
    // 营业执照号码
    private String licenseNo;
    // 营业执照有效开始时间
    private String licenseBegin;
    // 营业执照有效期结束时间
    private String licenseEnd;
    // 营业地址
    private String businessAddress;
    // 用户手机号
    private String userMobile;
    /**
     * These display names sit beside mchProvinceCode, mchCityCode and mccCode; setting a code does
     * not update its name, so both must be set together.
     */
    private String mchProvinceName;
    private String mchCityName;
    private String mccName;
    // 身份证图片正面
    private String certificateFront;
    // 身份证图片反面
    private String certificateReverse;
    /**
     * Path fields pair with certificateFront and certificateReverse; they are stored separately
     * and may differ or be null on their own.
     */
    private String certificateFrontPath;
    private String certificateReversePath;

    //门头照
    private String storesDoorHeadPhoto;
    //收银和照
    private String storesCashierPhoto;
    //营业照片
    private String storesBusinessPhoto;

    /**
     * The signing file id and the two numbered trade references are carried as opaque text with no
     * check that both numbered ones are filled.
     */
    private String signFileId;
    private String outTradeNo0;
    private String outTradeNo1;

    public String getSignFileId() {
        return signFileId;
    }

    public void setSignFileId(String signFileId) {
        this.signFileId = signFileId;
    }

    public String getOutTradeNo0() {
        return outTradeNo0;
    }

    public void setOutTradeNo0(String outTradeNo0) {
        this.outTradeNo0 = outTradeNo0;
    }

    public String getOutTradeNo1() {
        return outTradeNo1;
    }

    public void setOutTradeNo1(String outTradeNo1) {
        this.outTradeNo1 = outTradeNo1;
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

    public String getLegalCertificateBegin() {
        return legalCertificateBegin;
    }

    public void setLegalCertificateBegin(String legalCertificateBegin) {
        this.legalCertificateBegin = legalCertificateBegin;
    }

    public String getLegalCertificateEnd() {
        return legalCertificateEnd;
    }

    public void setLegalCertificateEnd(String legalCertificateEnd) {
        this.legalCertificateEnd = legalCertificateEnd;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getMchShortName() {
        return mchShortName;
    }

    public void setMchShortName(String mchShortName) {
        this.mchShortName = mchShortName;
    }

    /**
     * The category code is stored alone; mccName must be set separately for display.
     */
    public String getMccCode() {
        return mccCode;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public String getMchProvinceCode() {
        return mchProvinceCode;
    }

    public void setMchProvinceCode(String mchProvinceCode) {
        this.mchProvinceCode = mchProvinceCode;
    }

    public String getMchCityCode() {
        return mchCityCode;
    }

    public void setMchCityCode(String mchCityCode) {
        this.mchCityCode = mchCityCode;
    }

    public String getMchCategory() {
        return mchCategory;
    }

    public void setMchCategory(String mchCategory) {
        this.mchCategory = mchCategory;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    /**
     * Licence dates follow the same rule as the certificate dates: unchecked text, with no
     * ordering between begin and end.
     */
    public String getLicenseBegin() {
        return licenseBegin;
    }

    public void setLicenseBegin(String licenseBegin) {
        this.licenseBegin = licenseBegin;
    }

    public String getLicenseEnd() {
        return licenseEnd;
    }

    public void setLicenseEnd(String licenseEnd) {
        this.licenseEnd = licenseEnd;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    /**
     * The mobile number is text, which keeps any leading zero or plus sign that a numeric type
     * would lose.
     */
    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getMchProvinceName() {
        return mchProvinceName;
    }

    public void setMchProvinceName(String mchProvinceName) {
        this.mchProvinceName = mchProvinceName;
    }

    public String getMchCityName() {
        return mchCityName;
    }

    public void setMchCityName(String mchCityName) {
        this.mchCityName = mchCityName;
    }

    public String getMccName() {
        return mccName;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    /**
     * The front and back certificate values are set separately; this class does not check that
     * both are present.
     */
    public String getCertificateFront() {
        return certificateFront;
    }

    public void setCertificateFront(String certificateFront) {
        this.certificateFront = certificateFront;
    }

    public String getCertificateReverse() {
        return certificateReverse;
    }

    public void setCertificateReverse(String certificateReverse) {
        this.certificateReverse = certificateReverse;
    }

    public String getCertificateFrontPath() {
        return certificateFrontPath;
    }

    public void setCertificateFrontPath(String certificateFrontPath) {
        this.certificateFrontPath = certificateFrontPath;
    }

    public String getCertificateReversePath() {
        return certificateReversePath;
    }

    public void setCertificateReversePath(String certificateReversePath) {
        this.certificateReversePath = certificateReversePath;
    }

    /**
     * The three store photo values are independent; none is required by this class, so any can be
     * null when read.
     */
    public String getStoresDoorHeadPhoto() {
        return storesDoorHeadPhoto;
    }

    public void setStoresDoorHeadPhoto(String storesDoorHeadPhoto) {
        this.storesDoorHeadPhoto = storesDoorHeadPhoto;
    }

    public String getStoresCashierPhoto() {
        return storesCashierPhoto;
    }

    public void setStoresCashierPhoto(String storesCashierPhoto) {
        this.storesCashierPhoto = storesCashierPhoto;
    }

    public String getStoresBusinessPhoto() {
        return storesBusinessPhoto;
    }

    public void setStoresBusinessPhoto(String storesBusinessPhoto) {
        this.storesBusinessPhoto = storesBusinessPhoto;
    }

    /**
     * Returns the combined coordinate string exactly as stored, with no parsing or splitting.
     */
    public String getLonLat() {
        return lonLat;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }
}
