/*
 * Receives a BenefitTotal result or a failure notice; its implementer supplies no inputs.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.management.model.bean.BenefitTotal;

public interface IEarning extends IBase {
    void getBenefitTotalSuccess(BenefitTotal data);

    void getBenefitTotalFail();
}
