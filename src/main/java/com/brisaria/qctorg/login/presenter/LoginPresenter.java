/*
 * Runs login and verification-code requests for the login screen and decides where a successful
 * login leads. Login picks account or phone credentials by login type, saves the returned token
 * with the screen's inputs into the stored User, then checks the password with isPswComplex. A
 * strong password ends in loginSuccess; a weak one routes to the set-password screen. Errors are
 * sorted the same way as in the other presenters.
 */
package com.brisaria.qctorg.login.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.login.model.loader.LoginLoader;
import com.brisaria.qctorg.login.view.activity.i.ILogin;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class LoginPresenter {

    /**
     * String.matches must match the whole string, so each pattern wraps its character class in .*
     * to test for at least one such character anywhere.
     */
    public static final String REG_NUMBER = ".*\\d+.*";
    public static final String REG_UPPERCASE = ".*[A-Z]+.*";
    public static final String REG_LOWERCASE = ".*[a-z]+.*";
    /**
     * Only the listed punctuation counts as a symbol; spaces and characters outside this set add
     * nothing.
     */
    public static final String REG_SYMBOL = ".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*";


    private ILogin iLogin;
    private LoginLoader loginLoader;

    public LoginPresenter(ILogin iLogin) {
        this.iLogin = iLogin;
        this.loginLoader = new LoginLoader();
        iLogin.initLoad();
    }

    //登录
    public void Login(String registrationId) {
        // Login type "1" sends account and password; any other type sends tel and verification
        // code. registrationId is passed through unchanged.
        iLogin.showLoad();
        Observable<String> loginObservable;
        if ("1".equals(iLogin.getLoginType())) {
            loginObservable = loginLoader.LoginByAccount(iLogin.getAppType(),
                    iLogin.getLoginType(),
                    iLogin.getMobileSerialNum(),
                    iLogin.getAccount(),
                    iLogin.getPassword(),
                    registrationId);
        } else {
            loginObservable = loginLoader.LoginByTel(iLogin.getAppType(),
                    iLogin.getLoginType(),
                    iLogin.getMobileSerialNum(),
                    iLogin.getTel(),
                    iLogin.getInputCode(),
                    registrationId);
        }

        loginObservable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String token) throws Exception {

                // Merges into the saved User when there is one, so fields not set below keep their
                // stored values; a fresh User is used only when nothing was saved.
                User user = ObjectUtils.getObject(new User());
                if (user == null) {
                    user = new User();
                }
                user.setAppType(iLogin.getAppType());
                user.setLoginType(iLogin.getLoginType());
                user.setMobileSerialNum(iLogin.getMobileSerialNum());
                user.setAccount(iLogin.getAccount());
                user.setPassword(iLogin.getPassword());
                user.setTel(iLogin.getTel());
                user.setToken(token);
                user.setIsForget(iLogin.isFroget());
                user.setIsAgree(iLogin.isAgree());
                // Saved before any UI callback, so the next screen already finds the token stored.
                ObjectUtils.saveObject(user);

                iLogin.dissLoad();
                // A password under 8 characters, null, or with fewer than three character kinds
                // skips loginSuccess and opens the set-password route with the user's tel; a phone
                // login whose password is empty also takes this branch.
                if (isPswComplex(iLogin.getPassword(), 8)) {
                    iLogin.loginSuccess();
                } else {

                    ARouter.getInstance()
                            .build("/qctorg/setpassword")
                            .withString("tel", user.getTel())
                            .withString("title", "系统检测您的密码为弱密码，请重新设置密码（密码至少包含数字、字母、特殊字符三种且不得小于8位）")
                            .navigation();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iLogin.dissLoad();
                if (throwable instanceof Fault) {
                    iLogin.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iLogin.showFail("网络错误");
                } else {
                    CrashReport.postCatchedException(throwable);
                    iLogin.loginFail();
                }
            }
        });
    }

    //密码是否复杂 param:检测的密码  minLength:密码最低长度
    public static boolean isPswComplex(String param, Integer minLength) {
        // minLength is unboxed for this comparison, so a null value throws; a null password simply
        // counts as not complex.
        if (param == null || param.length() < minLength) {
            return false;
        }
        int typeNumber = 0;
        if (param.matches(REG_NUMBER)) {
            typeNumber++;
        }
        if (param.matches(REG_LOWERCASE)) {
            typeNumber++;
        }
        if (param.matches(REG_UPPERCASE)) {
            typeNumber++;
        }
        if (param.matches(REG_SYMBOL)) {
            typeNumber++;
        }
        // Needs three of the four kinds: "abcd1234" has only digits and lowercase, giving 2 and
        // false, while "abcd123!" adds a symbol, giving 3 and true.
        if (typeNumber < 3) {
            return false;
        }
        return true;
    }

    //获取验证码
    public void getTelCode() {
        iLogin.showLoad();
        // The tel and app type are read once here; success only tells the view that the code was
        // requested.
        loginLoader.GetLoginCode(iLogin.getTel(), iLogin.getAppType()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iLogin.dissLoad();
                iLogin.getCodeSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iLogin.dissLoad();
                if (throwable instanceof Fault) {
                    iLogin.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iLogin.showFail("网络错误");
                } else {
                    CrashReport.postCatchedException(throwable);
                    iLogin.getCodeFail();
                }
            }
        });
    }
}
