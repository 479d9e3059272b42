/*
 * Lists red-envelope records page by page for a date range that defaults to the current month. A
 * pull refresh resets page to 0 and asks RedRecordPresenter for data. The presenter reads the page
 * number, dates and page size through the RedRecordService getters, and getPageNo advances the
 * page on each call. Results return through getRedListSuccess or getTradeListFail. Loading more
 * continues while the loaded count is below the server's total, and the date picker replaces the
 * range and refreshes.
 */
package com.brisaria.qctorg.management.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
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
import com.brisaria.qctorg.common.widget.CustomDatePicker;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;
import com.brisaria.qctorg.management.model.service.RedRecordService;
import com.brisaria.qctorg.management.presenter.RedRecordPresenter;
import com.brisaria.qctorg.management.view.adapter.RedRecordAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RedEnvelopeRecordActivity extends BaseActivity implements RedRecordService {

    @BindView(R.id.record_head)
    HeadView recordHead;
    @BindView(R.id.red_record_time_tv)
    TextView recordTimeTv;
    @BindView(R.id.red_record_lrev)
    LRecyclerView redLrev;
    /**
     * Passed to the presenter through getPageSize and to refreshComplete.
     */
    private static final int PageSize = 20;
    /**
     * Static, so it is shared by every instance and outlives the activity; setItems resets it on
     * each first page.
     */
    private static int mCurrentCounter;
    /**
     * The last page number; it is 0 before a load, so the first getPageNo returns 1.
     */
    private int page = 0;
    /**
     * Start and end of the range as yyyy-MM-dd strings, read by the presenter through the getters.
     */
    private String creTime, updTime;
    /**
     * Total row count from the latest response, compared with mCurrentCounter before loading more.
     */
    private int TOTAL_COUNTER;
    private LRecyclerViewAdapter adapter;
    private RedRecordAdapter recordAdapter;
    private RedRecordPresenter presenter;
    private VaryViewHelper helper;

    /**
     * Cleared on each first page and appended with every page received.
     */
    private List<RedMoneyNumber> redRecords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_record);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        recordHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();
        initView();
        initPresenter();
        // initRev comes after initPresenter because its listeners call the presenter.
        initRev();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing in onStart runs the refresh listener, so the list reloads from page 1 every
        // time the screen is shown.
        redLrev.refresh();
    }

    private void initPresenter() {
        presenter = new RedRecordPresenter(this);
    }

    //初始化时间范围为 本月
    private void initView() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(new Date());
        // The end of the range is today. The calendar is then moved to day 1, so the range runs
        // from the first of this month to today.
        updTime = format.format(calendar.getTime());


        //本月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        creTime = format.format(calendar.getTime());
        recordTimeTv.setText("本月");
    }

    private void initRev() {
        helper = new VaryViewHelper.Builder().build(this);

        recordAdapter = new RedRecordAdapter(this);

        adapter = new LRecyclerViewAdapter(recordAdapter);

        redLrev.setLayoutManager(new LinearLayoutManager(this));
        redLrev.setAdapter(adapter);
        redLrev.setLoadingMoreProgressStyle(22);
        // 下拉刷新
        redLrev.setPullRefreshEnabled(true);
        redLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next getPageNo return 1, so the response is handled as
                // a first page.
                page = 0;
                presenter.getTradeList();
            }
        });
        // 加载更多
        redLrev.setLoadMoreEnabled(true);
        redLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads only while fewer rows are shown than the total: with 45 in total, 40
                // loaded asks for more, and 45 loaded marks the end.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getTradeList();
                } else {
                    redLrev.setNoMore(true);
                }
            }
        });
        DividerDecoration divider = new DividerDecoration.Builder(this).setColor(getResources().getColor(R.color.grayEE)).setHeight(R.dimen.dp_5).build();
        redLrev.addItemDecoration(divider);

        redLrev.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        redLrev.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        redLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    private void notifyDataSetChanged() {

        adapter.notifyDataSetChanged();
    }

    private void setItems(List<RedMoneyNumber> list) {

        recordAdapter.setDataList(list);
        // Replaces the adapter data and resets the loaded count to this page's size.
        mCurrentCounter = list.size();
    }

    private void addItems(List<RedMoneyNumber> list) {

        recordAdapter.addAll(list);
        // Appends to the adapter data and adds this page's size to the loaded count.
        mCurrentCounter += list.size();
    }

    //时间选择
    @OnClick(R.id.record_time)
    public void tradingTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Today is both the picker's upper bound and its initially shown date; the lower bound is
        // "1900-01-01".
        final String en_date = format.format(new Date());

        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String start, String end) {
                creTime = start;
                updTime = end;

                // Shows the chosen start and end on two lines, then reloads from page 1 with the
                // new range.
                recordTimeTv.setText(start + "\n" + end);
                redLrev.refresh();
            }

            @Override
            public void reset() {
                // Restores the current-month range and its label.
                initView();
                redLrev.refresh();
            }
        }, "1900-01-01", en_date);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(en_date);
    }


    @Override
    public int getPageNo() {
        // Pre-increments, so each call advances page by one; with page 0 it returns 1.
        return ++page;
    }

    @Override
    public String getcreTime() {
        return creTime;
    }

    @Override
    public String getupdTime() {
        return updTime;
    }

    @Override
    public void getRedListSuccess(ListData<RedMoneyNumber> tradeList) {

        // The local page follows the page number from the response.
        page = tradeList.getPageNo();
        TOTAL_COUNTER = tradeList.getRowsCount();

        List<RedMoneyNumber> moneyNumbers = tradeList.getList();
        if (page == 1) {
            redRecords.clear();
            // An empty first page still calls setItems, with the empty list, so old rows are
            // cleared behind the empty view.
            if (moneyNumbers.size() <= 0) {
                helper.showEmptyView();
                setItems(moneyNumbers);
            } else {
                helper.showDataView();
                setItems(moneyNumbers);
            }
        } else {
            addItems(moneyNumbers);
        }

        redRecords.addAll(moneyNumbers);

        // Ends the refresh or load-more indicator.
        redLrev.refreshComplete(PageSize);
        notifyDataSetChanged();

    }

    @Override
    public void getTradeListFail() {
        // Only a failed first page swaps in the network-error view. The decrement undoes
        // getPageNo's increment, so if page 2 fails, page returns to 1 and the next load asks for
        // 2 again.
        if(page == 1){
            helper.showNoNteworkView();
        }
        page--;
        redLrev.refreshComplete(PageSize);
    }

    @Override
    public View getVaryView() {
        return redLrev;
    }

    @Override
    public void reGetData() {
        // Restarts from page 1 without going through the pull-refresh flow.
        page = 0;
        presenter.getTradeList();
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }
}
