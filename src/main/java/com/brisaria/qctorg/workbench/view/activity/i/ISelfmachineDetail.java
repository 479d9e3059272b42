/*
 * Supplies a device SN and batch number and receives a single Selfmachine record or a no-argument
 * failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Selfmachine;

/**
 * 自助机详情接口回调
 */
public interface ISelfmachineDetail extends IBase {
    //TODO p层网络请求的参数
    String getDeviceSn();

    String getBatchNo();

    //TODO modelP层网络返回的结果回调
    void getSelfmachineDetailSuccess(Selfmachine selfmachine);

    void getSelfmachineDetailFail();
}
