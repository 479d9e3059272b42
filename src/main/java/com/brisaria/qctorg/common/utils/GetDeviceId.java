/*
 * Returns the system ANDROID_ID when usable, otherwise a random id kept in the "device"
 * preferences, so later calls on the same install return the same value.
 */
package com.brisaria.qctorg.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备唯一标识：ANDROID_ID，取不到时生成一个并保存
 */
public class GetDeviceId {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null, empty and the one fixed value listed here are treated as unusable.
        if (androidId != null && !"".equals(androidId) && !"9774d56d682e549c".equals(androidId)) {
            return androidId;
        }
        SharedPreferences preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        String id = preferences.getString("deviceId", null);
        if (id == null) {
            // A UUID without its dashes is 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("deviceId", id).apply();
        }
        return id;
    }
}
