/*
 * Shows one month's return summary and a paged, searchable list of sub-entries, acting as the
 * IReturn view for ReturnPresenter. Each start resets the range to the current month through
 * initDate, which requests the summary and refreshes the list; the month picker does the same for
 * a chosen month through setDate. The refresh and load-more listeners call the presenter, and its
 * results come back through the success and fail callbacks. The getters hand back the page, page
 * size, date range and search text, while the page field and item counter carry paging state
 * between calls.
 */
package com.brisaria.qctorg.management.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.brisaria.qctorg.management.presenter.ReturnPresenter;
import com.brisaria.qctorg.management.view.activity.i.IReturn;
import com.brisaria.qctorg.management.view.adapter.ReturnAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReturnActivity extends BaseActivity implements IReturn {
    @BindView(R.id.return_head)
    HeadView returnHead;
    @BindView(R.id.return_head_title)
    TextView returnHeadTitle;
    @BindView(R.id.return_head_acount)
    TextView returnHeadAcount;
    @BindView(R.id.return_head_time)
    TextView returnHeadTime;
    @BindView(R.id.return_head_time_ll)
    LinearLayout returnHeadTimeLl;
    @BindView(R.id.return_this_name)
    TextView returnThisName;
    @BindView(R.id.return_this_id)
    TextView returnThisId;
    @BindView(R.id.return_this_num)
    TextView returnThisNum;
    @BindView(R.id.return_this_time)
    TextView returnThisTime;
    @BindView(R.id.return_search_et)
    EditText returnSearchEt;
    @BindView(R.id.return_lrev)
    LRecyclerView returnLrev;
    private YearMonthPicker yearMonthPicker;
    private ReturnAdapter returnAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private final static int PageSize = 20;
    /**
     * Number of items now in the adapter; setItems resets it, addItems grows it, and load-more
     * compares it with TOTAL_COUNTER.
     */
    private static int mCurrentCounter = 0;
    /**
     * Total row count reported by the last successful list response.
     */
    private int TOTAL_COUNTER;
    /**
     * Running copy of every item loaded since the last first-page response.
     */
    private List<SubEarnimg> subEarnimgs = new ArrayList<>();
    /**
     * Last page number returned by the server; 0 means a refresh has just started or nothing has
     * loaded yet.
     */
    private int page = 0;
    private VaryViewHelper helper;

    private ReturnPresenter presenter;
    private String beginTime;
    private String endTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initView();

        initLrev();

        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because this runs on every start, coming back to the screen returns the range to the
        // current month and reloads both summary and list.
        initDate();
    }

    private void initView() {
        returnHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        returnSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; the list then reloads using the
                // current search text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager) returnSearchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(returnSearchEt.getWindowToken(), 0);
                    returnLrev.refresh();
                    return true;
                }
                return false;
            }
        });
        helper = new VaryViewHelper.Builder()
                .build(this);
    }

    private void initPresenter() {
        presenter = new ReturnPresenter(this);
    }

    private void initLrev() {
        returnAdapter = new ReturnAdapter(this);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(returnAdapter);
        returnLrev.setLayoutManager(new LinearLayoutManager(this));
        returnLrev.setAdapter(mLRecyclerViewAdapter);
        returnLrev.setLoadingMoreProgressStyle(22);
//刷新监听，和LRecyclerView搭配使用
        returnLrev.setPullRefreshEnabled(true);
        returnLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes getPage ask for page 1, and makes a failure show the
                // no-network view.
                page = 0;
                presenter.getSubReturn();
            }
        });
