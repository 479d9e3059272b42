/*
 * Shows a web page in a WebView under a header. Both the title and the address come from the
 * intent extras "title" and "url", and the header's back arrow closes the screen.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;

/**
 * 轮播图详情：标题（title）与网页（url）由打开它的页面给出
 */
public class BannerActivity extends BaseActivity {

    @BindView(R.id.banner_head)
    HeadView bannerHead;
    @BindView(R.id.banner_wv)
    WebView bannerWv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra becomes an empty string, so the header never receives null.
        bannerHead.setTitle(title == null ? "" : title)
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setUI();
        // Turns on JavaScript, uses a single-column layout, and uses overview mode so the page is
        // zoomed out to fit the screen width.
        bannerWv.getSettings().setJavaScriptEnabled(true);
        bannerWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        bannerWv.getSettings().setLoadWithOverviewMode(true);
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing is loaded and the WebView stays blank.
        if (url != null) {
            bannerWv.loadUrl(url);
        }
    }
}
