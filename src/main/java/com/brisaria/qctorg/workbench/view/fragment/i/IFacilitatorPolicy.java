/*
 * A view contract extending IBase. It supplies a string map and policy, device and agent values
 * through getters, and takes back policy lists and the add outcome through void callbacks.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.model.bean.SysParamdict;

import java.util.List;
import java.util.Map;

public interface IFacilitatorPolicy extends IBase {
    Map<String, String> getMap();

    /**
     * This method is a callback despite its get prefix: it returns nothing and takes a list of
     * SysParamdict.
     */
    void getPosType(List<SysParamdict> list);

    void getPolicyListSuccess(List<FacilitatorPolicy> marketingadvicngsLeft);

    void getPolicyListFail();

    void addFacilitatorSuccess();

    void addFacilitatorFail();

    String getPolicyType();

    String getDeviceType();

    String getSunAgentId();

    /**
     * This is a second success callback with the same parameter type as getPolicyListSuccess, so
     * two policy list results are told apart by which method is called.
     */
    void getPolicyListSuccess2(List<FacilitatorPolicy> list1);
}
