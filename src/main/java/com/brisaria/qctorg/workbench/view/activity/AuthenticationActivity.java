/*
 * Hosts a four-step merchant onboarding wizard in a pager. In code the page changes only through
 * next and the header back button. Each step fragment gets the mode and the pending application
 * number as arguments when it is built. A step can hand a new application number back through
 * setNo, and later code reads it through getNo. Camera and gallery results with request codes 1000
 * or 1001 are forwarded to whichever page is on screen.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.TabPagerAdapter;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.MyViewPager;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;
import com.brisaria.qctorg.workbench.view.fragment.MerchantInfoFragment;
import com.brisaria.qctorg.workbench.view.fragment.QualificationFragment;
import com.brisaria.qctorg.workbench.view.fragment.SetRateFragment;
import com.brisaria.qctorg.workbench.view.fragment.SettlementFragment;

import java.util.ArrayList;

/**
 * 添加商户：基本信息、结算信息、资质信息、费率信息四页，每页保存本步后翻到下一页，费率提交后进件完成。
 * model为进件模式，mchNo为未完成的进件编号（继续提交时带入，新进件由基本信息保存后得到）
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.authentication_tab)
    SlidingTabLayout authenticationTab;
    @BindView(R.id.authentication_vp)
    MyViewPager authenticationVp;

    /**
     * Both values come from the intent and are copied into every step fragment's arguments by
     * step.
     */
    private String model;
    private String no;
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        model = getIntent().getStringExtra("model");
        no = getIntent().getStringExtra("mchNo");
        initView();
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        // List order must match the tab titles below, index 0 to 3, because next, back and result
        // forwarding all work by pager index.
        fragmentList.add(step(new MerchantInfoFragment()));
        fragmentList.add(step(new SettlementFragment()));
        fragmentList.add(step(new QualificationFragment()));
        fragmentList.add(step(new SetRateFragment()));

        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("基本信息");
        tabList.add("结算信息");
        tabList.add("资质信息");
        tabList.add("费率信息");
        authenticationVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabList, fragmentList));
        authenticationTab.setViewPager(authenticationVp);
        authenticationVp.setNoScroll(true);
        // With only four pages, a limit of 4 keeps every page alive while it is off screen, so
        // input on earlier steps is not lost when moving between pages.
        authenticationVp.setOffscreenPageLimit(4);
    }

    /**
     * The bundle is filled when step runs, so every fragment receives the value no had in
     * onCreate, which is the intent's value.
     */
    private Fragment step(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("model", model);
        bundle.putString("no", no);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getNo() {
        return no;
    }

    /**
     * 基本信息保存后得到进件编号，后面各步都用它
     */
    public void setNo(String no) {
        // Only getNo sees the new value. The argument bundles built by step still hold the number
        // taken from the intent.
        this.no = no;
    }

    /**
     * 本页保存后翻到下一页
     */
    public void next() {
        // No bound check is made here. For example, from the settlement page (index 1) this shows
        // index 2, the qualification page.
        showPage(authenticationVp.getCurrentItem() + 1);
    }

    /**
     * Moves both the pager and the tab strip, so the highlighted tab follows a page change made in
     * code.
     */
    private void showPage(int page) {
        authenticationVp.setCurrentItem(page);
        authenticationTab.setCurrentTab(page);
    }

    public void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照、相册由activity发起，结果交给当前页
        if (requestCode == 1000 || requestCode == 1001) {
            // The target is looked up by the current pager index, which matches fragmentList
            // order, so the result goes to the page on screen when it returns. Other request codes
            // are not forwarded.
            fragmentList.get(authenticationVp.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.authentication_head_break)
    public void authenticationHeadBreak() {
        // Back steps one page, for example from index 2 to index 1. It closes the screen only from
        // the first page.
        int current = authenticationVp.getCurrentItem();
        if (current > 0) {
            showPage(current - 1);
        } else {
            finish();
        }
    }

    @OnClick(R.id.authentication_head_close)
    public void authenticationHeadClose() {
        finish();
    }
}
