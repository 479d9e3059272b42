/*
 * Receives settlement info as a Facilitator object on success, or a failure call carrying no data.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

public interface ISettle extends IBase {

    void getSettleInfoSuccess(Facilitator data);

    void getSettleInfoFail();
}
