/*
 * Supplies one parameter map and receives the current FacilitatorRate or a failure, plus the edit
 * result; loading and saving report separately.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorRate;

import java.util.Map;

/**
 * EditFacilitatorRateActivity的接口回调
 */

public interface IEditFacilitatorRate extends IBase {
    /**
     * 获取编辑服务商费率参数
     *
     * @return Map<String, String>
     */
    Map<String, String> getMap();

    void getRateSuccess(FacilitatorRate facilitatorRate);

    void getRateFail();

    void editFacilitatorSuccess();

    void editFacilitatorFail();
}
