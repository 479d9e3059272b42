/*
 * Hosts two tabs, trade records and exception records, in a ViewPager driven by a
 * FragmentPagerAdapter. The adapter reads the parallel lists titles and fragmentList by index. The
 * time button opens a date-range picker limited to the last two months. The picked range only
 * changes the button's label.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.CustomDatePicker;
import com.brisaria.qctorg.common.widget.MyViewPager;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;
import com.brisaria.qctorg.workbench.view.fragment.ErrorRecordListFragment;
import com.brisaria.qctorg.workbench.view.fragment.TradeRecordFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 交易记录：交易记录与异常记录两页，可选时间段
 */
public class TradeRecordActivity extends BaseActivity {

    @BindView(R.id.add_recordList_tab)
    SlidingTabLayout addRecordListTab;
    @BindView(R.id.add_recordList_vp)
    MyViewPager addRecordListVp;

    /**
     * Index i here belongs to titles index i; getCount uses titles.size(), so the two lists must
     * stay the same length.
     */
    private ArrayList<BaseFragment> fragmentList;
    private ArrayList<String> titles;
    private CustomDatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_record);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    private void initView() {
        titles = new ArrayList<>();
        titles.add("交易记录");
        titles.add("异常记录");

        fragmentList = new ArrayList<>();
        TradeRecordFragment tradeRecordFragment = TradeRecordFragment.getInstance();
        Bundle args = new Bundle();
        args.putInt("type", 0);
        // Arguments are attached before the fragment is handed to the pager, as Fragment requires
        // before it is added.
        tradeRecordFragment.setArguments(args);
        fragmentList.add(tradeRecordFragment);
        fragmentList.add(new ErrorRecordListFragment());

        // The tab strip is bound after the adapter is set on the pager.
        addRecordListVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        addRecordListTab.setViewPager(addRecordListVp);
    }

    /**
     * 选择时间段，选中的起止日期显示在按钮上
     */
    @OnClick(R.id.trade_record_time_Picker)
    public void tradeRecordTimePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String endTime = sdf.format(calendar.getTime());
        // The window runs from two months back to today. Calendar.add clamps the day, so from the
        // 31st it lands on the last day of a shorter month.
        calendar.add(Calendar.MONTH, -2);
        String beginTime = sdf.format(calendar.getTime());
        // A new picker is built on each tap. Its results only rewrite the button label and are not
        // passed to the fragments.
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime, String eTime) {
                ((TextView) findViewById(R.id.trade_record_time_Picker)).setText(startTime + "~" + eTime);
            }

            @Override
            public void reset() {
                ((TextView) findViewById(R.id.trade_record_time_Picker)).setText("选择时间");
            }
        }, beginTime, endTime);
        datePicker.setIsLoop(false);
        // Opens on today's date.
        datePicker.show(endTime);
    }

    /**
     * Tab适配器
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
        public Fragment getItem(int position) {
            // Returns the instances created in initView rather than building new ones.
            return fragmentList.get(position);
        }
    }
}
