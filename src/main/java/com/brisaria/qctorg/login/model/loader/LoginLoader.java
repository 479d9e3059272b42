/*
 * Wraps LoginService calls for logging in, verification codes, passwords, agreement records, push
 * registration and base data as Observables. Each call goes through observe, DataLoad and an
 * AutoLoginLoad retry. AutoLogin replays the saved User's credentials through one of the two login
 * methods.
 */
package com.brisaria.qctorg.login.model.loader;

import cn.jpush.android.api.JPushInterface;

import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.login.model.service.LoginService;
import com.brisaria.qctorg.login.view.activity.i.ILogin;

import io.reactivex.rxjava3.core.Observable;

public class LoginLoader extends ObjectLoader {

    private LoginService loginService;
    private ILogin iLogin;

    public LoginLoader() {
        loginService = EncryptRetrofitServiceManager.getInstance().create(LoginService.class);
    }

    //登录
    public Observable<String> LoginByAccount(String appType, String loginType, String mobileSerialNum, String account, String password, String registrationId) {
        // Account login; it posts to the same login path as LoginByTel and differs only in sending
        // account and password instead of tel and inputCode.
        return observe(loginService.LoginByAccount("1", appType, loginType, mobileSerialNum, account, password, registrationId)
                .map(new DataLoad<String>()))
                .retryWhen(new AutoLoginLoad());

    }

    //激光推送id
    public Observable<String> registrationId(String registrationId) {
        // Sends only the registration id, without the isept field that most of the other requests
        // carry.
        return observe(loginService.registrationId(registrationId)
                .map(new DataLoad<String>()))
                .retryWhen(new AutoLoginLoad());

    }

    public Observable<BaseInfo> getBaseInfo() {
        return observe(loginService.getBaseInfo("1"))
                .map(new DataLoad<BaseInfo>())
                .retryWhen(new AutoLoginLoad());

    }

    //登录
    public Observable<String> LoginByTel(String appType, String loginType, String mobileSerialNum, String tel, String inputCode, String registrationId) {
        // Phone login with the code received from GetLoginCode, plus the same app type, login type
        // and serial number fields as account login.
        return observe(loginService.LoginByTel("1", appType, loginType, mobileSerialNum, tel, inputCode, registrationId)
                .map(new DataLoad<String>()))
                .retryWhen(new AutoLoginLoad());

    }

    //获取登录验证码
    public Observable<String> GetLoginCode(String telephone, String appType) {
        return observe(loginService.GetLoginCode("1", telephone, appType)
                .map(new DataLoad<String>()))
                .retryWhen(new AutoLoginLoad());

    }

    //修改密码
    public Observable<String> setPassword(String password) {
        // This one-argument overload posts newPwd to the contractLock modifyPassWord path with no
        // isept; the two-argument overload below posts to the user setPassword path instead.
        return observe(loginService.setPassword(password))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());

    }

    //设置密码
    public Observable<String> setPassword(String password, String repeatPwd) {
        return observe(loginService.setPassword("1", password, repeatPwd))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());

    }

    //提交同意记录
    public Observable<String> agreeWarn() {
        return observe(loginService.agreeWarn("1"))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());

    }

    /**
     * Reads the saved User and repeats its login; the push registration id is read fresh at call
     * time rather than taken from the User.
     */
    public Observable<String> AutoLogin() {
        User user = ObjectUtils.getObject(new User());
        // Only loginType "1" replays account and password; any other value, including null,
        // replays tel and the stored inputCode.
        if ("1".equals(user.getLoginType())) {
            return LoginByAccount(user.getAppType(), user.getLoginType(), user.getMobileSerialNum(), user.getAccount(), user.getPassword(), JPushInterface.getRegistrationID(Utils.getContext()));
        } else {
            return LoginByTel(user.getAppType(), user.getLoginType(), user.getMobileSerialNum(), user.getTel(), user.getInputCode(), JPushInterface.getRegistrationID(Utils.getContext()));
        }
    }
}
