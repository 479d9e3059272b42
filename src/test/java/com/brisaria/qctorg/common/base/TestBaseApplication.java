package com.brisaria.qctorg.common.base;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Robolectric uses this in place of BaseApplication (same package, "Test" prefix). ARouter keeps
 * its routes and context in static fields that outlive each test's Application; they are dropped
 * here so the real start-up initialises ARouter again for this Application.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notYetInitialised) {
            // first test of this sandbox
        }
        super.onCreate();
    }
}
