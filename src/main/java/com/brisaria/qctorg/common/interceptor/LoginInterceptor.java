/*
 * Guards ARouter navigation: it lets a route continue only when the stored User has a non-empty
 * token. Otherwise it opens the login route and cancels the original navigation.
 */
package com.brisaria.qctorg.common.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;

@Interceptor(priority = 0,name = "登录拦截器")
public class LoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        User user = ObjectUtils.getObject(new User());
        // A null User, a null token and an empty token are all treated as logged out.
        if (user != null && user.getToken() != null && !"".equals(user.getToken())){
            callback.onContinue(postcard);
        }else {
            // greenChannel skips the interceptors, so opening the login page does not run this
            // check again.
            ARouter.getInstance()
                    .build("/qctorg/login")
                    .greenChannel()
                    .navigation();
            callback.onInterrupt(new RuntimeException("User is not logged in"));
        }
    }

    @Override
    public void init(Context context) {

    }
}
