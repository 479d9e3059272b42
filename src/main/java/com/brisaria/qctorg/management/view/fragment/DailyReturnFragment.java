/*
 * Runs the same list-and-switch flow as DailyBenefitFragment, applied to cash daily settlement.
 * The "position" argument sets type: type 0 lists OFF agents and offers to turn them ON, type 1
 * lists ON agents and offers to turn them OFF. The presenters are created on first visibility and
 * read request values and the pending change back through this fragment's getters. The list
 * callbacks keep page, the counters and agencies aligned with the adapter rows, and a successful
 * switch reloads the list from page 1.
 */
package com.brisaria.qctorg.management.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.dialog.CommomDialog;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.management.model.bean.Agency;
import com.brisaria.qctorg.management.presenter.DailyReturnPresenter;
import com.brisaria.qctorg.management.view.adapter.DailyReturnAdapter;
import com.brisaria.qctorg.management.view.dialog.EditDailyDialog;
import com.brisaria.qctorg.management.view.fragment.i.IDailyReturn;

import java.util.ArrayList;
import java.util.List;

public class DailyReturnFragment extends BaseFragment implements IDailyReturn, IBaseInfo {

    @BindView(R.id.daily_return_lrev)
    LRecyclerView dailyReturnLrev;


    private DailyReturnPresenter presenter;
    private BaseInfoPresenter baseInfoPresenter;

    /**
     * Keeps agent rows in the same order as the adapter, so agencies.get(pos) in the click handler
     * returns the clicked agent. It is rebuilt on page 1 and extended on later pages.
     */
    private List<Agency> agencies = new ArrayList<>();

