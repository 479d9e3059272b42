/*
 * Supplies an agent id and a parameter map, and receives a list of FacilitatorPolicy entries and
 * the result of the edit, each through its own success and failure callback.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;

import java.util.List;
import java.util.Map;

/**
 * EditFacilitatorPolicyActivity的接口回调
 */

public interface IEditFacilitatorPolicy extends IBase {
    /**
     * 获取编辑服务商政策参数
     *
     * @return Map<String, String>
     */
    Map<String, String> getMap();

    /**
     * 获取服务商分类ID
     *
     * @return 服务商分类ID
     */
    String getAgentId();

    void getPolicyListSuccess(List<FacilitatorPolicy> policyList);

    void getPolicyListFail();

    void editFacilitatorSuccess();

    void editFacilitatorFail();
}
