/*
 * A menu screen with a back header and two buttons that open the daily-benefit and daily-return
 * screens by ARouter route path; it loads and holds no data.
 */
package com.brisaria.qctorg.management.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;

/**
 * 实时收益
 */
public class DailyActivity extends BaseActivity {

    @BindView(R.id.daily_head)
    HeadView dailyHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily);
        ButterKnife.bind(this);

        StatusBarUtils.with(this)
                .setDrawable(R.drawable.status_bg)
                .init();

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // setLeftOnClick returns the header so setUI can be chained; the back arrow simply
        // finishes this activity.
        dailyHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();

        initView();
    }

    private void initView() {

    }

    /**
     * 实时收益
     */
    @OnClick(R.id.daily_benefit_btn)
    public void dailyBenefitBtn() {
        // Navigation goes by this route path string, so the destination is chosen by the path, not
        // by a class reference.
        ARouter.getInstance().build("/qctorg/dailybenefit").navigation();
    }

    /**
     * 实时回款
     */
    @OnClick(R.id.daily_return_btn)
    public void dailyReturnBtn() {
        // Same pattern as the benefit button, with the return-screen path.
        ARouter.getInstance().build("/qctorg/dailyreturn").navigation();
    }
}
