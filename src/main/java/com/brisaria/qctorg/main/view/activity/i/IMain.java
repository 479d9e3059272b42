/*
 * View contract that receives the success or failure of the agreement-warning request.
 */
package com.brisaria.qctorg.main.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface IMain extends IBase {
    void agreeWarnSuccess();
    void agreeWarnFail();
}
