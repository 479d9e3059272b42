/*
 * Callback that takes the code string relayed from a WeChat result broadcast.
 */
package com.brisaria.qctorg.wxapi.receiver.i;

public interface WeChatCallBack {
    void weChatCallBack(String code);
}
