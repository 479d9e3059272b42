/*
 * Supplies a url and file type for an upload and receives the string response or a failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;

/**
 * 商户网点上传文件的接口回调
 */
public interface IMchOutkets extends IBase {
    String getUrl();

    String getFileType();

    void upLoadSuccess(BaseResponse<String> baseEntity);

    void upLoadFail();
}
