/*
 * Contract for an upload view: it supplies content, a name and a type, and receives a file id or a
 * failure.
 */
package com.brisaria.qctorg.common.loader.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface IUpLoad extends IBase {

    String getBase64String();
    void UpLoadSuccess(String fileId);
    void UpLoadFail();
    String getName();
    String getUploadType();

}
