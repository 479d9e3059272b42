/*
 * Supplies a new password and an input code, and receives the outcomes of code requests and
 * password amendments.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface ISafety extends IBase {
    void getCodeSuccess();

    void getCodeFail();

    String getNewPwd();

    String getInputCode();

    void amendPwdSuccess();

    void amendPwdFail();
}
