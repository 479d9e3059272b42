/*
 * Supplies a file string and its file type for upload, and receives the string response wrapped in
 * BaseResponse or a failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;

/**
 * ProtocolActivity的接口回调
 */
public interface IProtocol extends IBase {
    String getFile();

    String getFileType();

    void upLoadSuccess(BaseResponse<String> baseEntity);

    void upLoadFail();
}
