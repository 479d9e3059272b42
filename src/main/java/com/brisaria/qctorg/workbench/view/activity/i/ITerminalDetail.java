/*
 * View contract that supplies a device id and receives either one loaded Terminal or a failure
 * callback.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Terminal;

public interface ITerminalDetail extends IBase {
    void getTerminalSuccess(Terminal terminal);
    void getTerminalFail();
    int getDeviceId();
}
