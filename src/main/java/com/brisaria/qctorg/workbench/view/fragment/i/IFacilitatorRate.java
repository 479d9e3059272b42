/*
 * A contract extending IBase that takes back one FacilitatorRate or a failure call with no
 * argument, and declares no input getters.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorRate;

public interface IFacilitatorRate extends IBase{

    void getRateSuccess(FacilitatorRate facilitatorRate);

    void getRateFail();
}
