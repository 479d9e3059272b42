/*
 * A view contract extending IBase. It supplies request inputs through getters: number, model,
 * step, token and merchant JSON. It takes back basic info, audit, city and MCC results through
 * paired void success and fail callbacks.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.bean.MCC;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;

import java.util.List;

public interface IBasicInfo extends IBase{
    String getNo();

    String getModel();

    int getStep();

    String getToken();

    void getBasicInfoSuccess(UnfinishedInfo unfinishedInfo);

    void getBasicInfoFail();

    String getMchJson();

    /**
     * This success callback gets a plain String rather than a bean, unlike the other success
     * callbacks in this contract.
     */
    void auditBasicInfoSuccess(String s);

    void auditBasicInfoFail();

    void getCitySuccess(List<City> cities);

    void getCityFail();

    void getReMccSuccess(List<MCC> data);

    void getReMccFail();
}
