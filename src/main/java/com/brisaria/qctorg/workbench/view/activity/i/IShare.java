/*
 * Receives a Share result or a failure and supplies no parameters of its own.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Share;

/**
 * ShareActivity的接口回调
 */
public interface IShare extends IBase{
    void getShareSuccess(Share share);

    void getShareFail();
}
