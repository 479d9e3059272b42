/*
 * Supplies a string map of parameters and receives a Rate as the template, or a failure, and
 * separately whether the template edit succeeded.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Rate;

import java.util.Map;

/**
 * 编辑模板接口回调
 */
public interface IEditTemplate extends IBase {
    //TODO p层网络请求的参数
    Map<String, String> getMap();

    //TODO modelP层网络返回的结果回调
    void getTemplateSuccess(Rate templatePolicy);

    void getTemplateFail();

    void getEditTemplateSuccess();

    void getEditTemplateFail();
}
