/*
 * Opens a web page for sharing red envelopes in a WebView, with the logged-in user's token and
 * fixed code and platform parameters in the URL's query. Caching is switched off, zoom is turned
 * off, and the page is fitted to the screen width. The header's back arrow closes the screen.
 */
package com.brisaria.qctorg.management.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.widget.HeadView;

public class RedShareActivity extends BaseActivity {

    @BindView(R.id.red_envelope_head)
    HeadView managementHead;
    private View mShareClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_share);
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }

    private void initView() {
        //登陆用户的账号信息
        BaseInfo baseInfo = ObjectUtils.getObject(new BaseInfo());
        User user = ObjectUtils.getObject(new User());
        // The token comes from the stored User object and is appended as is.
        String url = "https://qcs.example/android-web/#/?code=1&token=" + user.getToken() + "&platForm=AGENT";
        WebView webView = findViewById(R.id.red_webview);
        // Together with LOAD_NO_CACHE below, this makes the page load fresh from the network each
        // time the screen opens.
        webView.clearCache(true);
        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Single-column layout with overview mode and a wide viewport fits the page to the screen
        // width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不支持缩放
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Starts at 100 percent scale, and zoom stays off.
        webView.setInitialScale(100);
        // The mixed-content setter exists only from API 21; plain-HTTP scripts are blocked, while
        // passive content such as images still loads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadUrl(url);
    }

    /**
     * Despite the name, it only wires the header's back arrow to finish(); no presenter is
     * created.
     */
    private void initPresenter() {
        managementHead.setLeftOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
    }
}
