/*
 * Application subclass that keeps a static reference to itself, initialises Utils with it and
 * starts routing after the superclass setup.
 */
package com.brisaria.qctorg.common.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.common.C;
import com.brisaria.qctorg.common.Jpush.JPushApplication;
import com.brisaria.qctorg.common.utils.Utils;

/**
 * 应用入口：极光推送（JPushApplication）、工具类上下文、路由
 */
public class BaseApplication extends JPushApplication {
    private static BaseApplication ins;

    public static BaseApplication getIns() {
        return ins;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;
        Utils.init(this);
        // Logging and debug mode are switched on before ARouter.init, as ARouter requires.
        // isRelease is false, so this branch runs.
        if (!C.Base.isRelease) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
