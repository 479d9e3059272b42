/*
 * Shows order management as a web page. It builds a URL carrying the saved account and a code of
 * 0, sets up a WebView for a single-column page with no zoom and no cache, and loads it. The back
 * button in the head view just closes the screen.
 */
package com.brisaria.qctorg.workbench.view.activity;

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
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.widget.HeadView;

//订单管理
public class OrderManagementActivity extends BaseActivity {

    @BindView(R.id.management_head)
    HeadView managementHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_management);
        ButterKnife.bind(this);

        initView();
        initPresenter();
    }

    private void initView() {
        // The account comes from the stored BaseInfo object. String concatenation turns a null
        // account into the text "null" in the query string.
        String account = ObjectUtils.getObject(new BaseInfo()).getAccount();
        String url = "https://app.example/android-web/#/?account=" + account + "&code=" + 0;
        WebView web_view = findViewById(R.id.webview);
        // Clearing the cache, together with cache mode 2 (LOAD_NO_CACHE) below, makes each visit
        // fetch the page from the network.
        web_view.clearCache(true);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_view.getSettings().setLoadWithOverviewMode(true);
        web_view.getSettings().setBlockNetworkImage(false);
        web_view.getSettings().setCacheMode(2);
        web_view.getSettings().setSupportZoom(false);
        web_view.getSettings().setBuiltInZoomControls(false);

        web_view.getSettings().setLoadWithOverviewMode(true);
        // A wide viewport plus overview mode lays the page out at its own width and zooms out to
        // fit the screen.
        web_view.getSettings().setUseWideViewPort(true);
        //缩放至屏幕的大小
        web_view.setInitialScale(100);
        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_view.loadUrl(url);
    }

    private void initPresenter() {

        managementHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();
    }
}
