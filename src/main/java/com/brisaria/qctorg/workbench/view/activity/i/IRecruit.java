/*
 * Receives a Share result or a failure; it supplies no request parameters.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Share;

/**
 * 招募页面的接口回调
 */
public interface IRecruit extends IBase {
    void getShareSuccess(Share share);

    void getShareFail();
}
