/*
 * Receives a url string on getOnlineCustmSuccess, or a failure call with no detail.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface IService extends IBase {
    void getOnlineCustmSuccess(String url);

    void getOnlineCustmFail();

}
