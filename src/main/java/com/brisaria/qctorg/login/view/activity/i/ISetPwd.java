/*
 * Contract for a set-password view: it receives base info or its failure, supplies the password
 * twice, and learns whether the password was set.
 */
package com.brisaria.qctorg.login.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseInfo;

public interface ISetPwd extends IBase {
    void getBaseInfoSuccess(BaseInfo baseInfo);
    void getBaseInfFail();
    String getPassword();//密码
    String getRepeatPwd();//重复密码
    void setPwdSuccess();
    void setPwdFail();
}
