/*
 * Shows a search box above three tabbed pages: the first page is an AwaitHandleFragment and the
 * other two are HandleFragments. initView fills titles and fragmentList in parallel by index.
 * MyPagerAdapter reads both lists, and its instantiateItem writes back into fragmentList, so
 * searches and title updates reach the fragment the pager actually shows. A search action from the
 * keyboard hides the keyboard and passes the entered text to the current page's mchSearch.
 * setTabTitle lets callers add a count to a tab's title.
 */
package com.brisaria.qctorg.workbench.view.activity;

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

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;
import com.brisaria.qctorg.workbench.view.fragment.AwaitHandleFragment;
import com.brisaria.qctorg.workbench.view.fragment.HandleFragment;

import java.util.ArrayList;

public class AgentApplyActivity extends BaseActivity {

    /**
     * These four fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.agent_apply_head)
    HeadView agentApplyHead;
    @BindView(R.id.auditmerchant_et)
    EditText auditmerchantEt;
    @BindView(R.id.auditmerchant_tab)
    SlidingTabLayout auditmerchantTab;
    @BindView(R.id.auditmerchant_vp)
    ViewPager auditmerchantVp;
    /**
     * fragmentList and titles share indexes: entry i of each belongs to tab i.
     */
    private ArrayList<BaseFragment> fragmentList;
    private ArrayList<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_apply);
        // bind must follow setContentView because it finds the views in the inflated layout, and
        // initView below relies on the fields it fills.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The head view's left button closes this screen.
        agentApplyHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        initView();
    }

    private void initView() {
        titles = new ArrayList<>();
        titles.add("待处理");
        titles.add("已处理");
        titles.add("全部");

        fragmentList = new ArrayList<>();
        // Index 0 gets an AwaitHandleFragment and every later index a HandleFragment; the search
        // switch below casts along this same split.
        for (int i = 0; i < titles.size(); i++) {
            BaseFragment fragment = null;
            if (i == 0) {
                fragment = new AwaitHandleFragment();
            } else {
                fragment = new HandleFragment();
            }
            fragmentList.add(fragment);
        }

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        auditmerchantVp.setAdapter(adapter);
        auditmerchantTab.setViewPager(auditmerchantVp);
        // A limit of 3 keeps up to three pages on each side of the current one, so with three tabs
        // every page stays created once shown.
        auditmerchantVp.setOffscreenPageLimit(3);
        auditmerchantEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, while
                // false for any other action leaves the default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) auditmerchantEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(auditmerchantEt.getWindowToken(), 0);
                    String key = auditmerchantEt.getText().toString();
                    // The current page index picks which fragment gets the query, and index 0 is
                    // the only one cast to AwaitHandleFragment.
                    int currentItem = auditmerchantVp.getCurrentItem();
                    switch (currentItem) {
                        case 0:
                            ((AwaitHandleFragment) fragmentList.get(currentItem)).mchSearch(key);
                            break;
                        case 1:
                        case 2:
                            ((HandleFragment) fragmentList.get(currentItem)).mchSearch(key);
                            break;
                        case 3:
                            ((HandleFragment) fragmentList.get(currentItem)).mchSearch(key);
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 刷新指定位置的title
     */
    public void setTabTitle(int index, int num) {
        // index must be 0 to 2 or get throws. An existing count is cut off at the first "(" before
        // the new one is added: with num 5 the first title becomes 待处理(5), and a later call with 7
        // gives 待处理(7), not 待处理(5)(7).
        String title = titles.get(index);
        if (title.endsWith(")")) {
            title = title.substring(0, title.indexOf("("));
            title += "(" + num + ")";
        } else {
            title += "(" + num + ")";
        }
        titles.set(index, title);
        // The tab strip redraws, and getPageTitle then returns the updated title.
        auditmerchantTab.notifyDataSetChanged();
    }

    /**
     * Tab适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * FragmentPagerAdapter keeps the fragments it creates in the fragment manager and calls
         * getItem only when none exists yet for a position.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance instead of a new one and gives it its index as the
            // "position" argument.
            BaseFragment fragment = fragmentList.get(position);
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Keeps fragmentList pointing at the instance the pager actually shows, including
            // instances restored by the fragment manager.
            Object item = super.instantiateItem(container, position);
            fragmentList.set(position, (BaseFragment) item);
            return item;
        }
    }
}
