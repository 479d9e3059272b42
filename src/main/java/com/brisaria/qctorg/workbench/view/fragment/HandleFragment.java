/*
 * Shows one tab of audited merchant records as a paged list with pull-to-refresh and load-more,
 * filtered by an audit status taken from the tab position and an optional search keyword. A
 * refresh resets the page counter to 0 and calls the presenter, and getPageNo, getPageSize,
 * getAuditStatus and getVal are the query inputs this view exposes to it. Results come back to
 * getAuditMchListSuccess or getAuditMchFail. The page counter is shared state across these calls:
 * getPageNo advances it, a success overwrites it with the server's page number, and a failure
 * steps it back. Page 1 replaces the list while later pages append to it.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.workbench.model.bean.Audit;
import com.brisaria.qctorg.workbench.presenter.AuditMchPresenter;
import com.brisaria.qctorg.workbench.view.activity.AgentApplyActivity;
import com.brisaria.qctorg.workbench.view.adapter.AuditMerchantAdapter;
import com.brisaria.qctorg.workbench.view.fragment.i.IAuditMch;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核商户列表
 */
public class HandleFragment extends BaseFragment implements  IAuditMch {

    @BindView(R.id.auditmerchant_lrev)
    LRecyclerView auditmerchantLrev;
    Unbinder unbinder;

    /**
     * Tab position from the arguments, also passed to the adapter; getAuditStatus maps 1 to "ING",
     * 2 to "S" and any other value to "F".
     */
    private int type;
    /**
     * Last page number asked for or received; 0 means a fresh start, so the next getPageNo yields
     * 1.
     */
    private int page = 0;
    private LRecyclerViewAdapter adapter;
    private AuditMerchantAdapter merchantAdapter;
    private List<Audit> audits = new ArrayList<>();
    private String val; // 搜索关键字

    private VaryViewHelper helper;
    private AuditMchPresenter presenter;
    /**
     * Server row count from the latest success; it stays 0 until then, so a load-more before the
     * first response only marks the list as finished.
     */
    private int TOTAL_COUNTER; // 总数量
    /**
     * Rows now in the adapter; compared with TOTAL_COUNTER to decide whether another page exists.
     */
    private int mCurrentCounter = 0; // 当前加载多少条了
    private static final int PageSize = 20;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle; a missing "position" key reads as 0, which getAuditStatus
        // turns into "F".
        this.type = getArguments().getInt("position");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_handle, null, false);
        unbinder = ButterKnife.bind(this, root);

        initView();
        initLRev();
        initPresenter();

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each return to the screen starts the pull-to-refresh flow, so the first page and the tab
        // count are fetched again.
        auditmerchantLrev.refresh();
    }

    private void initView() {
        helper = new VaryViewHelper.Builder().build(this);
    }

    private void initPresenter() {
        presenter = new AuditMchPresenter(this);
    }

    private void initLRev() {
        merchantAdapter = new AuditMerchantAdapter(getContext(), type);
        adapter = new LRecyclerViewAdapter(merchantAdapter);

        auditmerchantLrev.setLayoutManager(new LinearLayoutManager(getContext()));
        auditmerchantLrev.setAdapter(adapter);
        auditmerchantLrev.setLoadingMoreProgressStyle(22);
        auditmerchantLrev.setPullRefreshEnabled(true);
        auditmerchantLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so getPageNo yields 1 and the response replaces the
                // list instead of appending.
                page = 0;
                presenter.getAuditList();
            }
        });

        auditmerchantLrev.setLoadMoreEnabled(true);
        auditmerchantLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: a total of 45 with 40 shown requests the next page; with 45 shown it
                // only marks the footer as finished.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getAuditList();
                } else  {
                    auditmerchantLrev.setNoMore(true);
                }
            }
        });

        auditmerchantLrev.setHeaderViewColor(R.color.blue01, R.color.gray33 ,R.color.transparent);
        auditmerchantLrev.setFooterViewColor(R.color.blue01, R.color.gray33,R.color.transparent);
        auditmerchantLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    public void mchSearch(String sarchName) {
        this.val = sarchName;
        // The view may not exist yet; the keyword is still kept and is used by the refresh that
        // onStart runs.
        if (auditmerchantLrev != null) {
            auditmerchantLrev.refresh();
        }
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private void setItems(List<Audit> list) {
        merchantAdapter.setDataList(list);
        // The counter follows the rows on screen, so a replace resets it to this page's size.
        mCurrentCounter = list.size();
    }

    private void addItems(List<Audit> list) {
        merchantAdapter.addAll(list);
        mCurrentCounter += list.size();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getPageNo() {
        // Pre-increments, so every call advances the page; calling it twice for one request would
        // skip a page.
        return ++page;
    }

    /**
     * 模糊搜索值
     * @return
     */
    @Override
    public String getVal() {
        // Null and an empty keyword both give null, so a cleared search box reads the same as no
        // search.
        if (this.val == null || "".equals(this.val)) {
            return null;
        }
        return this.val;
    }

    /**
     * 根据type获取状态
     * 1 待审核
     * 2 已通过
     * 3 未通过
     * @return
     */
    @Override
    public String getAuditStatus() {
        if (type == 1) {
            return "ING";
        } else if (type == 2) {
            return "S";
        } else {
            return "F";
        }
    }

    @Override
    public void getAuditMchListSuccess(ListData<Audit> data) {
        // A response can arrive after the fragment has left its activity or its view was unbound;
        // either way it is dropped.
        if (getActivity() == null || auditmerchantLrev == null) {
            return;
        }
        // The server's page number is kept so the next getPageNo continues from it.
        page = data.getPageNo();
        // The total also goes to the tab title. The host must be an AgentApplyActivity, or the
        // cast fails.
        TOTAL_COUNTER = data.getRowsCount();
        ((AgentApplyActivity)getActivity()).setTabTitle(type, TOTAL_COUNTER);
        List<Audit> list = data.getList();
        // Page 1 replaces the list; an empty first page shows the empty view instead of the data
        // view.
        if (page == 1) {
            audits.clear();
            if (list.size() <= 0) {
                helper.showEmptyView();
            } else {
                helper.showDataView();
                setItems(list);
            }
        } else {
            addItems(list);
        }
        // audits is cleared on page 1 and then receives every page, so it mirrors all rows loaded
        // since the last refresh.
        audits.addAll(list);
        auditmerchantLrev.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    /**
     * 请求失败
     */
    @Override
    public void getAuditMchFail() {
        // Only a first-page failure swaps in the no-network view; a failed later page leaves the
        // loaded rows visible.
        if (page == 1) {
            helper.showNoNteworkView();
        }
        // The request already advanced the page, so step back to ask for the same page again.
        page--;
        // The view may already be unbound when the failure arrives.
        if (auditmerchantLrev != null) {
            auditmerchantLrev.refreshComplete(PageSize);
        }
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public View getVaryView() {
        return auditmerchantLrev;
    }

    @Override
    public void reGetData() {
        // Retries from the first page, as a pull-to-refresh does.
        page = 0;
        presenter.getAuditList();
    }
}
