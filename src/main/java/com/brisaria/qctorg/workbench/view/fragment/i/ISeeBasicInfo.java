/*
 * A read-only contract extending IBase that supplies number, model and step and takes back
 * UnfinishedInfo or a failure call; unlike IBasicInfo, it has no token, JSON or audit methods.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;

public interface ISeeBasicInfo extends IBase{
    String getNo();

    String getModel();

    int getStep();

    void getBasicInfoSuccess(UnfinishedInfo unfinishedInfo);

    void getBasicInfoFail();
}
