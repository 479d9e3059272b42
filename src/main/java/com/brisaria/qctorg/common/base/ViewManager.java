/*
 * Tracks activities in two static collections shared by all callers: a lazily created stack of
 * live activities and a list of flow pages marked with addAct. The holder class creates the single
 * instance on the first getInstance call. The finishing methods call finish and drop their
 * references at once.
 */
package com.brisaria.qctorg.common.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity管理：BaseActivity 创建时入栈、销毁时出栈；addAct 记录一组流程页面，findActivitys 一并关闭
 */
public class ViewManager {
    private static Stack<Activity> activityStack;
    private static List<Activity> flowActivities = new ArrayList<>();

    private ViewManager() {
    }

    private static class ViewManagerHolder {
        private static final ViewManager INSTANCE = new ViewManager();
    }

    public static ViewManager getInstance() {
        return ViewManagerHolder.INSTANCE;
    }

    /**
     * 添加指定Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 移除指定Activity
     */
    public void removeActivity(Activity activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
        }
        // Runs even when the stack was never created, so an activity marked with addAct is always
        // dropped from the flow list on removal.
        flowActivities.remove(activity);
    }

    /**
     * 获取当前Activity
     */
    public Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        // Stack.add appends at the end, so lastElement is the most recently registered activity
        // still present.
        return activityStack.lastElement();
    }

    /**
     * 关闭栈顶的count个Activity
     */
    public void finishActivity(int count) {
        if (activityStack == null) {
            return;
        }
        // Example: count 2 with three entries finishes the top two, and count 5 with two entries
        // stops when the stack is empty. A count of 0 or less finishes none.
        for (int i = 0; i < count && !activityStack.isEmpty(); i++) {
            activityStack.pop().finish();
        }
    }

    /**
     * 记录流程中的页面
     */
    public void addAct(Activity activity) {
        flowActivities.add(activity);
    }

    /**
     * 关闭记录的流程页面
     */
    public void findActivitys() {
        // Iterates over a copy, so the loop is unaffected if removeActivity changes flowActivities
        // during the finish calls.
        for (Activity activity : new ArrayList<>(flowActivities)) {
            activity.finish();
        }
        flowActivities.clear();
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (activityStack != null) {
            for (Activity activity : new ArrayList<>(activityStack)) {
                activity.finish();
            }
            activityStack.clear();
        }
        flowActivities.clear();
    }

    /**
     * 退出应用程序
     */
    public void exitApp(Context context) {
        finishAllActivity();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
