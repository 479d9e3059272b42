/*
 * Shows a screen with a header and two buttons. The header's left control and the back button both
 * close it. The add button opens the authentication route with a "model" extra of "01" and then
 * closes this screen. Views are looked up with findViewById in initView, so initView must run
 * after setContentView.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;

public class AsynMchActivity extends BaseActivity {

    private HeadView asynMchHead;
    private Button asynMchBack;
    private Button asynMchAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asyn_mch);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    private void initView(){
        asynMchHead = findViewById(R.id.asyn_mch_head);
        asynMchBack = findViewById(R.id.asyn_mch_back);
        asynMchAdd = findViewById(R.id.asyn_mch_add);

        asynMchHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        asynMchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        asynMchAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/qctorg/authentication")
                        .withString("model","01")
                        .navigation();
                // finish runs right after navigation is requested, so leaving the authentication
                // screen does not return to this one.
                finish();
            }
        });
    }
}
