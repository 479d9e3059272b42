/*
 * Relays the "code" extra of each broadcast it receives to the callback given at construction.
 */
package com.brisaria.qctorg.wxapi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brisaria.qctorg.wxapi.receiver.i.WeChatCallBack;

public class WeChatReceiver extends BroadcastReceiver {
    private WeChatCallBack iWeChatLogin;
    public WeChatReceiver (WeChatCallBack iWeChatLogin) {
        this.iWeChatLogin =iWeChatLogin;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String code = intent.getStringExtra("code");
        // The code is passed on as is, which is null if the sender set no "code" extra.
        iWeChatLogin.weChatCallBack(code);
    }
}
