/*
 * A read-only contract extending IBase that supplies number, model and step, and takes back
 * qualification data as UnfinishedInfo and an AgreementPhoto through separate success and fail
 * pairs.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.AgreementPhoto;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;

public interface ISeeQualification extends IBase{
    String getNo();

    String getModel();

    int getStep();

    void getQualificationSuccess(UnfinishedInfo unfinishedInfo);

    void getQualificationFail();

    void getAgreeSuccess(AgreementPhoto agreementPhoto);

    void getAgreeFail();
}
