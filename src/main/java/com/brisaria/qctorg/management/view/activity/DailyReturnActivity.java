/*
 * Mirrors the benefit screen for DailyReturnFragment pages: two tabs, "未开通" and "已开通", are backed
 * by a pager and topped by a search box. onCreate binds views, styles the status bar and wires the
 * header before initView builds the lists the adapter depends on. A keyboard search action sends
 * the typed text to the fragment of whichever page is visible. The activity and MyPagerAdapter
 * share fragmentList, which the adapter keeps in step with the fragments the pager really uses.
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
import com.brisaria.qctorg.management.view.fragment.DailyReturnFragment;

import java.util.ArrayList;

public class DailyReturnActivity extends BaseActivity {
    @BindView(R.id.daily_return_head)
    HeadView dailyReturnHead;
    @BindView(R.id.daily_return_et)
    EditText dailyReturnEt;
    @BindView(R.id.daily_return_tab)
    SlidingTabLayout dailyReturnTab;
    @BindView(R.id.daily_return_vp)
    ViewPager dailyReturnVp;

    /**
     * Position i holds the fragment for page i; entries can be swapped in instantiateItem, so read
     * it at use time.
     */
    private ArrayList<DailyReturnFragment> fragmentList;
    /**
     * Its size sets how many fragments initView creates, and it supplies each tab's label.
     */
    private ArrayList<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_return);
        // Binding needs the views from setContentView, so this order cannot be swapped.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        dailyReturnHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same history route as the benefit screen, but with type "2".
                ARouter.getInstance().build("/qctorg/dailyhistory").withString("type", "2").navigation();
            }
        }).setUI();

        // Called after binding and header setup because it touches the bound pager, tab and edit
        // text.
        initView();
    }

    private void initView() {
        titles = new ArrayList<>();
        titles.add("未开通");
        titles.add("已开通");

        fragmentList = new ArrayList<>();
        // Two titles give two fragments, matching getCount and the two indices that getPageTitle
        // serves.
        for (int i = 0; i < titles.size(); i++) {
            DailyReturnFragment fragment = new DailyReturnFragment();
            fragmentList.add(fragment);
        }
        dailyReturnVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The adapter is set on the pager before the pager is passed to the tab layout.
        dailyReturnTab.setViewPager(dailyReturnVp);
        dailyReturnEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Anything other than the search action returns false, leaving it to normal editor
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)dailyReturnEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(dailyReturnEt.getWindowToken(), 0);
                    // Forwarded unchanged, so an empty box sends an empty string.
                    String s = dailyReturnEt.getText().toString();
                    // Index 0 selects the first fragment and every other index selects the second;
                    // with two pages this is page 1.
                    if (dailyReturnVp.getCurrentItem() == 0) {
                        fragmentList.get(0).search(s);
                    } else {
                        fragmentList.get(1).search(s);
                    }

                    // Reports the action as handled.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Reads the enclosing activity's lists, so they must exist before the adapter is attached.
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
            // Returns the prebuilt fragment for the position and attaches a "position" argument of
            // 0 or 1.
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
            // Safe as a cast because getItem only supplies DailyReturnFragment instances from this
            // list.
            fragmentList.set(position, (DailyReturnFragment) item);
            return item;
        }
    }
}
