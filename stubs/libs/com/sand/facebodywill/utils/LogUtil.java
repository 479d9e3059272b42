/*
 * Stand-in for Sand's face-verification SDK (com.sand.facebodywill): its log helper, writing to
 * the Android log.
 */
package com.sand.facebodywill.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "SandFace";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
