/*
 * Starts the JPush client when the Android application process is created, with its debug logging
 * turned on.
 */
package com.brisaria.qctorg.common.Jpush;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

public class JPushApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("6352356789876");
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }
}
