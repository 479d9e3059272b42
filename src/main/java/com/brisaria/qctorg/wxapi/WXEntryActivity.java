/*
 * Receives WeChat SDK results. Each incoming intent, whether from launch or re-delivery, goes to
 * handleIntent, which calls onReq or onResp on this activity. onResp picks the login or share path
 * by response type. On success it rebroadcasts a "code" extra, which WeChatReceiver reads, inside
 * the app's own package and finishes; failures show a toast.
 */
package com.brisaria.qctorg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brisaria.qctorg.common.widget.PromptToast;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;
    private   String string = "";

    /**
     * resp.getType() is compared with these two values, and a response of any other type matches
     * neither branch and is ignored.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Dispatches the launch intent's payload to onReq or onResp on this handler.
        mWxApi.handleIntent(getIntent(), this);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the re-delivered intent rather than the
        // launch one.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

	@Override
	public void onResp(BaseResp resp) {
	    if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    PromptToast.makeText(this, "被拒绝", false).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    PromptToast.makeText(this, "取消", false).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    //用户同意
                    SendAuth.Resp respCode = (SendAuth.Resp) resp;
                    String code1 = respCode.code;
                    String state1 = respCode.state;
                    // The state string picks the broadcast action, "band" or "login". Any other
                    // state sends nothing and leaves the activity open.
                    if ("band".equals(state1)) {
                        Intent intent = new Intent("com.brisaria.qctorg.WeChatBand");
                        // Restricting the package keeps the broadcast, and the auth code it
                        // carries, within this app's receivers.
                        intent.setPackage(getPackageName());
                        intent.putExtra("code", code1);
                        sendBroadcast(intent);
                        finish();
                    } else if ("login".equals(state1)) {
                        Intent intent = new Intent("com.brisaria.qctorg.WeChatLogin");
                        intent.setPackage(getPackageName());
                        intent.putExtra("code", code1);
                        sendBroadcast(intent);
                        finish();
                    }
                    break;
                default:
                    PromptToast.makeText(this, "返回", false).show();
                    break;
            }
        } else if (resp.getType() == RETURN_MSG_TYPE_SHARE) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    PromptToast.makeText(this, "被拒绝", false).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    PromptToast.makeText(this, "取消", false).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    //用户同意
                    Intent intent = new Intent("com.brisaria.qctorg.WeChatShare");
                    intent.setPackage(getPackageName());
                    // A successful share carries the fixed value "2" in place of an auth code, so
                    // listeners get the same extra key as for login.
                    intent.putExtra("code", "2");
                    sendBroadcast(intent);
                    finish();
                    break;
                default:
                    PromptToast.makeText(this, "返回", false).show();
                    finish();
                    break;
            }
        }


	}

	/**
	 * Requests coming from WeChat need no handling here and are ignored.
	 */
	@Override
	public void onReq(BaseReq req) {
	}
}
