/*
 * View callbacks for the request that loads ManageData totals, reporting either success with the
 * data or failure.
 */
package com.brisaria.qctorg.management.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.management.model.bean.ManageData;

public interface IManage extends IBase {

  void getBenefitTotalSuccess(ManageData manageData);

  void getBenefitTotalFail();
}
