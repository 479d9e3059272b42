/*
 * Supplies the edit parameters as a string map and a phone number, and receives two independent
 * outcomes: whether the code request succeeded and whether the edit succeeded.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;

import java.util.Map;

/**
 * EditFacilitatorCompanyActivity的接口回调
 */

public interface IEditFacilitatorBasic extends IBase {
    /**
     * 获取编辑服务商基本信息参数
     *
     * @return Map<String, String>
     */
    Map<String, String> getMap();

    /**
     * 获取手机号
     *
     * @return 手机号
     */
    String getPhone();

    void getCodeSuccess();

    void getCodeFail();

    void editFacilitatorSuccess();

    void editFacilitatorFail();
}
