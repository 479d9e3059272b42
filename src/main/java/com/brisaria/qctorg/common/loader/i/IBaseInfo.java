/*
 * Callbacks the base-info presenter uses; showFail, which it also calls, comes from IBase.
 */
package com.brisaria.qctorg.common.loader.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseInfo;

public interface IBaseInfo extends IBase {
    void getBaseInfoSuccess(BaseInfo baseInfo);
    void getBaseInfFail();
}
