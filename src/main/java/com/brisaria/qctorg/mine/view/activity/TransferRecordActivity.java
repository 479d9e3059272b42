/*
 * Lists transfer or back-transfer records page by page, and lets the user undo one or open the
 * screen that makes a new one. The "type" extra picks the title, the button text and the target
 * screen, and getAllocationType returns it. Pull to refresh and reGetData reset page to 0, and
 * getPageNo advances it. getTransferRecordSuccess adopts the server's page number to decide
 * between replacing and appending rows, while mCurrentCounter against rowsCount stops further
 * loading. Each onStart triggers a refresh, and a successful undo refreshes again.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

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
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;
import com.brisaria.qctorg.mine.presenter.TransferRecordPresenter;
import com.brisaria.qctorg.mine.view.activity.i.ITransferRecord;
import com.brisaria.qctorg.mine.view.adapter.TransferRecordAdapter;

import java.util.List;

/**
 * 划拨记录（type=02）、回拨记录（type=03）
 */
public class TransferRecordActivity extends BaseActivity implements ITransferRecord {
    /**
     * Rows asked for per request, and also the count passed to refreshComplete.
     */
    private static final int PageSize = 20;

    @BindView(R.id.transfer_record_head)
    HeadView transferRecordHead;
    @BindView(R.id.transfer_record_lrev)
    LRecyclerView transferRecordLrev;
    @BindView(R.id.transfer_record_btn)
    Button transferRecordBtn;

    private String type;
    private TransferRecordPresenter presenter;
    private TransferRecordAdapter recordAdapter;
    private LRecyclerViewAdapter adapter;
    private VaryViewHelper helper;

    /**
     * Rows held by the adapter, compared with the rowsCount of the last response before loading
     * more.
     */
    private int mCurrentCounter = 0;
    /**
     * rowsCount of the latest response, the total the server reports for the whole list.
     */
    private int TOTAL_COUNTER;
    /**
     * Last page number loaded; 0 means none yet, so the next getPageNo call yields 1.
     */
    private int page = 0;
    /**
     * Id of the record whose undo was tapped, kept for getAllocationId during the rollback
     * request.
     */
    private int allocationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transferrecord);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        type = getIntent().getStringExtra("type");
        initView();
        presenter = new TransferRecordPresenter(this);
        initLRev();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads from page 1 each time, so a transfer made on the next screen shows on return.
        transferRecordLrev.refresh();
    }

    private void initView() {
        helper = new VaryViewHelper.Builder().build(this);
        transferRecordHead.setTitle("02".equals(type) ? "划拨记录" : "回拨记录")
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setUI();
        transferRecordBtn.setText("02".equals(type) ? "划拨" : "回拨");
    }

    private void initLRev() {
        // Each row's undo action saves the record id before starting the rollback, so
        // getAllocationId answers with that row.
        recordAdapter = new TransferRecordAdapter(this, type, new TransferRecordAdapter.OnClickListener() {
            @Override
            public void rollBack(int id) {
                allocationId = id;
                presenter.rollBack();
            }
        });
        adapter = new LRecyclerViewAdapter(recordAdapter);
        transferRecordLrev.setLayoutManager(new LinearLayoutManager(this));
        transferRecordLrev.setAdapter(adapter);
        transferRecordLrev.setPullRefreshEnabled(true);
        transferRecordLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next getPageNo return 1, so a pull to refresh always
                // starts from the first page.
                page = 0;
                presenter.getTransferRecord();
            }
        });
        transferRecordLrev.setLoadMoreEnabled(true);
        transferRecordLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example with rowsCount 45: pages 1 and 2 bring the counter to 40, so page 3 is
                // requested. After it the counter is 45, and the footer switches to the no-more
                // hint.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getTransferRecord();
                } else {
                    transferRecordLrev.setNoMore(true);
                }
            }
        });
        transferRecordLrev.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        transferRecordLrev.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        transferRecordLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    @OnClick(R.id.transfer_record_btn)
    public void onViewClicked() {
        if ("02".equals(type)) {
            startActivity(new Intent(this, TransferActivity.class));
        } else {
            startActivity(new Intent(this, BackTransferActivity.class));
        }
    }

    @Override
    public void getTransferRecordSuccess(ListData<TransferRecord> data) {
        // The page number comes from the response, so the server's pageNo, not the local count,
        // decides whether rows are replaced or appended.
        page = data.getPageNo();
        TOTAL_COUNTER = data.getRowsCount();
        List<TransferRecord> list = data.getList();
        // Page 1 replaces the list, and an empty first page shows the empty view.
        if (page == 1) {
            if (list.size() > 0) {
                helper.showDataView();
            } else {
                helper.showEmptyView();
            }
            recordAdapter.setDataList(list);
            mCurrentCounter = list.size();
        } else {
            recordAdapter.addAll(list);
            mCurrentCounter += list.size();
        }
        // Ends the header or footer loading state; notifyDataSetChanged on the wrapping adapter
        // then redraws the rows.
        transferRecordLrev.refreshComplete(PageSize);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getTransferRecordFail() {
        // page still holds the number just requested, so a failed first page shows the network
        // error view while a failed later page only stops loading.
        if (page == 1) {
            helper.showNoNteworkView();
        }
        // Stepping back makes the next load ask for the same page again: a failed page 3 leaves
        // page at 2, and the retry requests 3.
        page--;
        transferRecordLrev.refreshComplete(PageSize);
    }

    @Override
    public String getAllocationType() {
        return type;
    }

    @Override
    public int getPageNo() {
        // Pre-increment: each call advances page and returns the new value, so it must be read
        // once per request.
        return ++page;
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public void rollBackSuccess() {
        PromptToast.makeText(this, "撤销成功", true).show();
        // Reloads from page 1 so the undone record's new state shows.
        transferRecordLrev.refresh();
    }

    @Override
    public void rollBackFail() {
        PromptToast.makeText(this, "撤销失败", false).show();
    }

    @Override
    public int getAllocationId() {
        return allocationId;
    }

    @Override
    public View getVaryView() {
        return transferRecordLrev;
    }

    /**
     * Restarts from page 1, as a pull to refresh does, but calls the presenter directly rather
     * than going through the list's refresh.
     */
    @Override
    public void reGetData() {
        page = 0;
        presenter.getTransferRecord();
    }
}
