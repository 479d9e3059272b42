/*
 * Drives a statistics screen that shows trade totals, a four-slice chart with matching legend
 * dots, and per-card-type counts and amounts for a chosen date range and scope. onCreate binds the
 * views, styles them, builds the scope dialog and then the presenter. onStart resets the range to
 * the current month and asks the presenter for totals. The presenter reads the range and scope
 * back through getBeginTime, getEndTime and getFlag, then reports through the IStatistic callbacks
 * that fill the views. The date picker and the scope dialog both rewrite the shared beginTime,
 * endTime and flag fields and then call presenter.getStatTotal again.
 */
package com.brisaria.qctorg.management.view.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.ChartView;
import com.brisaria.qctorg.common.widget.CustomDatePicker;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.management.model.bean.StatisticsCard;
import com.brisaria.qctorg.management.model.bean.StatisticsTotal;
import com.brisaria.qctorg.management.presenter.StatisticsPresenter;
import com.brisaria.qctorg.management.view.activity.i.IStatistic;
import com.brisaria.qctorg.management.view.dialog.StatisticDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StatisticsActivity extends BaseActivity implements IStatistic {

    @BindView(R.id.statistics_head)
    HeadView statisticsHead;
    @BindView(R.id.statistics_deal_ql)
    QMUILinearLayout statisticsDealQl;
    @BindView(R.id.credit_collect_ql)
    QMUILinearLayout creditCollectQl;
    @BindView(R.id.debit_collect_ql)
    QMUILinearLayout debitCollectQl;
    @BindView(R.id.debit_top_collect_ql)
    QMUILinearLayout debitTopCollectQl;
    @BindView(R.id.unionpay_collect_ql)
    QMUILinearLayout unionpayCollectQl;
    @BindView(R.id.statistics_type_ll)
    LinearLayout statisticsTypeLl;
    @BindView(R.id.statistics_type_tv)
    TextView statisticsTypeTv;
    @BindView(R.id.statistics_time_tv)
    TextView statisticsTimeTv;
    @BindView(R.id.statistics_deal_acount)
    TextView statisticsDealAcount;
    @BindView(R.id.statistics_deal_total)
    TextView statisticsDealTotal;
    @BindView(R.id.statistics_terminal_activate_total)
    TextView statisticsTerminalActivateTotal;
    @BindView(R.id.statistics_merchant_activate_total)
    TextView statisticsMerchantActivateTotal;
    @BindView(R.id.statistics_chart)
    ChartView statisticsChart;
    @BindView(R.id.credit_dot)
    View creditDot;
    @BindView(R.id.debit_dot)
    View debitDot;
    @BindView(R.id.debit_top_dot)
    View debitTopDot;
    @BindView(R.id.unionpay_dot)
    View unionpayDot;
    @BindView(R.id.credit_num)
    TextView creditNum;
    @BindView(R.id.debit_num)
    TextView debitNum;
    @BindView(R.id.debit_top_num)
    TextView debitTopNum;
    @BindView(R.id.unionpay_num)
    TextView unionpayNum;
    @BindView(R.id.credit_collect_num)
    TextView creditCollectNum;
    @BindView(R.id.credit_collect_acount)
    TextView creditCollectAcount;
    @BindView(R.id.debit_collect_num)
    TextView debitCollectNum;
    @BindView(R.id.debit_collect_acount)
    TextView debitCollectAcount;
    @BindView(R.id.debit_top_collect_num)
    TextView debitTopCollectNum;
    @BindView(R.id.debit_top_collect_acount)
    TextView debitTopCollectAcount;
    @BindView(R.id.unionpay_collect_num)
    TextView unionpayCollectNum;
    @BindView(R.id.unionpay_collect_acount)
    TextView unionpayCollectAcount;
    private StatisticsPresenter presenter;
    private StatisticDialog statisticDialog;
    private CustomDatePicker datePicker;
    /**
     * Start of the queried range as a "yyyy-MM-dd" string; written by initDate or the picker
     * callback and read by the presenter through getBeginTime.
     */
    private String beginTime;
    /**
     * End of the queried range in the same format, kept in step with beginTime by the same two
     * writers.
     */
    private String endTime;
    //    SELF 本级
    //    LOWER 下级
    //    WHOLE 全部
    private String flag = "WHOLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        // Binding must happen before initView, because initView dereferences the bound fields and
        // would hit nulls otherwise.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // initView can run before the presenter exists because the dialog callback only touches
        // presenter later, when the user picks a scope.
        initView();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first show and on every return to the screen, so the range goes back to
        // the current month and is fetched again, replacing any range picked earlier; flag is not
        // reset.
        initDate();
    }

    @Override
    public void getStatTotalSuccess(StatisticsTotal data) {
        // Money values get a "¥" prefix, while counts are shown exactly as the bean returns them.
        statisticsDealAcount.setText("¥" + data.getTradeStat());
        statisticsDealTotal.setText(data.getTradeCount());
        statisticsTerminalActivateTotal.setText(data.getAcDevice());
        statisticsMerchantActivateTotal.setText(data.getAcMerchant());

        creditNum.setText(data.getCreditCardStat());
        debitTopNum.setText(data.getDebitT1Cap());
        debitNum.setText(data.getDebitCardStat());
        unionpayNum.setText(data.getWithoutCardStat());

        // Chart values in slice order credit, debit T1 cap, debit, no-card; each string is turned
        // into a float by RxDataTool.stringToFloat before charting.
        float values[] = {
                RxDataTool.stringToFloat(data.getCreditCardStat()),
                RxDataTool.stringToFloat(data.getDebitT1Cap()),
                RxDataTool.stringToFloat(data.getDebitCardStat()),
                RxDataTool.stringToFloat(data.getWithoutCardStat())
        };
        // Colour i paints slice i, and setChartLable uses the same indexes for the legend dots, so
        // this array and values must stay in the same order.
        int colors[] = {
                -3463636,
                -7133493,
                -1410548,
                -14264117
        };
        // Colours are set before the data so the chart already has its palette when it receives
        // the values.
        statisticsChart.setColors(colors);
        statisticsChart.setData(values);
        setChartLable(colors);
    }

    @Override
    public void getStatCardSuccess(StatisticsCard data) {
        // Fills the per-card-type breakdown: each card type gets a count and a "¥"-prefixed
        // amount.
        creditCollectNum.setText(data.getCreditCount());
        creditCollectAcount.setText("¥" + data.getCreditAmount());
        debitCollectNum.setText(data.getDebitCount());
        debitCollectAcount.setText("¥" + data.getDebitAmount());
        debitTopCollectNum.setText(data.getCapCount());
        debitTopCollectAcount.setText("¥" + data.getCapAmount());
        unionpayCollectNum.setText(data.getOlpayCount());
        unionpayCollectAcount.setText("¥" + data.getOlpayAmount());
    }

    @Override
    public void getStatTotalFail() {

    }

    @Override
    public void getStatCardFail() {

    }

    private void initView() {
        statisticsHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        // Each card gets a 10dp corner radius, a 5dp shadow elevation and shadow alpha 0.35, with
        // dp converted to pixels for this screen's density.
        statisticsDealQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);
        creditCollectQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);
        debitCollectQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);
        debitTopCollectQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);
        unionpayCollectQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);

        // Users whose app type is SALES never see the scope selector, so their flag stays at its
        // default.
        if ("SALES".equals(ObjectUtils.getObject(new User()).getAppType())) {
            statisticsTypeLl.setVisibility(View.GONE);
        } else {
            statisticsTypeLl.setVisibility(View.VISIBLE);
        }
        statisticDialog = new StatisticDialog(this, new StatisticDialog.OnClickListener() {
            @Override
            public void selectType(int position) {
                // Dialog positions map to scopes: 0 is WHOLE, 1 is SELF, 2 is LOWER. Any other
                // position leaves the label and flag unchanged.
                switch (position) {
                    case 0:
                        statisticsTypeTv.setText("全部");
                        flag = "WHOLE";

                        break;
                    case 1:
                        statisticsTypeTv.setText("本级");
                        flag = "SELF";
                        break;
                    case 2:
                        statisticsTypeTv.setText("下级");
                        flag = "LOWER";
                        break;
                }
                // Refetches after every selection, even when the position matched no case.
                presenter.getStatTotal();
            }
        });
    }

    private void initPresenter() {
        presenter = new StatisticsPresenter(this);
    }

    @OnClick(R.id.statistics_type_ll)
    public void statisticsTypeLl(View view) {
        // The same row both opens and closes the dialog; show(view) anchors it to the tapped row.
        if (statisticDialog.isShowing()) {
            statisticDialog.dismiss();
        } else {
            statisticDialog.show(view);
        }
    }

    @OnClick(R.id.statistics_time_ll)
    public void statisticsTimeLl() {
        setYearMonth();
    }

    private void setChartLable(int[] colors) {
        // Each dot's background must be a GradientDrawable, or the cast throws ClassCastException.
        // The index used for each dot matches the slice order in getStatTotalSuccess.
        GradientDrawable CreDrawable = (GradientDrawable) creditDot.getBackground();
        CreDrawable.setColor(colors[0]);
        GradientDrawable debitTopDrawable = (GradientDrawable) debitTopDot.getBackground();
        debitTopDrawable.setColor(colors[1]);
        GradientDrawable debitDrawable = (GradientDrawable) debitDot.getBackground();
        debitDrawable.setColor(colors[2]);
        GradientDrawable unionpayDrawable = (GradientDrawable) unionpayDot.getBackground();
        unionpayDrawable.setColor(colors[3]);
    }

    public void setYearMonth() {
        // Today's date in the picker's "yyyy-MM-dd" format serves both as the upper bound and as
        // the initial selection.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sf.format(new Date());

        // A new picker is built on every tap. Its range runs from "1900-01-01" to today, so future
        // dates cannot be chosen.
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime, String time) {
                // The label shows start and end on two lines, matching the layout used by
                // initDate.
                statisticsTimeTv.setText(startTime + "\n" + time);
                StatisticsActivity.this.beginTime = startTime;
                StatisticsActivity.this.endTime = time;
                presenter.getStatTotal();
            }

            @Override
            public void reset() {
                // Reset goes back to the current-month range and refetches, the same as onStart
                // does.
                initDate();
            }
        }, "1900-01-01", now);
        datePicker.setIsLoop(false);
        datePicker.show(now);
    }

    public void initDate() {
        // Builds the month-to-date range. If today is the 17th, endTime becomes the 17th and
        // beginTime becomes the 1st of the same month and year.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calender = Calendar.getInstance();
        endTime = sf.format(calender.getTime());//当前时间
        calender.add(Calendar.MONTH, 0);
        // Only the day field changes, so month and year are kept from today's date.
        calender.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        beginTime = sf.format(calender.getTime());
        statisticsTimeTv.setText(beginTime + "\n" + endTime);
        // Every call to initDate triggers a fetch, including the calls from onStart and from the
        // picker's reset.
        presenter.getStatTotal();
    }

    @Override
    public String getBeginTime() {
        return beginTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getFlag() {
        // Only the AGENT app type sends a scope. Every other app type gets null, including types
        // that can still see and use the selector.
        if ("AGENT".equals(ObjectUtils.getObject(new User()).getAppType())) {
            return flag;
        } else {
            return null;
        }
    }
}
