/*
 * Contract for a login view: the implementer supplies credentials, phone, SMS code, agreement and
 * forget flags, login type and device details, all as strings, and receives login and SMS-code
 * outcomes.
 */
package com.brisaria.qctorg.login.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface ILogin extends IBase {
   String getAccount();//用户名
    String getPassword();//密码
    void loginSuccess();//登录成功
    void loginFail();//登录失败
    String getInputCode();//输入验证码
    String getTel();//获取手机号
    String isAgree();//是否同意协议
    String getLoginType();//登录类型
    String getAppType();
    String getRegistrationId();
    String isFroget();
    String getMobileSerialNum();
    void getCodeSuccess();//获取短信验证码成功
    void getCodeFail();//获取短信验证码失败
}
