/*
 * A view contract extending IBase. It supplies number, model, step, token, JSON, upload, identity
 * and photo values through getters. It takes back qualification, audit, image download, upload,
 * agreement photo and Alive results through void callbacks, each with a fail method that takes no
 * argument.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.Alive;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.AgreementPhoto;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;

public interface IQualification extends IBase{
    String getNo();

    String getModel();

    int getStep();

    String getToken();

    void getQualificationSuccess(UnfinishedInfo unfinishedInfo);

    void getQualificationFail();

    String getMchInJson();

    void auditQualificationSuccess();

    void auditQualificationFail();

    /**
     * This callback gets a String path and has no matching fail method in this contract.
     */
    void dowmImgSeccess(String path);

    String getUrl();

    String getUtk();

    String getFileType();

    void upLoadSuccess(BaseResponse<String> msg);

    void upLoadFail();

    void getAgreeSuccess(AgreementPhoto agreementPhoto);

    void getAgreeFail();

    void aliveSuccess(Alive alive);

    void aliveFail();

    String getCertNo();

    String getRealName();

    /**
     * Both photo getters hand over image data as Base64 strings rather than as paths or URLs.
     */
    String getDataPhotoImgBase64();

    String getIdPhotoImgBase64();
}
