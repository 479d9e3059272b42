package com.brisaria.qctorg.common.base;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric uses this in place of BaseApplication (same package, "Test" prefix). ARouter keeps
 * its routes and context in static fields that outlive each test's Application; they are dropped
 * here so the real start-up initialises ARouter again for this Application. The interceptors
 * are loaded again on ARouter's own thread: until then a route must wait, not pass unchecked.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notYetInitialised) {
            // first test of this sandbox
        }
        ReflectionHelpers.setStaticField(InterceptorServiceImpl.class, "interceptorHasInit", false);
        super.onCreate();
    }
}
