/*
 * Supplies a policy status and a device type, and receives a list of PolicyList entries or a
 * no-argument failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.PolicyList;

import java.util.List;

/**
 * 选择政策接口回调
 */
public interface ISelectPolicy extends IBase {
    //TODO p层网络请求的参数
    String getPolicyStatus();

    String getDeviceType();

    //TODO modelP层网络返回的结果回调
    void getPolicyListSuccess(List<PolicyList> policyList);

    void getPolicyListFail();
}
