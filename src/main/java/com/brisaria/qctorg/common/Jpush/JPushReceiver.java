/*
 * Receives JPush callbacks. Most of them only call the superclass or log, but opening a
 * notification sends the user to a screen. onNotifyMessageOpened parses the notification extras as
 * JSON and reads a nested data object. It then picks an activity by that object's messageType and
 * starts it, passing the title, content, raw extras, messageType and id as extras.
 */
package com.brisaria.qctorg.common.Jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.youth.banner.util.LogUtils;
import com.brisaria.qctorg.mine.view.activity.MassageActivity;
import com.brisaria.qctorg.workbench.view.activity.MchInfoAcctivity;
import com.brisaria.qctorg.workbench.view.activity.TerminalDetailActivity;

import java.util.Map;

public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JIGUANG";

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        Log.e("JIGUANG","onConnected");
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Log.e("JIGUANG","onRegister"+s);
    }
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the extra carried by the tapped notification button. A missing value is only
        // logged, and nothing else is done with it either way.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra==null){
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
        }
    }
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e("JIGUANG","onMessage");
    }
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.e("JIGUANG",notificationMessage.notificationExtras+"onNotifyMessageOpened");
        // Every '/' is removed from the raw extras before parsing, and the result is cast to Map,
        // so the extras must be a JSON object.
        Map jsonToMap = (Map) JSON.parse(notificationMessage.notificationExtras.replace("/", ""));
        // The data entry is turned into text and parsed again. A missing entry becomes the text
        // null, and the check below ends the method when this parse yields nothing.
        jsonToMap = JSON.parseObject(String.valueOf(jsonToMap.get("data")));
        if (jsonToMap == null) {
            return;
        }
        String jsonString = notificationMessage.notificationExtras;
        Class<?> mClassActivity;
        Intent i = new Intent();
        // Any messageType other than these three leaves i as an Intent with no target class.
        switch (String.valueOf(jsonToMap.get("messageType"))) {
            case "商户管理":
                mClassActivity = MchInfoAcctivity.class;
                i = new Intent(context, mClassActivity);
                break;
            case "终端管理":
                mClassActivity = TerminalDetailActivity.class;
                i = new Intent(context, mClassActivity);
                break;
            case "消息中心":
                mClassActivity = MassageActivity.class;
                i = new Intent(context, mClassActivity);
                break;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            // data carries the full extras string as received, with slashes kept, not the parsed
            // data object.
            bundle.putString("data", jsonString);
            i.putExtras(bundle);
            i.putExtra("messageType", String.valueOf(jsonToMap.get("messageType")));
            i.putExtra("id", String.valueOf(jsonToMap.get("id")));
            // NEW_TASK is required because the context belongs to a receiver, not an activity.
            // CLEAR_TOP brings an existing instance of the target forward by finishing the
            // activities above it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }  catch (Throwable e) {
            LogUtils.e(e.getMessage());
        }

    }

}
