/*
 * A view contract extending IBase. It supplies number, model, step, token, merchant JSON and a utk
 * value. It takes back rate info, audit outcome and a Rate through paired callbacks.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;

public interface ISetRate extends IBase {
    String getNo();

    String getModel();

    int getStep();

    String getToken();

    void getRateInfoSuccess(UnfinishedInfo unfinishedInfo);

    void getRateInfoFail();

    String getMchJson();

    void auditRateInfoSuccess();

    /**
     * Here the failure callback carries a String and the success callback carries nothing, which
     * is the reverse of the audit pair in IBasicInfo.
     */
    void auditRateInfoFail(String s);

    void getRateSuccess(Rate rate);

    void getRateFail();

    String getUtk();

}
