/*
 * Supplies a vendor number and a model status, and receives a list of Model entries or a
 * no-argument failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Model;

import java.util.List;

/**
 * 选择型号接口回调
 */
public interface ISelectModel extends IBase {
    //TODO p层网络请求的参数
    String getVendorNo();

    String getModelStatus();

    //TODO modelP层网络返回的结果回调
    void getModelSuccess(List<Model> modelList);

    void getModelFail();
}