    /**
     * mCurrentCounter counts the loaded rows and TOTAL_COUNTER holds the total row count from the
     * response. Load-more compares the two.
     */
    private int mCurrentCounter = 0;
    private DailyReturnAdapter merchantAdapter;
    private LRecyclerViewAdapter adapter;
    private static final int PageSize = 20;
    /**
     * The page number last requested or received. Because getPageNo pre-increments it, setting it
     * to 0 makes the next request ask for page 1.
     */
    private int page = 0;
    private int TOTAL_COUNTER = 0;
    private VaryViewHelper helper;
    private int type;
    private String serach;
    /**
     * Holds the switch awaiting the presenter: the agent id, the target status and the typed
     * reason. All three are filled in the dialog callback immediately before setDailyBenefit.
     */
    private String agenctId;
    private String modifStatus;
    private String reason;
    private BaseInfo baseInfo;

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when no arguments were set, and this line then throws. If the
        // "position" key is missing, type becomes 0.
        type = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_return, null, false);
        unbinder = ButterKnife.bind(this, view);
        helper = new VaryViewHelper.Builder().build(this);
        initLRev();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (presenter == null) {
                initPresenter();
            }
            page = 0;
            presenter.getDailyList();
            baseInfoPresenter.getBaseInfo();

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when both the request code and the result code equal 1000.
        if (requestCode == 1000 && resultCode == 1000) {
            dailyReturnLrev.refresh();
        }
    }

    private void initPresenter() {
        presenter = new DailyReturnPresenter(this);
        baseInfoPresenter = new BaseInfoPresenter(this);

    }

    private void initLRev() {
        merchantAdapter = new DailyReturnAdapter(getContext(), type);
        adapter = new LRecyclerViewAdapter(merchantAdapter);
        dailyReturnLrev.setLayoutManager(new LinearLayoutManager(getContext()));
        dailyReturnLrev.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.grayEE))
                .setHeight(R.dimen.dp_0_5)
                .setLeftPadding(R.dimen.dp_15)
                .build();
        dailyReturnLrev.addItemDecoration(divider);
        dailyReturnLrev.setLoadingMoreProgressStyle(22);
        dailyReturnLrev.setPullRefreshEnabled(true);
        dailyReturnLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page to 0 makes the following getPageNo call return 1, so a
                // pull-to-refresh always starts from the first page.
                page = 0;
                presenter.getDailyList();
            }
        });
        dailyReturnLrev.setLoadMoreEnabled(true);
        dailyReturnLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: 40 rows loaded with 41 in total asks for one more page; 41 of 41 marks
                // the footer as having no more.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getDailyList();
                } else {
                    dailyReturnLrev.setNoMore(true);
                }
            }
        });
        dailyReturnLrev.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        dailyReturnLrev.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        dailyReturnLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (type == 0) {
                    // Turning cash daily settlement on requires this account's cash daily status
                    // to be "ON". While baseInfo is still null, the notice dialog appears instead.
                    if (baseInfo != null && "ON".equals(baseInfo.getCashDailyStatus())) {
                        EditDailyDialog dialog = new EditDailyDialog(getContext(), new EditDailyDialog.OnClickListener() {
                            @Override
                            public void onClick(String msg) {
                                // The agent is taken from agencies when the dialog is confirmed,
                                // and the three pending fields are set before setDailyBenefit is
                                // called.
                                agenctId = agencies.get(pos).getAgentId();
                                modifStatus = "ON";
                                reason = msg;
                                presenter.setDailyBenefit();
                            }
                        }, "3");
                        dialog.show();
                    } else {
                        new CommomDialog(getContext(), R.style.dialog, "当前账号未开通返现日结功能", "请联系上级申请开通", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("我知道了").setSingle("Y").show();
                    }
                } else if (type == 1) {
                    // The type 1 tab switches rows OFF without checking the account. A click under
                    // any other type has no effect.
                    EditDailyDialog dialog = new EditDailyDialog(getContext(), new EditDailyDialog.OnClickListener() {
                        @Override
                        public void onClick(String msg) {
                            agenctId = agencies.get(pos).getAgentId();
                            modifStatus = "OFF";
                            reason = msg;
                            presenter.setDailyBenefit();
                        }
                    }, "4");
                    dialog.show();
                }

            }
        });
    }

    /**
     * Saves the search term and refreshes the list, which reloads from page 1 with that term.
     */
    public void search(String serach) {
        this.serach = serach;
        dailyReturnLrev.refresh();
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private void setItems(List<Agency> all) {
        merchantAdapter.setDataList(all);
        // setItems sets the count to the first page's size, while addItems adds each later page.
        // For example, 20 followed by 7 gives 27.
        mCurrentCounter = all.size();
    }

    private void addItems(List<Agency> all) {
        merchantAdapter.addAll(all);
        mCurrentCounter += all.size();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getPageNo() {
        // Each call advances page and returns the new value, so two calls after a reset yield 1
        // and then 2.
        return ++page;
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public String getDailyStatus() {
        // Type 0 requests agents whose status is OFF, and any other type requests agents whose
        // status is ON.
        if (type == 0) {
            return "OFF";
        } else {
            return "ON";
        }
    }

    @Override
    public String getInputVal() {
        // A null or empty search term returns null, which means no filter.
        if (serach == null || "".equals(serach)) {
            return null;
        }
        return serach;
    }

    @Override
    public String getAgentId() {
        return agenctId;
    }

    @Override
    public String getStatus() {
        return modifStatus;
    }

    @Override
    public String getOperateMsg() {
        return reason;
    }

    @Override
    public void getDailyListSuccess(ListData<Agency> data) {//获取代理商日结列表成功
        // page takes the page number from the response. Page 1 clears agencies and resets the
        // adapter; later pages append to both.
        page = data.getPageNo();
        TOTAL_COUNTER = data.getRowsCount();
        List<Agency> list = data.getList();
        if (page == 1) {
            agencies.clear();
            if (list.size() <= 0) {
                helper.showEmptyView();
            } else {
                helper.showDataView();
                setItems(list);
            }
        } else {
            addItems(list);
        }
        agencies.addAll(list);
        dailyReturnLrev.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    @Override
    public void getDailyListFail() {
        // The no-network view appears only when the first page fails. Decrementing page reverses
        // the step made by getPageNo for this request.
        if (page == 1) {
            helper.showNoNteworkView();
        }
        page--;
        dailyReturnLrev.refreshComplete(PageSize);
    }

    @Override
    public void setDailySuccess() {
        // A successful switch reloads the list from page 1. The toast wording depends on whether
        // modifStatus is "ON".
        dailyReturnLrev.refresh();
        PromptToast.makeText(getContext(), "ON".equals(modifStatus) ? "日结开通成功" : "日结关闭成功", true).show();
    }

    @Override
    public void setDailyFail() {//操作失败
        PromptToast.makeText(getContext(), "ON".equals(modifStatus) ? "日结开通失败" : "日结关闭失败", false).show();
    }


    @Override
    public View getVaryView() {
        return dailyReturnLrev;
    }

    @Override
    public void reGetData() {
        page = 0;
        presenter.getDailyList();
    }

    @Override
    public void getBaseInfoSuccess(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    @Override
    public void getBaseInfFail() {
        baseInfo = new BaseInfo();
    }

    @Override
    public String getDailyType() {
        return "CASH_DAILY";
    }
}
