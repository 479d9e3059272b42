/*
 * Shows a two-tab pager of DailyBenefitFragment pages, titled "未开通" and "已开通", with a search box
 * above it. onCreate inflates the layout, binds views, styles the status bar, wires the header,
 * and then calls initView. initView builds the title and fragment lists that MyPagerAdapter reads.
 * When the keyboard's search action is pressed, the box's text goes to the fragment of the page
 * currently shown. fragmentList is shared between the activity and the adapter, and the adapter
 * replaces its entries with the instances the pager actually holds.
 */
package com.brisaria.qctorg.management.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;
import com.brisaria.qctorg.management.view.fragment.DailyBenefitFragment;

import java.util.ArrayList;

public class DailyBenefitActivity extends BaseActivity {

    @BindView(R.id.daily_benefit_head)
    HeadView dailyBenefitHead;
    @BindView(R.id.daily_benefit_et)
    EditText dailyBenefitEt;
    @BindView(R.id.daily_benefit_tab)
    SlidingTabLayout dailyBenefitTab;
    @BindView(R.id.daily_benefit_vp)
    ViewPager dailyBenefitVp;

    /**
     * One entry per page, indexed like the pager; instantiateItem may replace entries, so always
     * read through this list rather than caching a fragment.
     */
    private ArrayList<DailyBenefitFragment> fragmentList;
    /**
     * Doubles as the page count source: initView creates one fragment per title.
     */
    private ArrayList<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_benefit);
        // Must follow setContentView, since binding looks views up in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        dailyBenefitHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the history screen with type "1"; the return screen uses "2" for the same
                // route.
                ARouter.getInstance().build("/qctorg/dailyhistory").withString("type", "1").navigation();
            }
        }).setUI();

        // Runs last because it uses the bound pager, tab layout and edit text.
        initView();
    }

    private void initView() {
        titles = new ArrayList<>();
        titles.add("未开通");
        titles.add("已开通");

        fragmentList = new ArrayList<>();
        // With two titles this loop makes exactly two fragments, so getCount and getPageTitle
        // agree on positions 0 and 1.
        for (int i = 0; i < titles.size(); i++) {
            DailyBenefitFragment fragment = new DailyBenefitFragment();
            fragmentList.add(fragment);
        }
        dailyBenefitVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The pager already has its adapter when it is handed to the tab layout.
        dailyBenefitTab.setViewPager(dailyBenefitVp);
        dailyBenefitEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; any other action returns false and is left to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)dailyBenefitEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(dailyBenefitEt.getWindowToken(), 0);
                    // The raw text is forwarded as is, including an empty string when the box is
                    // blank.
                    String s = dailyBenefitEt.getText().toString();
                    // Page 0 goes to the first fragment; any other index goes to the second, which
                    // with two pages means page 1.
                    if (dailyBenefitVp.getCurrentItem() == 0) {
                        fragmentList.get(0).search(s);
                    } else {
                        fragmentList.get(1).search(s);
                    }

                    // Returning true consumes the action, so no further handling of the search key
                    // follows.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * An inner class, so it reads the activity's fragmentList and titles directly; both must be
     * filled before setAdapter.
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

        @Override
        public Fragment getItem(int position) {
            // Hands back the prebuilt instance for this position and gives it a "position"
            // argument of 0 or 1.
            Fragment fragment = fragmentList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Keeps fragmentList pointing at the instance the pager actually shows, including
            // instances restored by the fragment manager.
            Object item = super.instantiateItem(container, position);
            // The cast holds because getItem only returns DailyBenefitFragment entries from
            // fragmentList.
            fragmentList.set(position, (DailyBenefitFragment) item);
            return item;
        }
    }
}
