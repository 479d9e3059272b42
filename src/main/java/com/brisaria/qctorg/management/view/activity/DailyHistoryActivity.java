/*
 * Lists daily-settlement open and close records page by page, with pull-to-refresh and load-more.
 * The "type" extra, the chosen status filter and the search text are exposed through the
 * IDailyHistory getters, and any change of filter or search triggers a refresh. Paging state lives
 * in page, mCurrentCounter and TOTAL_COUNTER. A refresh resets page to 0, each success stores the
 * returned page number and total, and load-more asks for the next page only while fewer rows are
 * loaded than the total.
 */
package com.brisaria.qctorg.management.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.management.model.bean.DailyHistory;
import com.brisaria.qctorg.management.model.bean.impl.ScreenImpl;
import com.brisaria.qctorg.management.presenter.DailyHistoryPresenter;
import com.brisaria.qctorg.management.view.activity.i.IDailyHistory;
import com.brisaria.qctorg.management.view.adapter.DailyHistoryAdapter;
import com.brisaria.qctorg.management.view.dialog.ScreenDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 日结开通、关闭记录。type "1" 分润日结，"2" 返现日结；可按状态筛选、按下级名称搜索
 */
public class DailyHistoryActivity extends BaseActivity implements IDailyHistory {

    @BindView(R.id.head_daily_history)
    HeadView headDailyHistory;
    @BindView(R.id.tv_history_type)
    TextView tvHistoryType;
    @BindView(R.id.iv_history_type)
    ImageView ivHistoryType;
    @BindView(R.id.et_history_search)
    EditText etHistorySearch;
    @BindView(R.id.lrev_history)
    LRecyclerView lrevHistory;

    /**
     * Page size sent with each request. It is also passed to refreshComplete after every response
     * or failure.
     */
    private static final int PageSize = 20;
    /**
     * Rows loaded so far. It is set to the first page's size and then raised by each later page's
     * size.
     */
    private static int mCurrentCounter = 0;
    /**
     * Total row count from the last response. Load-more stops asking once mCurrentCounter reaches
     * it.
     */
    private int TOTAL_COUNTER;
    /**
     * 最后收到的页码，刷新后为0
     */
    private int page = 0;

    /**
     * Value of the "type" extra, returned as the operate type. "2" selects one title, and any
     * other value, including none, selects the other.
     */
    private String type;
    private List<HistoryStatus> statuses = new ArrayList<>();
    /**
     * Index into statuses of the chosen filter. It starts at 0, the entry whose status is null.
     */
    private int select = 0;

