/*
 * Shows a submitted onboarding application across four tabbed pages. onCreate sets up the header
 * and passes the "model" and "mchNo" extras straight to initView, which gives both values to every
 * page. Unlike the onboarding wizard, this activity keeps neither value itself and does not block
 * swiping, so the user can move between pages freely.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.TabPagerAdapter;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;
import com.brisaria.qctorg.workbench.view.fragment.SeeBasicInfoFragment;
import com.brisaria.qctorg.workbench.view.fragment.SeeQualificationInfoFragment;
import com.brisaria.qctorg.workbench.view.fragment.SeeRateFragment;
import com.brisaria.qctorg.workbench.view.fragment.SeeSettlementInfoFragment;

import java.util.ArrayList;

/**
 * 查看已提交的进件资料：基本信息、结算信息、资质信息、费率信息四页，只读。
 * model为进件模式，mchNo为进件编号
 */
public class InformationActivity extends BaseActivity {

    @BindView(R.id.information_head)
    HeadView informationHead;
    @BindView(R.id.information_tab)
    SlidingTabLayout informationTab;
    @BindView(R.id.information_vp)
    ViewPager informationVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        informationHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        initView(getIntent().getStringExtra("model"), getIntent().getStringExtra("mchNo"));
    }

    private void initView(String model, String no) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The third page is built through a factory method and the others through constructors,
        // but all four receive the same mode and number. List order must match the tab titles.
        fragmentList.add(new SeeBasicInfoFragment(model, no));
        fragmentList.add(new SeeSettlementInfoFragment(model, no));
        fragmentList.add(SeeQualificationInfoFragment.getInstance(model, no));
        fragmentList.add(new SeeRateFragment(model, no));

        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("基本信息");
        tabList.add("结算信息");
        tabList.add("资质信息");
        tabList.add("费率信息");
        informationVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabList, fragmentList));
        informationTab.setViewPager(informationVp);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs does not rebuild
        // a page.
        informationVp.setOffscreenPageLimit(4);
    }
}
