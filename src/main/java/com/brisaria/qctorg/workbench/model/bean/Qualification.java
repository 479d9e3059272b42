/*
 * Holds the photo references for an individual business's qualification documents in a plain
 * mutable object, with one getter and setter for each field. Most photos are held as two strings:
 * a base value and a separate "Path" value. The two strings in each pair are independent, so
 * setting one never updates the other, and callers must fill both where both are needed. No
 * accessor checks, trims or copies its argument, so every field starts as null and each getter
 * returns exactly what its setter last stored.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 个体户资质照片
 */
public class Qualification {
    //身份证人像面    Y
    private String certificateFront;

    //身份证国徽面   Y
    private String certificateReverse;

    //手持身份证近照  Y
    private String handHeldPhoto;

    //营业执照照片   C
    private String licensePhoto;

    //收款台（经营场所） Y
    private String cashierDesk;

    //营业场景  Y
    private String bizScenario;

    //门头照 Y
    private String doorPhoto;

    //其他照片（无上传控件）
    private String otherPhotos;

    //协议照片
    private String agreementPhoto;

    //除法人外结算身份证人像面路径
    private String certificateFrontPath;
    //除法人外结算身份证国徽面路径
    private String certificateReversePath;
    //除法人外结算手持身份证近照
    private String handHeldPhotoPath;
    //营业执照照片路径
    private String licensePhotoPath;
    //收款台（经营场所） Y
    private String cashierDeskPath;
    //营业场景  Y
    private String bizScenarioPath;
    //门头照 Y
    private String doorPhotoPath;
    //其他照片（无上传控件） cloudRel
    private String otherPhotosPaths;
    //协议照片
    private String agreementPhotoPath;


    //活体检测图片流水
    private String liveSsn;

    /**
     * The certificate-front base value and its Path counterpart (getCertificateFrontPath, just
     * below) are separate properties, so reading one tells nothing about whether the other has
     * been filled.
     */
    public String getCertificateFront() {
        return certificateFront;
    }

    /**
     * Null or empty input is stored as is; any rule that a photo must be present has to be checked
     * by the caller before the object is sent on.
     */
    public void setCertificateFront(String certificateFront) {
        this.certificateFront = certificateFront;
    }

    public String getCertificateFrontPath() {
        return certificateFrontPath;
    }

    public void setCertificateFrontPath(String certificateFrontPath) {
        this.certificateFrontPath = certificateFrontPath;
    }

    /**
     * The reverse-side image follows the same pattern as the front: this base value and
     * getCertificateReversePath are filled separately.
     */
    public String getCertificateReverse() {
        return certificateReverse;
    }

    public void setCertificateReverse(String certificateReverse) {
        this.certificateReverse = certificateReverse;
    }

    public String getCertificateReversePath() {
        return certificateReversePath;
    }

    public void setCertificateReversePath(String certificateReversePath) {
        this.certificateReversePath = certificateReversePath;
    }

    public String getHandHeldPhoto() {
        return handHeldPhoto;
    }

    public void setHandHeldPhoto(String handHeldPhoto) {
        this.handHeldPhoto = handHeldPhoto;
    }

    public String getHandHeldPhotoPath() {
        return handHeldPhotoPath;
    }

    public void setHandHeldPhotoPath(String handHeldPhotoPath) {
        this.handHeldPhotoPath = handHeldPhotoPath;
    }

    /**
     * The license photo pair behaves like the others; nothing here ties licensePhoto to
     * licensePhotoPath or checks that either is set.
     */
    public String getLicensePhoto() {
        return licensePhoto;
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public String getLicensePhotoPath() {
        return licensePhotoPath;
    }

    public void setLicensePhotoPath(String licensePhotoPath) {
        this.licensePhotoPath = licensePhotoPath;
    }

    public String getCashierDesk() {
        return cashierDesk;
    }

    public void setCashierDesk(String cashierDesk) {
        this.cashierDesk = cashierDesk;
    }

    public String getCashierDeskPath() {
        return cashierDeskPath;
    }

    public void setCashierDeskPath(String cashierDeskPath) {
        this.cashierDeskPath = cashierDeskPath;
    }

    public String getBizScenario() {
        return bizScenario;
    }

    public void setBizScenario(String bizScenario) {
        this.bizScenario = bizScenario;
    }

    public String getBizScenarioPath() {
        return bizScenarioPath;
    }

    public void setBizScenarioPath(String bizScenarioPath) {
        this.bizScenarioPath = bizScenarioPath;
    }

    public String getDoorPhoto() {
        return doorPhoto;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }

    public String getDoorPhotoPath() {
        return doorPhotoPath;
    }

    public void setDoorPhotoPath(String doorPhotoPath) {
        this.doorPhotoPath = doorPhotoPath;
    }

    /**
     * otherPhotos is a single String rather than a collection, so any joining or splitting of
     * several entries happens outside this class.
     */
    public String getOtherPhotos() {
        return otherPhotos;
    }

    public void setOtherPhotos(String otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    /**
     * This accessor uses the plural "Paths" where every other pair uses the singular "Path", so
     * code that maps properties by JavaBean name must use otherPhotosPaths exactly.
     */
    public String getOtherPhotosPaths() {
        return otherPhotosPaths;
    }

    public void setOtherPhotosPaths(String otherPhotosPaths) {
        this.otherPhotosPaths = otherPhotosPaths;
    }

    public String getAgreementPhoto() {
        return agreementPhoto;
    }

    public void setAgreementPhoto(String agreementPhoto) {
        this.agreementPhoto = agreementPhoto;
    }

    public String getAgreementPhotoPath() {
        return agreementPhotoPath;
    }

    public void setAgreementPhotoPath(String agreementPhotoPath) {
        this.agreementPhotoPath = agreementPhotoPath;
    }

    /**
     * liveSsn is the one field here with no base/Path pairing; it is also separate from the
     * liveSsn field that Rate holds.
     */
    public String getLiveSsn() {
        return liveSsn;
    }

    public void setLiveSsn(String liveSsn) {
        this.liveSsn = liveSsn;
    }
}
