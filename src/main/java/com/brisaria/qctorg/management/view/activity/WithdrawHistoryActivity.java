/*
 * Shows a paged list of withdrawal records and a total amount, optionally filtered to one month
 * picked in a date dialog, and lets the user re-submit a record. The activity is the
 * IWithdrawHistory view for WithdrawHistoryPresenter. It supplies page, page size, date filter and
 * the chosen record's id and account type through getters, and gets results back through the
 * success and fail callbacks. A pull refresh resets page to 0 so the first page is requested, and
 * load more asks for the page after the last one received. A re-withdraw tap stores the record,
 * fetches the wallet, then opens a confirm dialog whose confirm calls presenter.reWithdraw.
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
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.management.model.bean.Wallet;
import com.brisaria.qctorg.management.model.bean.Withdraw;
import com.brisaria.qctorg.management.presenter.WithdrawHistoryPresenter;
import com.brisaria.qctorg.management.view.activity.i.IWithdrawHistory;
import com.brisaria.qctorg.management.view.adapter.WithdrawHistoryAdapter;
import com.brisaria.qctorg.management.view.dialog.DateDialog;
import com.brisaria.qctorg.management.view.dialog.ReWithdrawDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WithdrawHistoryActivity extends BaseActivity implements IWithdrawHistory {

    @BindView(R.id.withdraw_history_head)
    HeadView withdrawHistoryHead;
    @BindView(R.id.withdraw_history_time)
    TextView withdrawHistoryTime;
    @BindView(R.id.withdraw_history_amount)
    TextView withdrawHistoryAmount;
    @BindView(R.id.withdraw_history_lrev)
    LRecyclerView withdrawHistoryLrev;

    private static final int PageSize = 20;
    /**
     * Static, so one value is shared by every instance of this activity; it counts rows loaded so
     * far and is compared with TOTAL_COUNTER before loading more.
     */
    private static int mCurrentCounter = 0;
    /**
     * Page number from the last successful response; 0 means nothing loaded since the last
     * refresh, and getPage always asks for page + 1.
     */
    private int page = 0;
    /**
     * Total row count from the last response; it starts at 0, so a load-more before any response
     * goes straight to setNoMore.
     */
    private int TOTAL_COUNTER;
    private LRecyclerViewAdapter adapter;
    private WithdrawHistoryAdapter historyAdapter;
    /**
     * Month filter sent to the presenter; null stands for all dates, as set by selectAll and
     * reGetData.
     */
    private String withdrawData;
    /**
     * Record whose re-withdraw button was last tapped; getWithdrawId, getAccountType and the
     * wallet dialog read it, so a tap must come first.
     */
    private Withdraw withdraw;
    /**
     * Accumulates the records of every page received; it is cleared when page 1 arrives.
     */
    private List<Withdraw> withdraws;

    private VaryViewHelper helper;

    private WithdrawHistoryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_withdraw_history);
        ButterKnife.bind(this);  //绑定到butterknife
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initView();
        initLrev();
        // The presenter is created here, and onStart uses it right after.
        initPresenter();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Both the total and the list reload each time the activity becomes visible again.
        presenter.getWithdrawTotal();//获取提现总额
        withdrawHistoryLrev.refresh();
    }

    private void initView() {
        withdrawHistoryHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        helper = new VaryViewHelper.Builder().build(this);
    }

    private void initPresenter() {
        presenter = new WithdrawHistoryPresenter(this);
    }

    private void initLrev() {
        withdraws = new ArrayList<>();
        // The record is saved before the wallet request because getWalletSuccess builds its dialog
        // from this field.
        historyAdapter = new WithdrawHistoryAdapter(this, new WithdrawHistoryAdapter.OnClickListener() {
            @Override
            public void reWithdraw(Withdraw withdraw) {
                WithdrawHistoryActivity.this.withdraw = withdraw;
                presenter.getWallet();
            }
        });
        // Wrapper adapter used by LRecyclerView; change notifications go through it in
        // notifyDataSetChanged.
        adapter = new LRecyclerViewAdapter(historyAdapter);
        withdrawHistoryLrev.setLayoutManager(new LinearLayoutManager(this));
        withdrawHistoryLrev.setAdapter(adapter);

        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.grayEE))
                .setLeftPadding(R.dimen.dp_15)
                .setHeight(R.dimen.dp_0_5)
                .build();
        withdrawHistoryLrev.addItemDecoration(divider);

        withdrawHistoryLrev.setLoadingMoreProgressStyle(22);
        withdrawHistoryLrev.setPullRefreshEnabled(true);
        withdrawHistoryLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes getPage return 1, so a refresh always reloads from the
                // first page.
                page = 0;
                presenter.getWithdrawHistory();
            }
        });

        withdrawHistoryLrev.setLoadMoreEnabled(true);
        // 监听加载更多事件
        withdrawHistoryLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with 45 rows in total, two pages of 20 give a count of 40, so page 3 is
                // requested; at 45 setNoMore is called instead.
                if (mCurrentCounter < TOTAL_COUNTER) {//已加载条数少于总条数时继续加载
                    presenter.getWithdrawHistory();
                } else {
                    withdrawHistoryLrev.setNoMore(true);
                }
            }
        });
        withdrawHistoryLrev.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        withdrawHistoryLrev.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        withdrawHistoryLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private void setItems(List<Withdraw> withdraws) {
        historyAdapter.setDataList(withdraws);
        // Replacing the data also resets the loaded-row count to this page's size.
        mCurrentCounter = withdraws.size();
    }

    private void addItems(List<Withdraw> withdraws) {
        historyAdapter.addAll(withdraws);
        mCurrentCounter += withdraws.size();
    }


    @OnClick(R.id.withdraw_history_time_ll)
    public void onViewClicked() {
        setYearMonth();
    }

    /**
     * 日期对话框
     */
    public void setYearMonth() {
        // Current month in yyyy-MM form; it is passed to the dialog beside 1900-01 and is also the
        // time shown first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String type = sdf.format(new Date());

        DateDialog dateDialog = new DateDialog(WithdrawHistoryActivity.this, new DateDialog.ResultHandler() {
            @Override
            public void selectDate(String time) {
                withdrawHistoryTime.setText(time);
                // The filter is stored before the reloads below, so both requests read the new
                // month.
                withdrawData = time;

                presenter.getWithdrawTotal();

                withdrawHistoryLrev.refresh();
            }

            @Override
            public void selectAll() {
                withdrawData = null;

                withdrawHistoryTime.setText("全部");

                presenter.getWithdrawTotal();

                withdrawHistoryLrev.refresh();
            }
        }, "1900-01", type);
        dateDialog.setShowTime(type);
        dateDialog.show();
    }

    @Override
    public int getPage() {
        // Example: after a refresh page is 0, so 1 is requested; after page 2 arrives, load more
        // requests 3.
        return page + 1;
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public String getWithdrawDate() {
        return withdrawData;
    }

    @Override
    public String getWithdrawId() {
        return withdraw.getWithdrawId();
    }

    @Override
    public String getAccountType() {
        return withdraw.getAccountType();
    }

    @Override
    public void getWalletSuccess(Wallet wallet) {
        new ReWithdrawDialog(this, withdraw, wallet, new ReWithdrawDialog.OnClickListener() {
            @Override
            public void reWithdraw() {
                presenter.reWithdraw();
            }
        }).show();
    }

    @Override
    public void getWalletFail() {

    }

    @Override
    public void getWithdrawTotalSuccess(String data) {
        withdrawHistoryAmount.setText(RxDataTool.getAmountValue(data) + "元");
    }

    @Override
    public void getWithdrawTotalFail() {

    }

    @Override
    public void getWithdrawListSuccess(ListData<Withdraw> data) {
        // Page and total come from the server response, not from a local counter.
        page = data.getPageNo();
        TOTAL_COUNTER = data.getRowsCount();

        List<Withdraw> withdraws = data.getList();

        // Page 1 is a fresh load: an empty result shows the empty view, otherwise the adapter data
        // is replaced; later pages are appended.
        if (page == 1) {
            this.withdraws.clear();

            if (withdraws.size() <= 0) {
                helper.showEmptyView();
            } else {
                helper.showDataView();

                setItems(withdraws);
            }
        } else {
            addItems(withdraws);
        }

        this.withdraws.addAll(withdraws);

        // Ends the refresh or load-more state of the list before the wrapper adapter is told the
        // data changed.
        withdrawHistoryLrev.refreshComplete(getPageSize());
        notifyDataSetChanged();
    }

    @Override
    public void getWithdrawListFail() {
        // The no-network view is shown only when nothing has loaded since the last refresh; a
        // failed load-more keeps the rows already shown.
        if (page == 0) {
            helper.showNoNteworkView();
        }

        withdrawHistoryLrev.refreshComplete(getPageSize());
    }

    @Override
    public void reWithdrawSuccess() {
        // Reloading from page 1 shows the records after the re-withdraw.
        withdrawHistoryLrev.refresh();
    }

    @Override
    public void reWithdrawFail() {

    }

    @Override
    public View getVaryView() {
        return withdrawHistoryLrev;
    }

    @Override
    public void reGetData() {
        // Same reset as choosing all dates in the dialog: clear the filter, then reload the total
        // and the list.
        withdrawData = null;

        withdrawHistoryTime.setText("全部");

        presenter.getWithdrawTotal();

        withdrawHistoryLrev.refresh();
    }
}
