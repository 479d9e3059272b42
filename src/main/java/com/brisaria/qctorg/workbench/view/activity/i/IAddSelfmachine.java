/*
 * Declares the screen side of adding a selfmachine: four string getters supply the device SN,
 * policy, vendor and model numbers, and a success or fail callback reports the outcome.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.SelfmachineResult;

/**
 * 新增自助机接口回调
 */
public interface IAddSelfmachine extends IBase {
    //TODO p层网络请求的参数
    String getDeviceSn();

    String getPolicyNo();

    String getVendorNo();

    String getModelNo();

    //TODO modelP层网络返回的结果回调
    void addSelfmachineSuccess(SelfmachineResult selfmachineResult);

    void addSelfmachineFail();
}
