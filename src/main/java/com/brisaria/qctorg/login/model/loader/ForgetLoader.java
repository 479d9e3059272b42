/*
 * Builds the two password-reset requests through a ForgetService created from the shared
 * EncryptRetrofitServiceManager instance. Each call sends "1" as the isept field, passes the
 * service Observable through observe, unwraps the BaseResponse payload with DataLoad, and
 * resubscribes after errors as AutoLoginLoad decides.
 */
package com.brisaria.qctorg.login.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.login.model.service.ForgetService;

import io.reactivex.rxjava3.core.Observable;

public class ForgetLoader extends ObjectLoader {

    private ForgetService forgetService;

    public ForgetLoader() {
        forgetService = EncryptRetrofitServiceManager.getInstance().create(ForgetService.class);
    }

    //获取忘记密码验证码
    public Observable<String> getForgetCode(String account, String platId) {
        // Nothing is sent until the returned Observable is subscribed; retryWhen resubscribes the
        // whole chain, so each retry sends the request again.
        return observe(forgetService.getForgetCode("1", account, platId))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());

    }

    //忘记密码
    public Observable<String> Forget(String account, String inputCode, String pwd, String repeatPwd, String platId) {
        // The code and both password entries go in one request, together with the account and
        // platId.
        return observe(forgetService.Forget("1", account, inputCode, pwd, repeatPwd, platId))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());

    }
}
