/*
 * Lists merchants in a pull-to-refresh, load-more list. The "type" extra chooses the title and is
 * returned to the presenter as the run-off status. A refresh resets page to 0. getPageNo
 * increments page before returning it, so the first request after a reset asks for page 1. On
 * success the page number and the total row count come from the response: page 1 replaces the list
 * and later pages are appended. On failure page is stepped back, so the same page is requested
 * again.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.brisaria.qctorg.workbench.model.bean.MchTotal;
import com.brisaria.qctorg.workbench.presenter.MchTotalPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IMchTotal;
import com.brisaria.qctorg.workbench.view.adapter.MchTotalAdapter;

import java.util.List;

/**
 * 商户列表统计：type 为 TOTAL 列出全部商户，AWAY 列出流失商户，点击进入商户详情
 */
public class MchTotalActivity extends BaseActivity implements IMchTotal {

    @BindView(R.id.head_mch_total)
    HeadView headMchTotal;
    @BindView(R.id.lrev_mch_total)
    LRecyclerView lrevMchTotal;

    private MchTotalPresenter presenter;
    private MchTotalAdapter mchTotalAdapter;
    private LRecyclerViewAdapter adapter;
    private VaryViewHelper helper;

    /**
     * The same size is returned to the presenter and passed to refreshComplete.
     */
    private static final int PageSize = 20;
    /**
     * TOTAL_COUNTER holds the row total from the last response, and mCurrentCounter holds how many
     * rows are loaded. Both are 0 until the first success.
     */
    private int TOTAL_COUNTER;
    private int mCurrentCounter;
    /**
     * Holds the last page number, which is incremented on request, confirmed by the response, and
     * decremented on failure.
     */
    private int page = 0;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mchtotal);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        type = getIntent().getStringExtra("type");
        initView();
        initLrev();
        initPresenter();
        lrevMchTotal.refresh();
    }

    private void initView() {
        headMchTotal.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setTitle("AWAY".equals(type) ? "流失商户" : "商户总数").setUI();
        helper = new VaryViewHelper.Builder().build(this);
    }

    private void initPresenter() {
        presenter = new MchTotalPresenter(this);
    }

    private void initLrev() {
        mchTotalAdapter = new MchTotalAdapter(this);
        adapter = new LRecyclerViewAdapter(mchTotalAdapter);
        lrevMchTotal.setLayoutManager(new LinearLayoutManager(this));
        lrevMchTotal.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHeight(R.dimen.dp_5)
                .build();
        lrevMchTotal.addItemDecoration(divider);
        lrevMchTotal.setLoadingMoreProgressStyle(22);
        lrevMchTotal.setPullRefreshEnabled(true);
        lrevMchTotal.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                presenter.getMchTotal();
            }
        });
        lrevMchTotal.setLoadMoreEnabled(true);
        lrevMchTotal.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with a total of 45 and 40 loaded, another page is requested; with 45
                // loaded, the list is marked as having no more. Before any success both counts are
                // 0, so load-more marks the list as having no more.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getMchTotal();
                } else {
                    lrevMchTotal.setNoMore(true);
                }
            }
        });
        lrevMchTotal.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        lrevMchTotal.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        lrevMchTotal.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    @Override
    public int getPageNo() {
        // This is a pre-increment, so a page of 0 becomes 1 and 1 is returned.
        return ++page;
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public String getRunOffStatus() {
        return type;
    }

    @Override
    public void getMchTotalSuccess(ListData<MchTotal> listData) {
        // The page number from the response replaces the local count, which decides below whether
        // to replace or append.
        page = listData.getPageNo();
        TOTAL_COUNTER = listData.getRowsCount();
        List<MchTotal> list = listData.getList();
        if (page == 1) {
            // An empty first page shows the empty view, and the adapter is still given the empty
            // list, so old rows are cleared.
            if (list.size() <= 0) {
                helper.showEmptyView();
            } else {
                helper.showDataView();
            }
            mchTotalAdapter.setDataList(list);
            mCurrentCounter = list.size();
        } else {
            mchTotalAdapter.addAll(list);
            mCurrentCounter += list.size();
        }
        lrevMchTotal.refreshComplete(PageSize);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMchTotalFail() {
        // Only a failed first page switches to the no-network view; a failed later page keeps the
        // rows already shown.
        if (page == 1) {
            helper.showNoNteworkView();
        }
        // Example: if loading page 3 fails, page drops back to 2, so the next getPageNo returns 3
        // again.
        page--;
        lrevMchTotal.refreshComplete(PageSize);
    }

    @Override
    public View getVaryView() {
        return lrevMchTotal;
    }

    @Override
    public void reGetData() {
        // This resets paging the same way as a pull refresh, so the next request asks for page 1.
        page = 0;
        presenter.getMchTotal();
    }
}
