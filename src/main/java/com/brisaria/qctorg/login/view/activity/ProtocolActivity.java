/*
 * Shows one of two agreement pages in a WebView under a header whose back arrow closes the screen.
 * The intent extra "type" picks both the title and the page: only "userage" selects the user
 * agreement, and any other value, or none, falls back to the privacy agreement.
 */
package com.brisaria.qctorg.login.view.activity;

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
 * 用户协议（type=userage）与隐私协议（type=protocol）页面
 */
public class ProtocolActivity extends BaseActivity {

    private static final String USERAGE_URL = "https://files.example/qct-file/fo/agree/sdb_user_agree.html";
    private static final String PROTOCOL_URL = "https://files.example/qct-file/fo/agree/sdb_privacy_agree.html";

    @BindView(R.id.policy_head)
    HeadView policyHead;
    @BindView(R.id.policy_wv)
    WebView policyWv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prlicy);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    private void initView() {
        // Comparing on the constant keeps a missing extra from throwing, because null simply
        // counts as not "userage".
        boolean userage = "userage".equals(getIntent().getStringExtra("type"));
        policyHead.setTitle(userage ? "用户协议" : "隐私协议")
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setUI();
        // JavaScript is enabled for the loaded page. The single-column layout and overview mode
        // fit the document to the screen width instead of its own width.
        policyWv.getSettings().setJavaScriptEnabled(true);
        policyWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        policyWv.getSettings().setLoadWithOverviewMode(true);
        policyWv.loadUrl(userage ? USERAGE_URL : PROTOCOL_URL);
    }
}
