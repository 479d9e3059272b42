/*
 * Shows the earnings summary for one month and a paged, searchable list of sub-earnings for it.
 * The month range in beginTime and endTime is set by initDate (current month, run on every
 * onStart) or setDate (a month picked in YearMonthPicker). Both ask the presenter for the summary
 * and refresh the list. The refresh listener resets page and requests the first page. The IBenefit
 * getters supply page number, page size, date range and search text. Results come back through
 * getSubBenefitSuccess, which replaces or appends rows and updates the counters that load-more
 * compares against.
 */
package com.brisaria.qctorg.management.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.YearMonthPicker;
import com.brisaria.qctorg.management.model.bean.Earning;
import com.brisaria.qctorg.management.model.bean.SubEarnimg;
import com.brisaria.qctorg.management.presenter.BenefitPresenter;
import com.brisaria.qctorg.management.view.activity.i.IBenefit;
import com.brisaria.qctorg.management.view.adapter.BenefitAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 收益
 */
public class BenefitActivity extends BaseActivity implements IBenefit {

    @BindView(R.id.benefit_head)
    HeadView benefitHead;
    @BindView(R.id.benefit_head_title)
    TextView benefitHeadTitle;
    @BindView(R.id.benefit_head_acount)
    TextView benefitHeadAcount;
    @BindView(R.id.benefit_head_time)
    TextView benefitHeadTime;
    @BindView(R.id.benefit_this_name)
    TextView benefitThisName;
    @BindView(R.id.benefit_this_id)
    TextView benefitThisId;
    @BindView(R.id.benefit_this_num)
    TextView benefitThisNum;
    @BindView(R.id.benefit_this_time)
    TextView benefitThisTime;
    @BindView(R.id.benefit_search_et)
    EditText benefitSearchEt;
    @BindView(R.id.benefit_lrev)
    LRecyclerView benefitLrev;

    private String beginTime;
    private String endTime;

    private VaryViewHelper helper;

    /**
     * Twenty rows are requested per page, and the same value is passed to refreshComplete.
     */
    private static final int PageSize = 20;

    private BenefitPresenter presenter;

    private BenefitAdapter benefitAdapter;
    private List<SubEarnimg> subEarnimgs = new ArrayList<>();

    private LRecyclerViewAdapter adapter;

    /**
     * The field is static, so its count is shared by every instance and outlives the activity. A
     * first page resets it through setItems.
     */
    private static int mCurrentCounter = 0;
    /**
     * Holds the server's total row count. It starts at 0, so a load-more before any response marks
     * the list as complete.
     */
    private int TOTAL_COUNTER;
    /**
     * Holds the last page number the server returned, with 0 meaning nothing loaded since the last
     * refresh. getPage sends page + 1, so after page 2 arrives the next load-more asks for 3.
     */
    private int page = 0;

