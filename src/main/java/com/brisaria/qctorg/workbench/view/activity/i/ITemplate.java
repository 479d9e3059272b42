/*
 * Receives a Rate as the template or a failure, with no request parameters declared.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Rate;

/**
 * 模板接口回调
 */
public interface ITemplate extends IBase {
    void getTemplateSuccess(Rate templatePolicy);

    void getTemplateFail();

}
