/*
 * Holds an agreement photo value together with a path for it; the two strings are set
 * independently and nothing here keeps them consistent.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class AgreementPhoto {
    private String agreementPhoto;
    private String agreementPhotoPath;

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
}
