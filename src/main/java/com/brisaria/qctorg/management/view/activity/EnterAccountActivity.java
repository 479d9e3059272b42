/*
 * Shows the account entry list as one page in a pager with a back header. onCreate inflates the
 * layout, binds the views, styles the status bar and then calls initView. initView fills the
 * titles list, creates one EnterAccountFragment per title, and attaches an adapter that reads both
 * lists from this activity.
 */
package com.brisaria.qctorg.management.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;
import com.brisaria.qctorg.management.view.fragment.EnterAccountFragment;

import java.util.ArrayList;

public class EnterAccountActivity extends BaseActivity {

    @BindView(R.id.account_head)
    HeadView accountHead;
    @BindView(R.id.account_tab)
    SlidingTabLayout accountTab;
    @BindView(R.id.account_vp)
    ViewPager accountVp;

    private ArrayList<String> titles;
    private ArrayList<EnterAccountFragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_account);
        // Binding has to run after setContentView, because the annotated fields are looked up in
        // the inflated layout and would stay null otherwise.
        ButterKnife.bind(this);

        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        // 状态栏设为浅色模式
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initView();
    }

    private void initView() {
        accountHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        titles = new ArrayList<>();

        // The tab strip is hidden because only one title is added. It is still linked to the pager
        // below, so adding titles only needs this line changed.
        accountTab.setVisibility(View.GONE);

        titles.add("入账明细");

        fragmentList = new ArrayList<>();

        // One fragment is made per title, so fragmentList.size() (used by getCount) always equals
        // titles.size() (used by getPageTitle), and no position can index past either list.
        for (int i = 0; i < titles.size(); i++) {
            EnterAccountFragment enterAccountFragment = new EnterAccountFragment();
            fragmentList.add(enterAccountFragment);
        }

        accountVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        accountTab.setViewPager(accountVp);
    }

    /**
     * The adapter holds no lists of its own. It reads the activity's fragmentList and titles, so
     * it must only be created after both are filled, as initView does.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        // 返回某个位置的Fragment视图
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initView and gives it its index as an argument, e.g.
            // position 0 gets a bundle with "position" = 0.
            Fragment f = fragmentList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            f.setArguments(bundle);
            return f;
        }
    }
}
