/*
 * Shows a merchant list split into four status tabs, each tab a fragment page in a ViewPager, with
 * a search box above them. onCreate binds the views, styles the status bar and makes the header's
 * left button finish the screen. It then calls initView, which fills titles and fragmentList in
 * matching index order and hands both to the pager adapter and tab strip. The search key sends the
 * typed text to the fragment on the current page, and setTabTitle lets outside code append a count
 * to a tab label. The inner adapter reads titles and fragmentList directly, so both lists must be
 * filled before the adapter is set.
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
import com.brisaria.qctorg.workbench.view.fragment.AuditMerchantFragment;
import com.brisaria.qctorg.workbench.view.fragment.AwaitMerchantFragment;

import java.util.ArrayList;

/**
 * 商户审核
 */
public class AuditMerchantActivity extends BaseActivity {

    /**
     * Bound fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.auditmerchant_head)
    HeadView auditmerchantHead;
    @BindView(R.id.auditmerchant_et)
    EditText auditmerchantEt;
    @BindView(R.id.auditmerchant_tab)
    SlidingTabLayout auditmerchantTab;
    @BindView(R.id.auditmerchant_vp)
    ViewPager auditmerchantVp;

    /**
     * Tab labels, where index i is also pager position i and fragmentList index i; setTabTitle
     * rewrites entries in place.
     */
    private ArrayList<String> titles;
    /**
     * Page fragments by position: index 0 is an AwaitMerchantFragment and indexes 1 to 3 are
     * AuditMerchantFragment, which the search switch's casts rely on; instantiateItem replaces
     * entries with the instances actually attached.
     */
    private ArrayList<BaseFragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auditmerchant);
        // Binding must come before any bound field is used, such as the header just below.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        auditmerchantHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        initView();
    }

    private void initView() {
        titles = new ArrayList<>();
        titles.add("待提交");
        titles.add("待审核");
        titles.add("审核通过");
        titles.add("审核失败");

        fragmentList = new ArrayList<>();
        // One fragment per title keeps both lists the same size, because getCount counts titles
        // while getItem indexes fragmentList.
        for (int i=0; i<titles.size(); i++) {
            BaseFragment fragment;
            if(i == 0) {
                fragment = new AwaitMerchantFragment();
            } else {
                fragment = new AuditMerchantFragment();
            }

            fragmentList.add(fragment);
        }

        auditmerchantVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The tab strip is linked after the adapter is set so that it can read labels through
        // getPageTitle.
        auditmerchantTab.setViewPager(auditmerchantVp);
        // With only four pages, a limit of 4 keeps every page attached while another is shown, so
        // swiping does not tear down the fragments the search routes to.
        auditmerchantVp.setOffscreenPageLimit(4);

        auditmerchantEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for any other action
                // leaves the editor's default handling in place.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) auditmerchantEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(auditmerchantEt.getWindowToken(), 0);
                    String merchantName = auditmerchantEt.getText().toString();
                    // The current position picks the target fragment. For example, on the "审核通过"
                    // tab (position 2), searching "abc" calls mchSearch("abc") on the
                    // AuditMerchantFragment at index 2.
                    int currentItem = auditmerchantVp.getCurrentItem();
                    switch (currentItem) {
                        case 0:
                            ((AwaitMerchantFragment)fragmentList.get(currentItem)).mchSearch(merchantName);
                            break;
                        case 1:
                        case 2:
                        case 3:
                            ((AuditMerchantFragment)fragmentList.get(currentItem)).mchSearch(merchantName);
                            break;
                        default:
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
    }



    /**
     * Reads the activity's shared titles and fragmentList; FragmentPagerAdapter calls getItem only
     * when the FragmentManager holds no fragment for that position yet.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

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
        public Object instantiateItem(ViewGroup container, int position) {
            // Keeps fragmentList pointing at the fragment actually attached, including restored ones.
            BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
            fragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from fragmentList and gives it its page index under
            // the argument key "position".
            Fragment fragment = fragmentList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);

            return fragment;
        }
    }

    /**
     * 设置Tab的标题
     */
    public void setTabTitle(int position, int num) {
        // position must be a valid index from 0 to 3. For example, "待审核" with num 3 becomes
        // "待审核(3)"; a later call with 5 cuts at "(" and gives "待审核(5)", so counts never stack.
        String oldTitle = titles.get(position);
        String newTitle="";
        if(oldTitle.endsWith(")")) {
            newTitle = oldTitle.substring(0, oldTitle.indexOf("("));
            newTitle += "("+num+")";
        } else {
            newTitle = oldTitle+"("+num+")";
        }
        titles.set(position, newTitle);
        // The strip redraws from getPageTitle, which reads the updated titles list.
        auditmerchantTab.notifyDataSetChanged();
    }
}
