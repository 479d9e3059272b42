/*
 * Given a mch number, receives either the AuditFail details or a failure, and separately the
 * outcome of a merchant logout.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.AuditFail;

/**
 * 审核失败页面的接口回调
 */
public interface IAuditFail extends IBase {
    //TODO p层网络请求的参数
    String getMchNo();

    //TODO modelP层网络返回的结果回调
    void mchLogoutSuccess();

    void mchLogoutFail();

    void getAuditFailSuccess(AuditFail audit);

    void getAuditFailFail();
}