//加载更多监听，和LRecyclerView搭配使用
        returnLrev.setLoadMoreEnabled(true);
        returnLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with 45 rows in total and 20 per page, counts of 20 and 40 fetch again,
                // and 45 marks the list as complete.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getSubReturn();
                } else {
                    returnLrev.setNoMore(true);
                }
            }
        });

        //设置头部加载颜色
        returnLrev.setHeaderViewColor(R.color.blue01, R.color.gray33 ,R.color.transparent);
        //设置底部加载颜色
        returnLrev.setFooterViewColor(R.color.blue01, R.color.gray33 ,R.color.transparent);
        returnLrev.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
    }
    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list contents and restarts the counter at this page's size.
     */
    private void setItems(List<SubEarnimg> po){
        returnAdapter.setDataList(po);
        mCurrentCounter = po.size();
    }

    /**
     * Appends a later page and adds its size to the counter.
     */
    private void addItems(List<SubEarnimg> po){
        returnAdapter.addAll(po);
        mCurrentCounter += po.size();
    }

    @OnClick(R.id.return_head_time_ll)
    public void benefitHeadTimeLl() {
        setYearMonth();
    }

    /**
     * Opens a month picker limited to months up to the current one and starting on it; the picked
     * yyyy-MM text goes to the header and to setDate.
     */
    public void setYearMonth () {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String now = format.format(new Date());
        yearMonthPicker = new YearMonthPicker(this, new YearMonthPicker.ResultHandler() {
            @Override
            public void handle(String s) {
                returnHeadTime.setText(s);
                setDate(s);
            }
        }, "1900-01" , now);

        yearMonthPicker.setIsLoop(false);
        yearMonthPicker.setTitle("请选择日期");
        yearMonthPicker.show(now);
    }

    public void initDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        // Adding zero months keeps the current month, and day 1 gives its first day.
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        beginTime = format.format(cal.getTime());
        cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 1);
        // The lenient Calendar resolves day 0 of next month to the last day of this month, e.g.
        // day 30 for a 30-day month.
        cal.set(Calendar.DATE, 0);
        endTime = format.format(cal.getTime());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        // cal still holds this month's last day, so the header shows the current month.
        String s = sdf.format(cal.getTime());
        returnHeadTime.setText(s);

        // The summary comes from getReturnDate, while the list is reloaded through the recycler's
        // refresh rather than a direct presenter call.
        presenter.getReturnDate();

        returnLrev.refresh();
    }
    /**
     * Repeats the range computation of initDate, anchored on the picked month: parsing yyyy-MM
     * yields its first day, so beginTime is that day and endTime, day 0 of the following month, is
     * its last day.
     */
    public void setDate(String s) {
        Date date = null;//初始话时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        beginTime = format.format(cal.getTime());

        cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DATE, 0);
        endTime = format.format(cal.getTime());

        // An empty search box makes getVal return null, so the new month's list is unfiltered.
        returnSearchEt.setText("");

        presenter.getReturnDate();

        returnLrev.refresh();
    }
    @Override
    public int getPage() {
        // Asks for the page after the last one returned: after a refresh page is 0, so page 1 is
        // requested; once page 1 has arrived, load-more requests page 2.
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
        // Trimmed text, or null when blank, so whitespace-only input counts as no filter.
        String s = returnSearchEt.getText().toString().trim();
        if (s != null && !"".equals(s)) {
            return s;
        } else {
            return null;
        }
    }

    @Override
    public void getReturnSuccess(Earning po) {
        // Fills the summary header and the single entity row from the returned Earning.
        returnHeadAcount.setText(po.getReturnCashStat());
        returnThisName.setText(po.getEntity().getAgentName());
        returnThisId.setText(po.getEntity().getAgentCode());
        returnThisNum.setText(po.getEntity().getCashAmount());
        returnThisTime.setText(po.getEntity().getStatMonthDate());
    }

    @Override
    public void getReturnFail() {

    }

    @Override
    public void getSubReturnSuccess(ListData<SubEarnimg> listData) {
        // Keeping the server's page number makes getPage follow the response, not a local count.
        page = listData.getPageNo();
        TOTAL_COUNTER = listData.getRowsCount();

        List<SubEarnimg> earnimgs = listData.getList();
        // A first page replaces everything: the cached copy is cleared, and an empty result shows
        // the empty view instead of data.
        if (page == 1) {
            subEarnimgs.clear();
            if (earnimgs.size() <= 0) {
                helper.showEmptyView();
            } else {
                helper.showDataView();
                setItems(earnimgs);
            }
        } else {
            addItems(earnimgs);
        }
        subEarnimgs.addAll(earnimgs);

        // Reports completion to the recycler with the page size, then redraws the wrapped adapter.
        returnLrev.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    @Override
    public void getSubReturnFail() {
        // page is still 0 only when nothing has arrived since the last refresh, so the no-network
        // view appears just for a failed first page; a failed later page only ends loading.
        if (page == 0) {
            helper.showNoNteworkView();
        }
        returnLrev.refreshComplete(PageSize);
    }

    @Override
    public View getVaryView() {
        return returnLrev;
    }

    @Override
    public void reGetData() {
        // Returns to the current month through initDate; a picked month is dropped, but the search
        // text is kept.
        initDate();
    }
}
