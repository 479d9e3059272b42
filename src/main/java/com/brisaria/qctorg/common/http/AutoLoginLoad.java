/*
 * Turns a stream of request errors into retry signals. When an error is a TimeOut, a User is
 * stored and the retry is still unused, it logs in again through LoginLoader, saves the new token
 * into the stored User and emits it, which lets the request run again. Every other error is passed
 * on and ends the stream. The retry counter lives on the instance, so one instance allows a single
 * re-login in its whole lifetime.
 */
package com.brisaria.qctorg.common.http;

import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.login.model.loader.LoginLoader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * 登录超时（PE15）时用保存的账号自动重新登录，成功后重新请求一次；其它错误直接抛出
 */
public class AutoLoginLoad implements Function<Observable<Throwable>, ObservableSource<?>> {
    private static final int MAX_RETRY = 1;
    private int retryCount = 0;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                User user = ObjectUtils.getObject(new User());
                // The counter increments only when the first two tests pass; with MAX_RETRY 1 the
                // first timeout sees 0 < 1 and logs in again, while a later one sees 1 < 1 and
                // fails.
                if (throwable instanceof TimeOut && user != null && retryCount++ < MAX_RETRY) {
                    return new LoginLoader().AutoLogin().map(new Function<String, String>() {
                        @Override
                        public String apply(String token) throws Exception {
                            // The User is saved with its new token before the token is emitted, so
                            // the save is done before the request is repeated.
                            User user = ObjectUtils.getObject(new User());
                            user.setToken(token);
                            ObjectUtils.saveObject(user);
                            return token;
                        }
                    });
                }
                return Observable.error(throwable);
            }
        });
    }
}
