/*
 * A contract extending IBase that supplies an agent id and takes back either a list of
 * FacilitatorPolicy or a failure call with no argument.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

public interface IFacilitatorInfoPolicy extends IBase{
    String getAgentId();

    void getPolicyListSuccess(List<FacilitatorPolicy> facilitatorPolicies);

    void getPolicyListFail();
}
