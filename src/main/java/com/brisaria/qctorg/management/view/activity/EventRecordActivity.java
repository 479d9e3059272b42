/*
 * Lists activity records page by page for a date range that defaults to the first of the current
 * month through today. The range lives in startDate and endDate. The picker can replace it with a
 * custom range or reset it to this month, and any change triggers a refresh. The getters expose
 * the range and paging values through the Event interface. A refresh sets page to 0, each success
 * stores the returned page number and total, and load-more fetches the next page only while fewer
 * rows are loaded than the total.
 */
package com.brisaria.qctorg.management.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.brisaria.qctorg.management.model.bean.EventRecordEntity;
import com.brisaria.qctorg.management.model.bean.EventRecordParam;
import com.brisaria.qctorg.management.presenter.EventPresenter;
import com.brisaria.qctorg.management.view.activity.i.Event;
import com.brisaria.qctorg.workbench.view.adapter.ActivitySignRecordAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 活动记录：默认本月，可选时间区间，分页加载
 */
public class EventRecordActivity extends BaseActivity implements Event {

    @BindView(R.id.activity_head)
    HeadView activityHead;
    @BindView(R.id.merchant_head_right_tv)
    TextView merchantHeadRightTv;
    @BindView(R.id.activity_sign_record)
    LRecyclerView activitySignRecord;
    @BindView(R.id.merchant_head_time_ll)
    LinearLayout merchantHeadTimeLl;
    @BindView(R.id.merchant_head_time_tv)
    TextView merchantHeadTimeTv;

    /**
     * Page size sent with each request. It is also passed to refreshComplete after every response
     * or failure.
     */
    private static final int PageSize = 20;
    /**
     * Rows loaded so far. It is reset to the first page's size and raised by each later page's
     * size.
     */
    private static int mCurrentCounter = 0;
    /**
     * Total rows from the last response. Load-more ends once mCurrentCounter reaches it.
     */
    private int TOTAL_COUNTER;
    /**
     * 最后收到的页码，刷新后为0
     */
    private int page = 0;
    private String startDate;
    private String endDate;

    private EventPresenter presenter;
    private ActivitySignRecordAdapter recordAdapter;
    private LRecyclerViewAdapter adapter;
    private VaryViewHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_record);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        activityHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        // The state helper and presenter are created before initLrev wires the listeners and
        // before the first refresh.
        helper = new VaryViewHelper.Builder().build(this);
        presenter = new EventPresenter(this);
        initLrev();
        // initDate runs before the first refresh, so the first request already carries a range.
        initDate();
        activitySignRecord.refresh();
    }

    /**
     * 本月1号到今天
     */
    private void initDate() {
        // Example: on the 17th, endDate is that day and startDate is the 1st of the same month; on
        // the 1st, both dates are the same day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        endDate = format.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startDate = format.format(calendar.getTime());
        merchantHeadRightTv.setText("本月");
        // The custom-range row is hidden because the default month is in use.
        merchantHeadTimeLl.setVisibility(View.GONE);
    }

    private void initLrev() {
        recordAdapter = new ActivitySignRecordAdapter(this);
        adapter = new LRecyclerViewAdapter(recordAdapter);
        activitySignRecord.setLayoutManager(new LinearLayoutManager(this));
        activitySignRecord.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.grayEE))
                .setHeight(R.dimen.dp_5)
                .build();
        activitySignRecord.addItemDecoration(divider);
        activitySignRecord.setLoadingMoreProgressStyle(22);
        activitySignRecord.setPullRefreshEnabled(true);
        activitySignRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes getPageNo return 1, so a pull-down and any range change
                // restart at the first page.
                page = 0;
                presenter.getEventRecord();
            }
        });
        activitySignRecord.setLoadMoreEnabled(true);
        activitySignRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: 30 rows in total at 20 per page gives a counter of 20, then 30. Once 30
                // is reached, load-more sets no-more instead of requesting.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getEventRecord();
                } else {
                    activitySignRecord.setNoMore(true);
                }
            }
        });
        activitySignRecord.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        activitySignRecord.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        activitySignRecord.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    /**
     * 选择时间区间；重置回到本月
     */
    @OnClick(R.id.merchant_head_right)
    public void merchantHeadRight() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Today's date caps the picker's range, which starts at 1900-01-01, and is also the date
        // the picker opens on.
        String now = format.format(new Date());
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime, String endTime) {
                // A chosen range replaces both dates, shows them in the custom row and reloads
                // from page 1.
                startDate = startTime;
                endDate = endTime;
                merchantHeadRightTv.setText("自定义");
                merchantHeadTimeTv.setText(startTime + " 至 " + endTime);
                merchantHeadTimeLl.setVisibility(View.VISIBLE);
                activitySignRecord.refresh();
            }

            @Override
            public void reset() {
                // Reset returns to the first of this month through today and hides the custom row
                // before reloading.
                initDate();
                activitySignRecord.refresh();
            }
        }, "1900-01-01", now);
        datePicker.setIsLoop(false);
        datePicker.show(now);
    }

    @Override
    public int getPageNo() {
        return page + 1;
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void getEventSuccess(EventRecordEntity data) {

    }

    @Override
    public void getEventRecordSuccess(ListData<EventRecordParam> data) {
        // page takes the number the response reports. Page 1 replaces the list and picks the empty
        // or data view; later pages append and add to the counter.
        page = data.getPageNo();
        TOTAL_COUNTER = data.getRowsCount();
        List<EventRecordParam> list = data.getList();
        if (page == 1) {
            if (list.size() <= 0) {
                helper.showEmptyView();
            } else {
                helper.showDataView();
            }
            recordAdapter.setDataList(list);
            mCurrentCounter = list.size();
        } else {
            recordAdapter.addAll(list);
            mCurrentCounter += list.size();
        }
        activitySignRecord.refreshComplete(PageSize);
        // The wrapping LRecyclerViewAdapter is notified, since that adapter, not recordAdapter, is
        // the one set on the list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSignSuccess() {

    }

    /**
     * 记录请求的其它错误也走这里
     */
    @Override
    public void getSignFail() {
        activitySignRecord.refreshComplete(PageSize);
        // page is 0 only if nothing has arrived since the last refresh. A failed first load shows
        // the no-network view, while a failed load-more keeps the loaded rows.
        if (page == 0) {
            helper.showNoNteworkView();
        }
    }

    @Override
    public View getVaryView() {
        return activitySignRecord;
    }

    @Override
    public void reGetData() {
        // A retry goes through refresh, so it starts again at page 1.
        activitySignRecord.refresh();
    }
}
