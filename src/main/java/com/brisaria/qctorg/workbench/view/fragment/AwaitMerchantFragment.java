/*
 * Shows pending audit records (status "W") in a pull-to-refresh, load-more list whose total goes
 * to tab 0 of an AuditMerchantActivity host. AuditMchPresenter fetches pages using the IAuditMch
 * getters and answers through getAuditMchListSuccess or getAuditMchFail. The field page drives
 * paging: a refresh sets it to 0, getPageNo advances it when read, a success sets it to the
 * server's page number and a failure steps it back by one.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.brisaria.qctorg.workbench.view.activity.AuditMerchantActivity;
import com.brisaria.qctorg.workbench.view.adapter.AwaitMerchantAdapter;
import com.brisaria.qctorg.workbench.view.fragment.i.IAuditMch;

import java.util.ArrayList;
import java.util.List;

public class AwaitMerchantFragment extends BaseFragment implements IAuditMch {
    @BindView(R.id.awaitmerchant_lrev)
    LRecyclerView awaitmerchantLrev;
    Unbinder unbinder;

    private static final int PageSize = 20;

    /**
     * Items held by the adapter; compared with TOTAL_COUNTER to decide whether load more fetches.
     */
    private int mCurrentCounter ;
    /**
     * Row count of the last successful response.
     */
    private int TOTAL_COUNTER ;

    private AwaitMerchantAdapter merchantAdapter;
    private LRecyclerViewAdapter adapter;
    private List<Audit> audits = new ArrayList<>();
    private VaryViewHelper helper;

    private int page = 0;
    private AuditMchPresenter presenter;

    private String val;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_awaitmerchant,null,false);
        // Binding must precede initLRev, which configures the bound list.
        unbinder = ButterKnife.bind(this,view);
        initView();
        initLRev();
        initPresenter();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Triggers a refresh on every start, so returning to the screen reloads the first page.
        awaitmerchantLrev.refresh();
    }

    private void initPresenter() {
        presenter = new AuditMchPresenter(this);
    }

    private void initView() {
        helper = new VaryViewHelper.Builder().build(this);
    }

    private void initLRev(){
        merchantAdapter = new AwaitMerchantAdapter(getContext());
        adapter = new LRecyclerViewAdapter(merchantAdapter);
        awaitmerchantLrev.setLayoutManager(new LinearLayoutManager(getContext()));
        awaitmerchantLrev.setAdapter(adapter);
        awaitmerchantLrev.setLoadingMoreProgressStyle(22);
        awaitmerchantLrev.setPullRefreshEnabled(true);
        awaitmerchantLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                presenter.getAuditList();
            }
        });
        awaitmerchantLrev.setLoadMoreEnabled(true);
        awaitmerchantLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: 50 rows with pages of 20: after 40 shown, 40 < 50 fetches page 3; once
                // it adds 10, 50 is not below 50 and the footer shows no more.
                if(mCurrentCounter < TOTAL_COUNTER){
                    presenter.getAuditList();
                }else{
                    awaitmerchantLrev.setNoMore(true);
                }
            }
        });

        awaitmerchantLrev.setHeaderViewColor(R.color.blue01, R.color.gray33 ,R.color.transparent);
        awaitmerchantLrev.setFooterViewColor(R.color.blue01, R.color.gray33 ,R.color.transparent);
        awaitmerchantLrev.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
    }

    public void mchSearch(String sarchName) {
        this.val = sarchName;
        // No null check, so call this only while the view is bound.
        awaitmerchantLrev.refresh();
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private void setItems(List<Audit> list) {
        merchantAdapter.setDataList(list);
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
        // Pre-increment: returns 1 after a refresh and n + 1 once page n has arrived.
        return ++page;
    }

    @Override
    public String getVal() {
        if(val != null && !"".equals(val)){
            return this.val;
        }
        return null;
    }

    @Override
    public String getAuditStatus() {
        return "W";
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public void getAuditMchListSuccess(ListData<Audit> auditListData) {
        // Drops a response that arrives after the fragment has left its activity or its view has
        // been unbound.
        if (getActivity() == null || awaitmerchantLrev == null) {
            return;
        }
        // The server's page number replaces the local one; the cast after this pair needs an
        // AuditMerchantActivity host.
        page = auditListData.getPageNo();
        TOTAL_COUNTER = auditListData.getRowsCount();
        ((AuditMerchantActivity) getActivity()).setTabTitle(0,TOTAL_COUNTER);
        List<Audit> list = auditListData.getList();
        // Page 1 replaces the list, showing the empty view when it has no rows; later pages are
        // appended.
        if(page == 1){
            audits.clear();
            if(list.size() <= 0){
                helper.showEmptyView();
            }else{
                helper.showDataView();
                setItems(list);
            }
        }else {
            addItems(list);
        }
        audits.addAll(list);
        awaitmerchantLrev.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    @Override
    public void getAuditMchFail() {
        // The no-network view is shown only for page 1.
        if(page == 1){
            helper.showNoNteworkView();
        }
        // Runs for every failure: a failed page 1 drops page to 0, so the next getPageNo returns 1
        // again; a failed page 3 drops it to 2, so the next load more asks for 3.
        page--;
        if (awaitmerchantLrev != null) {
            awaitmerchantLrev.refreshComplete(PageSize);
        }
    }

    @Override
    public View getVaryView() {
        return awaitmerchantLrev;
    }

    @Override
    public void reGetData() {
        // Restarts from page 1 with a direct fetch.
        page = 0;
        presenter.getAuditList();
    }
}
