/*
 * Runs the four-step add-facilitator flow in a tab strip over a pager with swiping turned off, so
 * pages change only through next, the back button or getInfo. Each page's getInfo(Facilitator)
 * fills the given object or returns null when the page fails its check, and fill maps a page index
 * to that call. next checks only the current page, using a throwaway object. getInfo runs all four
 * pages into one object and stops at the first one that fails. Photo results are forwarded to the
 * settlement page.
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
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.view.fragment.FacilitatorBasicFragment;
import com.brisaria.qctorg.workbench.view.fragment.FacilitatorCardFragment;
import com.brisaria.qctorg.workbench.view.fragment.FacilitatorPolicyFragment;
import com.brisaria.qctorg.workbench.view.fragment.FacilitatorRateFragment;

import java.util.ArrayList;

/**
 * 添加服务商：基础信息、结算信息、分润设置、政策设置四页，每页的下一步检查本页后翻到下一页，
 * 政策页提交时汇总四页的信息
 */
public class AddFacilitatorActivity extends BaseActivity {

    @BindView(R.id.add_facilitator_tab)
    SlidingTabLayout addFacilitatorTab;
    @BindView(R.id.add_facilitator_vp)
    MyViewPager addFacilitatorVp;

    /**
     * Kept as fields because fill and onActivityResult call into these pages after setup.
     */
    private FacilitatorBasicFragment basicFragment;
    private FacilitatorCardFragment cardFragment;
    private FacilitatorRateFragment rateFragment;
    private FacilitatorPolicyFragment policyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfacilitator);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    private void initView() {
        basicFragment = FacilitatorBasicFragment.getInstance();
        cardFragment = FacilitatorCardFragment.getInstance();
        rateFragment = FacilitatorRateFragment.getInstance();
        policyFragment = FacilitatorPolicyFragment.getInstance();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(basicFragment);
        fragmentList.add(cardFragment);
        fragmentList.add(rateFragment);
        fragmentList.add(policyFragment);

        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("基础信息");
        tabList.add("结算信息");
        tabList.add("分润设置");
        tabList.add("政策设置");
        addFacilitatorVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabList, fragmentList));
        addFacilitatorTab.setViewPager(addFacilitatorVp);
        addFacilitatorVp.setNoScroll(true);
        // Keeps all four pages alive, so input on earlier pages survives paging and getInfo can
        // read every page.
        addFacilitatorVp.setOffscreenPageLimit(4);
    }

    /**
     * 当前页检查通过后翻到下一页
     */
    public void next() {
        int current = addFacilitatorVp.getCurrentItem();
        // The new object is used only to run the current page's check; the real object is built
        // later by getInfo.
        if (fill(current, new Facilitator()) != null) {
            showPage(current + 1);
        }
    }

    /**
     * 依次取四页的信息；某页未通过时翻到该页并返回null
     */
    public Facilitator getInfo() {
        Facilitator facilitator = new Facilitator();
        // Pages are filled in order from 0 to 3, so the user lands on the earliest page that
        // fails. Later pages are not checked until that one passes.
        for (int i = 0; i < 4; i++) {
            if (fill(i, facilitator) == null) {
                showPage(i);
                return null;
            }
        }
        return facilitator;
    }

    private Facilitator fill(int page, Facilitator facilitator) {
        switch (page) {
            case 0:
                return basicFragment.getInfo(facilitator);
            case 1:
                return cardFragment.getInfo(facilitator);
            case 2:
                return rateFragment.getInfo(facilitator);
            // Any index other than 0, 1 or 2 maps to the policy page.
            default:
                return policyFragment.getInfo(facilitator);
        }
    }

    private void showPage(int page) {
        addFacilitatorVp.setCurrentItem(page);
        addFacilitatorTab.setCurrentTab(page);
    }

    public void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结算卡拍照的结果回到activity，交给结算信息页
        cardFragment.onPhotoResult(requestCode, data);
    }

    @OnClick(R.id.add_facilitator_head_break)
    public void authenticationHeadBreak() {
        int current = addFacilitatorVp.getCurrentItem();
        // Back moves one page at a time and leaves the screen only from the first page; earlier
        // input stays in the live pages.
        if (current > 0) {
            showPage(current - 1);
        } else {
            finish();
        }
    }

    @OnClick(R.id.add_facilitator_head_close)
    public void authenticationHeadClose() {
        finish();
    }
}
