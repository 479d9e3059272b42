/*
 * Wraps the WeChat OpenSDK for auth login and for sharing web pages and images. The constructor
 * makes the API object and registers the app id once. Each public action first checks that WeChat
 * is installed, showing a toast and returning false if not. It then builds a request and returns
 * whatever sendReq reports. Both share paths end in send, which sets the transaction id and the
 * target scene.
 */
package com.brisaria.qctorg.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.PromptToast;

import java.io.ByteArrayOutputStream;

/**
 * 微信授权登录与分享；结果由 WXEntryActivity 接收。target：0 会话，1 朋友圈
 */
public class WeChatUtil {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Edge length in pixels of the square thumbnail attached to shares.
     */
    private static final int THUMB_SIZE = 150;

    private final Context context;
    private final IWXAPI api;

    public WeChatUtil(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        // Registration happens here so every later sendReq on this api already has the app id.
        api.registerApp(APP_ID);
    }

    /**
     * Shows the toast itself, so callers only need to return false.
     */
    private boolean checkInstalled() {
        if (!api.isWXAppInstalled()) {
            PromptToast.makeText(context, "您还未安装微信客户端", false).show();
            return false;
        }
        return true;
    }

    /**
     * 微信授权，state 为 login 或 band，由 WXEntryActivity 按 state 分发
     */
    public boolean getWXWUserInfo(String state) {
        if (!checkInstalled()) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks the user to grant access to their profile, not just a silent login.
        req.scope = "snsapi_userinfo";
        req.state = state;
        return api.sendReq(req);
    }

    public boolean wxShareUrl(int target, String url, String title, String description) {
        // Uses the launcher icon as the default thumbnail.
        return wxShareUrl(target, url, title, description, R.mipmap.ic_launcher);
    }

    /**
     * 分享网页
     */
    public boolean wxShareUrl(int target, String url, String title, String description, int thumbRes) {
        if (!checkInstalled()) {
            return false;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // decodeResource returns null when the resource is not a decodable bitmap; the page is
        // then shared without a thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), thumbRes);
        if (thumb != null) {
            // Scaled to exactly 150x150 whatever the source aspect ratio, so a non-square image is
            // stretched.
            msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        return send("webpage", msg, target);
    }

    /**
     * 分享图片
     */
    public boolean wxSharePic(int target, Bitmap bitmap) {
        if (!checkInstalled()) {
            return false;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The full bitmap travels in the image object; a scaled copy of it serves as the
        // thumbnail.
        msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        return send("img", msg, target);
    }

    private boolean send(String type, WXMediaMessage msg, int target) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefixing the type to the current millis gives ids such as "img" followed by the
        // timestamp.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only 0 selects a chat session; any other target, such as 2, goes to the timeline.
        req.scene = target == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        return api.sendReq(req);
    }

    private static byte[] bmpToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 85; any transparency in the bitmap is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
        return output.toByteArray();
    }
}
