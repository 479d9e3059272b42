/*
 * Shows one month of incoming-account records as a paged, pull-to-refresh list, together with that
 * month's total. The selected month lives in time as yyyy-MM text. It starts as the current month
 * and is changed through a year-month picker. Every change, every start and every setData call
 * refreshes the list and asks the presenter for the total. A refresh resets page to 0, so getPage
 * asks for page 1. Each successful response stores the server's page number and row count, and
 * load-more compares the loaded row count with that total to decide whether to fetch another page
 * or show the end.
 */
package com.brisaria.qctorg.management.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.YearMonthPicker;
import com.brisaria.qctorg.management.model.bean.EnterAccount;
import com.brisaria.qctorg.management.presenter.EnterAccountPresenter;
import com.brisaria.qctorg.management.view.adapter.AccountAdapter;
import com.brisaria.qctorg.management.view.fragment.i.IEnterAccount;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EnterAccountFragment extends BaseFragment implements IEnterAccount {

    @BindView(R.id.account_time_tv)
    TextView accountTimeTv;
    @BindView(R.id.account_amount)
    TextView accountAmount;
    @BindView(R.id.account_lrev)
    LRecyclerView accountLrev;
    private Unbinder unbinder;
    private LRecyclerViewAdapter adapter;
    private VaryViewHelper helper;
    private AccountAdapter accountAdapter;
    private List<EnterAccount> enterAccounts = new ArrayList<>();
    private EnterAccountPresenter presenter;
    /**
     * Page number of the last successful response; 0 means nothing has loaded since the last
     * refresh, and getPage asks for page + 1.
     */
    private int page = 0;
    private String time;

    private static final int PageSize = 20;
    /**
     * Number of rows currently in the adapter; because it is static, every instance of this
     * fragment shares the same value.
     */
    private static int mCurrentCounter = 0;
    /**
     * Total row count reported by the server in the last successful response; load-more stops once
     * mCurrentCounter reaches it.
     */
    private int TOTAL_COUNTER;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fixed locale keeps the yyyy-MM text independent of the device locale, which matters
        // because getEnterAccountTotalSuccess splits it on the hyphen.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        time = format.format(new Date());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, null, false);

        unbinder = ButterKnife.bind(this, view);

        // initView needs time from onCreate; the listeners set in initLRev call the presenter only
        // when they fire, so creating it afterwards in initPresenter is enough.
        initView();
        initLRev();
        initPresenter();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // refresh() fires the OnRefreshListener, which resets page and loads page 1; the month
        // total is requested separately.
        accountLrev.refresh();
        presenter.getAccountTotal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Same work as onStart: reloads the first page through refresh() and requests the month total
     * again.
     */
    @Override
    public void setData() {
        super.setData();
        accountLrev.refresh();
        presenter.getAccountTotal();
    }


    /***
     * 初始化View
     */
    private void initView() {

        accountTimeTv.setText(time);

        helper = new VaryViewHelper.Builder().build(this);
    }

    /***
     * MVP init
     */
    private void initPresenter() {
        presenter = new EnterAccountPresenter(this);
    }

    /****
     * LRecycleView init
     */
    private void initLRev() {
        accountAdapter = new AccountAdapter(getContext());
        adapter = new LRecyclerViewAdapter(accountAdapter);

        accountLrev.setLayoutManager(new LinearLayoutManager(getContext()));

        accountLrev.setAdapter(adapter);

        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.grayEE))
                .setHeight(R.dimen.dp_0_5)
                .setLeftPadding(R.dimen.dp_15)
                .build();

        accountLrev.addItemDecoration(divider);
        accountLrev.setLoadingMoreProgressStyle(22);

//刷新
        accountLrev.setPullRefreshEnabled(true);
        accountLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
// 在这里更新数据
                page = 0;
                // Setting page to 0 makes getPage return 1, so the response arrives as page 1 and
                // getEnterAccountSuccess replaces the list instead of appending.
                presenter.getAccount();
            }
        });
//加载更多
        accountLrev.setLoadMoreEnabled(true);
        accountLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
// 在这里更新数据
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getAccount();
                } else {
//the end
                    accountLrev.setNoMore(true);
                }
            }
        });
        accountLrev.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        accountLrev.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        // The three footer hints cover loading, everything shown, and a network failure that can
        // be tapped to retry.
        accountLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");


    }

    @OnClick(R.id.account_time_ll)
    public void onAccountTimeLlClicked() {

        // The picker spans 1900-01 up to the current month and opens on the current month, not on
        // the month already chosen.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String nowTime = format.format(new Date());
        YearMonthPicker yearMonthPicker = new YearMonthPicker(getContext(),
                new YearMonthPicker.ResultHandler() {
                    @Override
                    public void handle(String text) {
                        // Once time holds the new month, getWithdrawDate returns it for the list
                        // and total reloads that follow.
                        time = text;

                        accountTimeTv.setText(time);
                        accountLrev.refresh();
                        presenter.getAccountTotal();
                    }
                }, "1900-01", nowTime);
        yearMonthPicker.setIsLoop(false);
        yearMonthPicker.setTitle("请选择日期");
        yearMonthPicker.show(nowTime);
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private void setItems(List<EnterAccount> list) {
        accountAdapter.setDataList(list);
        // Replacing the list resets the counter to the size of this first page.
        mCurrentCounter = list.size();
    }

    private void addItems(List<EnterAccount> list) {
        accountAdapter.addAll(list);
        // Appending adds this page's size to the running count that load-more checks against
        // TOTAL_COUNTER.
        mCurrentCounter += list.size();
    }


    @Override
    public String getAccountType() {
        return "1";
    }

    @Override
    public int getPage() {
        return page + 1;
    }

    @Override
    public String getWithdrawDate() {
        return time;
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public void getEnterAccountSuccess(ListData<EnterAccount> accounts) {
        // pageNo and rowsCount from the response set the next getPage value and the load-more
        // limit.
        page = accounts.getPageNo();
        TOTAL_COUNTER = accounts.getRowsCount();

        List<EnterAccount> list = accounts.getList();

        // Page 1 means a fresh load: the list is replaced, and an empty first page switches to the
        // empty view instead.
        if (page == 1) {
            enterAccounts.clear();

            if (list.size() > 0) {
                helper.showDataView();
                setItems(list);
            } else {
                helper.showEmptyView();
            }

        } else {
            addItems(list);
        }
        // enterAccounts collects every row loaded since the last first page, in step with the
        // adapter.
        enterAccounts.addAll(list);
        // refreshComplete ends the header or footer loading state and receives the page size.
        accountLrev.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    @Override
    public void getEnterAccountFail() {
        // page is 0 only when no page has loaded since the last refresh, so a failed load-more
        // keeps its rows and only ends the loading state.
        if (page == 0) {
            helper.showNoNteworkView();
        }
        accountLrev.refreshComplete(PageSize);
    }

    @Override
    public void getEnterAccountTotalSuccess(String enterAccountTotal) {
        // The label starts with the two-digit month taken after the hyphen in time, then adds the
        // amount formatted by RxDataTool and the surrounding income text.
        String str = time.split("-")[1] + "月入账：" + RxDataTool.getAmountValue(enterAccountTotal) + "元";
        accountAmount.setText(str);
    }

    @Override
    public void getEnterAccountTotalFail() {

    }

    @Override
    public View getVaryView() {
        return accountLrev;
    }

    @Override
    public void reGetData() {
        // Reloads the first page and the total directly through the presenter rather than through
        // refresh().
        page = 0;
        presenter.getAccount();
        presenter.getAccountTotal();
    }
}
