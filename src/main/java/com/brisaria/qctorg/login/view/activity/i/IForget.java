/*
 * Contract for a password-reset view: it hands the presenter account, new password twice, input
 * code and plat id, and receives code and reset outcomes.
 */
package com.brisaria.qctorg.login.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface IForget extends IBase {
    void getForgetCodeSuccess();
    void getForgetCodeFail();
    void ForgetSuccess();
    void ForgetFail();
    String getAccount();
    String getPwd();//密码
    String getRepeatPwd();
    String getInputCode();
    String getPlatId();

}
