/*
 * Supplies a facilitator id and an agent id, and receives two results, the Facilitator record and
 * a list of FacilitatorPolicy entries, each with its own failure callback so either can fail
 * alone.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

/**
 * FacilitatorInfoActivity的接口回调
 */

public interface IFacilitatorInfo extends IBase {
    /**
     * 获取服务商ID
     *
     * @return 服务商ID
     */
    String getFacilitatorId();

    /**
     * 获取服务商分类ID
     *
     * @return 服务商分类ID
     */
    String getAgentId();

    void getFacilitatorSuccess(Facilitator facilitator);

    void getFacilitatorFail();

    void getPolicyListSuccess(List<FacilitatorPolicy> policyList);

    void getPolicyListFail();
}