    private DailyHistoryPresenter presenter;
    private DailyHistoryAdapter historyAdapter;
    private LRecyclerViewAdapter adapter;
    private VaryViewHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_history);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        type = getIntent().getStringExtra("type");

        initView();
        initLrev();
        initPresenter();
        lrevHistory.refresh();
    }

    private void initView() {
        headDailyHistory.setTitle("2".equals(type) ? "返现日结记录" : "分润日结记录")
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setUI();

        // Filter entries in dialog order: position 0 carries a null status, position 1 carries "1"
        // and position 2 carries "2". select indexes this list.
        statuses.add(new HistoryStatus("全部", null));
        statuses.add(new HistoryStatus("开通", "1"));
        statuses.add(new HistoryStatus("关闭", "2"));
        tvHistoryType.setText(statuses.get(select).getName());

        etHistorySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; it hides the keyboard first and
                // consumes the event. Other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etHistorySearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(etHistorySearch.getWindowToken(), 0);
                    lrevHistory.refresh();
                    return true;
                }
                return false;
            }
        });

        helper = new VaryViewHelper.Builder().build(this);
    }

    private void initPresenter() {
        presenter = new DailyHistoryPresenter(this);
    }

    private void initLrev() {
        historyAdapter = new DailyHistoryAdapter(this);
        adapter = new LRecyclerViewAdapter(historyAdapter);
        lrevHistory.setLayoutManager(new LinearLayoutManager(this));
        lrevHistory.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.grayEE))
                .setHeight(R.dimen.dp_0_5)
                .setLeftPadding(R.dimen.dp_15)
                .build();
        lrevHistory.addItemDecoration(divider);
        lrevHistory.setLoadingMoreProgressStyle(22);
        lrevHistory.setPullRefreshEnabled(true);
        lrevHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes getPageNo return 1, so a pull-down reloads from the first
                // page whatever was loaded before.
                page = 0;
                presenter.getDailyHistory();
            }
        });
        lrevHistory.setLoadMoreEnabled(true);
        lrevHistory.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with 45 rows in total and 20 per page, the counter goes 20, 40, 45. The
                // third load fetches page 3, and the next load-more sets no-more instead of
                // calling the presenter.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getDailyHistory();
                } else {
                    lrevHistory.setNoMore(true);
                }
            }
        });
        lrevHistory.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        lrevHistory.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        lrevHistory.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    /**
     * 状态筛选
     */
    @OnClick(R.id.ll_history_type)
    public void onLLHistoryTypeClick(View view) {
        // Choosing an entry stores its index, updates the label and refreshes, so the list
        // restarts at page 1 under the new filter. The arrow icon stays selected while the dialog
        // is open and is cleared on dismiss.
        ScreenDialog<HistoryStatus> dialog = new ScreenDialog<>(this, statuses, select, new ScreenDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                select = position;
                tvHistoryType.setText(statuses.get(position).getName());
                lrevHistory.refresh();
            }
        });
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivHistoryType.setSelected(false);
            }
        });
        ivHistoryType.setSelected(true);
        dialog.show(view);
    }

    @Override
    public int getPageNo() {
        // One past the last received page: 1 right after a refresh, 2 once page 1 has arrived, and
        // so on.
        return page + 1;
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public String getOperateType() {
        return type;
    }

    @Override
    public String getOperateStatus() {
        // Returns null for the first entry, and "1" or "2" for the other two.
        return statuses.get(select).getStatus();
    }

    @Override
    public String getSubAgentName() {
        String name = etHistorySearch.getText().toString().trim();
        // Blank or whitespace-only input becomes null, never an empty string.
        return "".equals(name) ? null : name;
    }

    @Override
    public void getDailyHistoryListSuccess(ListData<DailyHistory> data) {
        // page takes the number the response reports, not the one requested, and getPageNo derives
        // the next request from it.
        page = data.getPageNo();
        TOTAL_COUNTER = data.getRowsCount();
        List<DailyHistory> list = data.getList();
        // Page 1 replaces the list, restarts the counter and picks the empty or data view by row
        // count. Later pages only append and add their size to the counter.
        if (page == 1) {
            if (list.size() <= 0) {
                helper.showEmptyView();
            } else {
                helper.showDataView();
            }
            historyAdapter.setDataList(list);
            mCurrentCounter = list.size();
        } else {
            historyAdapter.addAll(list);
            mCurrentCounter += list.size();
        }
        lrevHistory.refreshComplete(PageSize);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDailyHistoryListFail() {
        lrevHistory.refreshComplete(PageSize);
        // page is still 0 only when nothing has arrived since the last refresh. A failed first
        // load therefore shows the no-network view, while a failed load-more keeps the rows
        // already shown.
        if (page == 0) {
            helper.showNoNteworkView();
        }
    }

    @Override
    public View getVaryView() {
        return lrevHistory;
    }

    @Override
    public void reGetData() {
        // A retry goes through refresh, so it starts again at page 1.
        lrevHistory.refresh();
    }

    /**
     * 筛选项：显示的名称和提交的操作状态（null为全部）
     */
    private static class HistoryStatus implements ScreenImpl {
        /**
         * Label shown in the dialog and the header; ScreenImpl requires only getName.
         */
        private final String name;
        private final String status;

        HistoryStatus(String name, String status) {
            this.name = name;
            this.status = status;
        }

        @Override
        public String getName() {
            return name;
        }

        String getStatus() {
            return status;
        }
    }
}
