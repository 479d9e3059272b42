/*
 * Colors the status bar of one activity, set up through with(), setColor or setDrawable, then
 * init(). The window stops using the translucent status flag and draws the bar background itself.
 * A color resource wins over a drawable; with a drawable, a ColorDrawable's color or a
 * GradientDrawable's solid color is used, and any other drawable leaves the bar transparent.
 */
package com.brisaria.qctorg.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 沉浸式状态栏：状态栏显示给定的颜色，或背景图的底色
 */
public class StatusBarUtils {
    private final Activity activity;
    /**
     * -1 means not set, for both fields.
     */
    private int color = -1;
    private int drawable = -1;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /**
     * 状态栏颜色（颜色资源id）
     */
    public StatusBarUtils setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * 状态栏背景（drawable或颜色资源id）
     */
    public StatusBarUtils setDrawable(int drawable) {
        this.drawable = drawable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent flag cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (color != -1) {
            window.setStatusBarColor(ContextCompat.getColor(activity, color));
            return;
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        if (drawable == -1) {
            return;
        }
        Drawable background = ContextCompat.getDrawable(activity, drawable);
        if (background instanceof ColorDrawable) {
            window.setStatusBarColor(((ColorDrawable) background).getColor());
        } else if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
            // getDefaultColor gives the color for the default state; a GradientDrawable without a
            // solid color returns null and is skipped.
            window.setStatusBarColor(((GradientDrawable) background).getColor().getDefaultColor());
        }
    }
}
