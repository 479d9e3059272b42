/*
 * Holds the application Context in a static field set by init, which every method using getContext
 * depends on; calling them before init throws NullPointerException. Also copies text to the
 * clipboard, reads version data for this package and sizes a ListView to its items.
 */
package com.brisaria.qctorg.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 通用工具：全局Context、剪贴板、版本号、ListView高度
 */
public class Utils {
    private static Context context;

    private Utils() {
    }

    /**
     * 初始化工具类（在Application中调用）
     */
    public static void init(Context context) {
        // Keeping the application Context, not the one passed in, avoids holding an Activity in a
        // static field.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("u should init first");
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * 复制到剪贴板
     */
    public static boolean copy(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text returns false and leaves the clipboard as it was.
        if (clipboardManager == null || text == null) {
            return false;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // Any lookup failure becomes null, so the callers fall back to "" or 0.
            return null;
        }
    }

    /**
     * 版本名
     */
    public static String getVersionName() {
        PackageInfo info = packageInfo(getContext());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 版本号
     */
    public static int getVersionNo(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 按子项高度之和设置ListView高度（嵌套在ScrollView中时使用）
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both sides, so each item reports its natural
            // height; every item view is built fresh through getView.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers lie only between items, so count - 1 are added: three items of 100 px with a 2
        // px divider give 304, and an empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
