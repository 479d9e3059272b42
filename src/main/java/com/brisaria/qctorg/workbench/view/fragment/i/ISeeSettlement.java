/*
 * A read-only contract extending IBase that supplies number, model and step and takes back
 * settlement info as UnfinishedInfo or a failure call with no argument.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;

public interface ISeeSettlement extends IBase{
    String getNo();

    String getModel();

    int getStep();

    void getSettlementSuccess(UnfinishedInfo unfinishedInfo);

    void getSettlementFail();
}
