/*
 * Supplies code, telephone, head image, file type and url values, and receives the outcomes of
 * code, telephone change, head image change and upload requests; upload success carries a
 * BaseResponse of String.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;

public interface IUserInfo extends IBase {
    void getCodeSuccess();

    void getCodeFail();

    String getInputCode();

    String getTelephone();

    String getHeadImg();

    void modifyTelSuccess();

    void modifyTelFail();

    void modifyHeadImgSuccess();

    void modifyHeadImgFail();

    void upLoadSuccess(BaseResponse<String> data);

    void upLoadFail();

    String getFileType();

    String getUrl();

}