    private YearMonthPicker yearMonthPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefit);
        ButterKnife.bind(this);

        StatusBarUtils.with(this)
                .setDrawable(R.drawable.status_bg)
                .init();

        QMUIStatusBarHelper.setStatusBarLightMode(this);


        initView();
        initLrev();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running in onStart means every return to this screen resets the range to the current
        // month and reloads, replacing any month picked earlier.
        initDate();
    }

    private void initView() {
        benefitHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();

        benefitSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) benefitSearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(benefitSearchEt.getWindowToken(), 0);
                    //刷新
                    benefitLrev.refresh();
                    return true;
                }
                return false;
            }
        });

        helper = new VaryViewHelper.Builder()
                .build(this);
    }

    private void initPresenter() {
        presenter = new BenefitPresenter(this);
    }


    private void initLrev() {
        benefitAdapter = new BenefitAdapter(this);
        adapter = new LRecyclerViewAdapter(benefitAdapter);
        benefitLrev.setLayoutManager(new LinearLayoutManager(this));
        benefitLrev.setAdapter(adapter);

        benefitLrev.setLoadingMoreProgressStyle(22);
        benefitLrev.setPullRefreshEnabled(true);
        benefitLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes getPage ask for page 1.
                page = 0;
                presenter.getSubBenefit();
            }
        });
        benefitLrev.setLoadMoreEnabled(true);
        benefitLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // More pages are requested only while fewer rows are shown than the server total.
                // With 20 of 45 loaded another request is made; with 45 of 45 the footer switches
                // to its no-more state.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getSubBenefit();
                } else {
                    benefitLrev.setNoMore(true);
                }
            }
        });
        benefitLrev.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        benefitLrev.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        benefitLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private void setItems(List<SubEarnimg> list) {
        benefitAdapter.setDataList(list);
        // A first page replaces the rows, so the counter restarts at this page's size.
        mCurrentCounter = list.size();
    }

    private void addItems(List<SubEarnimg> list) {
        benefitAdapter.addAll(list);
        mCurrentCounter += list.size();
    }

    /**
     * 选择月份
     */
    @OnClick(R.id.benefit_head_time_ll)
    public void benefitHeadTimeLl() {
        setYearMonth();
    }

    /**
     * 设置时间
     */
    public void setYearMonth() {
        // The picker range runs from "1900-01" up to the current month and opens on the current
        // month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        final String mInceptTime = sdf.format(new Date());
        yearMonthPicker = new YearMonthPicker(this, new YearMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                benefitHeadTime.setText(time);
                setDate(time);
            }
        }, "1900-01", mInceptTime);

        yearMonthPicker.setIsLoop(false); // 不循环
        // 设置标题
        yearMonthPicker.setTitle("请选择日期");
        yearMonthPicker.show(mInceptTime);
    }

    public void initDate() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Adding zero months leaves the date unchanged, and setting day 1 moves it to the first of
        // the current month.
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        beginTime = sdf2.format(calendar.getTime());

        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        // Moving one month ahead and setting day 0 rolls back to the last day of the original
        // month. From any day of a 30-day month this lands on day 30, which becomes endTime.
        calendar.set(Calendar.DATE, 0);
        endTime = sdf2.format(calendar.getTime());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        // The calendar still holds the end date, which is in the same month, so the label shows
        // the current year and month.
        benefitHeadTime.setText(sdf.format(calendar.getTime()));

        //获取最新数据
        presenter.getBenefitDate();
        benefitLrev.refresh();

    }

    public void setDate(String outTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Date date = null;
        try {
            // The picker hands back its result in the same yyyy-MM pattern parsed here.
            date = sdf.parse(outTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        beginTime = sdf2.format(calendar.getTime());

        calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DATE, 0);
        endTime = sdf2.format(calendar.getTime());

        // Clearing the search box makes the new month's list load without a filter.
        benefitSearchEt.setText("");
        //刷新列表
        presenter.getBenefitDate();
        benefitLrev.refresh();
    }

    @Override
    public int getPage() {
        // Server pages are counted from 1 while the field uses 0 for "none loaded", hence the + 1.
        return page + 1;
    }

    @Override
    public int getPageSize() {
        return PageSize;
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
    public String getVal() {
        String val = benefitSearchEt.getText().toString().trim();
        // Blank or whitespace-only input is reported as null rather than as an empty string.
        if (val == null || "".equals(val)) {
            val = null;
        }
        return val;
    }

    @Override
    public void getBenefitSuccess(Earning earning) {
        benefitHeadAcount.setText(earning.getShareStat());

        benefitThisName.setText(earning.getEntity().getAgentName());
        benefitThisId.setText(earning.getEntity().getAgentCode());
        benefitThisNum.setText(earning.getEntity().getShareAmount());
        benefitThisTime.setText(earning.getEntity().getStatMonthDate());
    }

    @Override
    public void getBenefitFail() {

    }

    @Override
    public void getSubBenefitSuccess(ListData<SubEarnimg> subReturnListData) {
        // The page number is taken from the response rather than incremented locally, so the next
        // getPage follows what the server actually returned.
        page = subReturnListData.getPageNo();
        TOTAL_COUNTER = subReturnListData.getRowsCount();
        List<SubEarnimg> list = subReturnListData.getList();
        // Page 1 clears the mirror list and chooses between the empty view and the data view; any
        // later page is appended to the rows already shown.
        if (page == 1) {
            subEarnimgs.clear();
            if (list.size() <= 0) {
                helper.showEmptyView();
            }else {
                helper.showDataView();
                setItems(list);
            }

        } else {
            addItems(list);
        }
        // subEarnimgs keeps its own copy of every row received since the last first page.
        subEarnimgs.addAll(list);

        // Ends the header or footer loading state whichever way the load was started.
        benefitLrev.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    @Override
    public void getSubBenefitFail() {
        benefitLrev.refreshComplete(PageSize);
        // The no-network view appears only when nothing has loaded since the last refresh, because
        // the refresh listener set page to 0. A failed later page leaves the loaded rows visible.
        if (page == 0){
            helper.showNoNteworkView();
        }
    }

    @Override
    public View getVaryView() {
        return benefitLrev;
    }

    @Override
    public void reGetData() {
        // Reloading goes back to the current month, not to a previously picked one.
        initDate();
    }
}
