/*
 * Shows a paged, filterable list of terminals and lets the user change the policy or reward
 * setting on any row. The filters (search text, scanned code, activation status, date range, sort
 * order) live in fields. Each filter change resets the filters that conflict with it and calls
 * terminalLrev.refresh(); that triggers the refresh listener, which resets page to 0 and asks the
 * TerminalPresenter for data. The presenter reads the filters back through the ITerminal getters
 * and answers through the Success and Fail callbacks, which replace or append rows and advance or
 * roll back page. Policy edits follow the same pattern: a row callback stores the device, the
 * presenter fetches the options, a dialog collects the choice, and a second request sends it.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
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
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Policy;
import com.brisaria.qctorg.workbench.model.bean.Terminal;
import com.brisaria.qctorg.workbench.presenter.TerminalPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.ITerminal;
import com.brisaria.qctorg.workbench.view.adapter.TerminalAdapter;
import com.brisaria.qctorg.workbench.view.dialog.PolicyChoseDialog;
import com.brisaria.qctorg.workbench.view.dialog.PolicyEditDialog;
import com.brisaria.qctorg.workbench.view.dialog.TerminalStatusDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TerminalActivity extends BaseActivity implements ITerminal {
    @BindView(R.id.terminal_head)
    HeadView terminalHead;
    @BindView(R.id.terminal_et)
    EditText terminalEt;
    @BindView(R.id.terminal_lrev)
    LRecyclerView terminalLrev;
    @BindView(R.id.terminal_status_tv)
    TextView terminalStatusTv;
    @BindView(R.id.terminal_status_ll)
    LinearLayout terminalStatusLl;
    @BindView(R.id.terminal_time_ll)
    LinearLayout terminalTimeLl;
    @BindView(R.id.terminal_head_time_tv)
    TextView terminalHeadTimeTv;
    @BindView(R.id.terminal_head_time_ll)
    LinearLayout terminalHeadTimeLl;
    @BindView(R.id.terminal_head_right_tv)
    TextView terminalHeadRightTv;

    /**
     * Filled from the launching intent by ARouter.getInstance().inject(this) in onCreate. status
     * holds "0" to "3", matching the labels set in initView. When both dates are non-empty, the
     * list starts filtered to that range.
     */
    @Autowired(name = "start")
    public String statrDate;
    @Autowired(name = "end")
    public String endDate;
    @Autowired(name = "status")
    public String status;
    @Autowired(name = "findType")
    public String findType;

    /**
     * Search text sent as the query value; null or empty means no text filter, see getVal.
     */
    private String searchName;

    private TerminalAdapter terminalAdapter;

    /**
     * Holds the same rows as terminalAdapter, in the same order, so a clicked position can be
     * mapped back to its Terminal.
     */
    private List<Terminal> terminals = new ArrayList<>();

    private TerminalStatusDialog dialog;

    // 每页的个数
    private static final int PageSize = 20;
    // 初始化总个数
    private int TOTAL_COUNTER;
    // 当前的个数
    private static int mCurrentCounter;

    /**
     * Last page requested or loaded; getPageNo pre-increments it, so 0 makes the next request ask
     * for page 1.
     */
    private int page = 0;

    /**
     * Sort order sent with each request, either "desc" or "asc"; every filter change except the
     * sort toggle resets it to "desc".
     */
    private String orderSort = "desc";

    private LRecyclerViewAdapter adapter;

    private VaryViewHelper helper;
    private TerminalPresenter presenter;

    /**
     * Captured from a row or dialog callback just before a presenter call, and handed back through
     * getDeviceId, getPolicyNo, getDeviceSn and getRewardAmount.
     */
    private int deviceId;
    private String policyNo;

    private String deviceSn;
    private String rewardAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal);
        ButterKnife.bind(this);
        // Injection runs after ButterKnife binding and before initView, because initView reads
        // status and the dates to set the initial labels.
        ARouter.getInstance().inject(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initView();

        initLRev();

        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reloads from page 1 every time the screen becomes visible, so changes made on screens
        // opened from here show up on return.
        terminalLrev.refresh();
    }

    private void initPresenter() {
        presenter = new TerminalPresenter(this);
    }

    private void initView() {
        terminalHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();


        // Only the label is set here. An unknown code keeps the default text, and
        // getActivateStatus still sends the code itself.
        if (null != status && !"".equals(status)) {
            if ("0".equals(status)) {
                terminalStatusTv.setText("全部");
            } else if ("1".equals(status)) {
                terminalStatusTv.setText("未绑定");
            } else if ("2".equals(status)) {
                terminalStatusTv.setText("未激活");
            } else if ("3".equals(status)) {
                terminalStatusTv.setText("已激活");
            }
        }

        // The range header appears only when both dates arrived; with one missing, the dates are
        // still sent but the header does not show them.
        if (null != statrDate && !"".equals(statrDate)) {
            if (null != endDate && !"".equals(endDate)) {
                terminalHeadTimeLl.setVisibility(View.VISIBLE);
                terminalHeadRightTv.setVisibility(View.GONE);
                terminalHeadTimeTv.setText(statrDate + "\n" + endDate);
            }
        }

        // Picking a status clears the date range, search text and sort order, so the status is the
        // only filter. A type outside 0 to 3 changes no label or status but still reloads.
        dialog = new TerminalStatusDialog(this, new TerminalStatusDialog.OnClickListener() {
            @Override
            public void selectType(int type) {
                switch (type) {
                    case 0:
                        terminalStatusTv.setText("全部");
                        status = "0";
                        break;
                    case 1:
                        terminalStatusTv.setText("未绑定");
                        status = "1";
                        break;
                    case 2:
                        terminalStatusTv.setText("未激活");
                        status = "2";
                        break;
                    case 3:
                        terminalStatusTv.setText("已激活");
                        status = "3";
                        break;
                }

                terminalHeadTimeLl.setVisibility(View.GONE);
                terminalHeadRightTv.setVisibility(View.VISIBLE);
                orderSort = "desc";
                statrDate = null;
                endDate = null;
                terminalEt.setText("");
                searchName = null;
                terminalLrev.refresh();
            }
        });

        terminalEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false for other
                // actions leaves them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) terminalEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(terminalEt.getWindowToken(), 0);

                    // The typed text becomes the only filter: status goes back to "0" (all), and
                    // the date range and sort are reset.
                    searchName = terminalEt.getText().toString();
                    terminalHeadTimeLl.setVisibility(View.GONE);
                    terminalHeadRightTv.setVisibility(View.VISIBLE);
                    orderSort = "desc";
                    statrDate = null;
                    endDate = null;
                    status = "0";
                    terminalStatusTv.setText("全部");
                    terminalLrev.refresh();
                    return true;
                }
                return false;
            }
        });

        // Builds the helper that the list callbacks use to swap in the empty or no-network view.
        helper = new VaryViewHelper.Builder().build(this);
    }

    private void initLRev() {
        terminalAdapter = new TerminalAdapter(this, new TerminalAdapter.OnClickListener() {
            @Override
            public void modifyPolicy(int dId) {
                deviceId = dId;
                presenter.getPolicyList();
            }

            @Override
            public void editPolicy(String devSn) {
                deviceSn = devSn;
                presenter.queryRewardSet();
            }
        });
        adapter = new LRecyclerViewAdapter(terminalAdapter);
        terminalLrev.setLayoutManager(new LinearLayoutManager(this));
        terminalLrev.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHeight(R.dimen.dp_5)
                .build();
        terminalLrev.addItemDecoration(divider);
        terminalLrev.setLoadingMoreProgressStyle(22);
        terminalLrev.setPullRefreshEnabled(true);
        terminalLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Any refresh restarts paging: page 0 makes getPageNo return 1, and a page-1
                // answer replaces all rows.
                page = 0;
                presenter.getTerminalList();
            }
        });

        terminalLrev.setLoadMoreEnabled(true);
        terminalLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page while fewer rows are shown than the server total. Example:
                // with 45 rows and 20 per page, pages 1 and 2 give 40, so page 3 is requested;
                // that brings the count to 45, and the next scroll sets the no-more footer.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getTerminalList();
                } else {
                    //显示加载到底的提示
                    terminalLrev.setNoMore(true);
                }
            }
        });

        terminalLrev.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        terminalLrev.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        terminalLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes into terminals, which mirrors the adapter rows; the detail
                // screen receives the device id as "tid".
                Terminal terminal = terminals.get(position);
                ARouter.getInstance().build("/qctorg/terminaldetail").withInt("tid", terminal.getDeviceId()).navigation();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code used by onBtnScan; a null intent leaves the filters unchanged.
        if (data != null && requestCode == 1001) {
            String sn = data.getStringExtra("sncode");
            terminalEt.setText(sn);
            // The scanned code is used as search text, with the same filter reset as a typed
            // search.
            searchName = terminalEt.getText().toString();
            terminalHeadTimeLl.setVisibility(View.GONE);
            terminalHeadRightTv.setVisibility(View.VISIBLE);
            orderSort = "desc";
            statrDate = null;
            endDate = null;
            status = "0";
            terminalStatusTv.setText("全部");
            terminalLrev.refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 刷新列表
     */
    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置列表
     */
    private void setItems(final List<Terminal> list) {
        terminalAdapter.setDataList(list);
        // Replaces the adapter rows and resets the shown-row count that onLoadMore compares with
        // TOTAL_COUNTER.
        mCurrentCounter = list.size();
    }

    /**
     * 增加列表
     */
    private void addItems(final List<Terminal> list) {
        terminalAdapter.addAll(list);
        // Appends a page and adds its size to the count, so two pages of 20 leave it at 40.
        mCurrentCounter += list.size();
    }

    @OnClick(R.id.btn_scan)
    public void onBtnScan() {
        startActivityForResult(new Intent(this, CodeScanActivity.class), 1001);
    }

    @OnClick(R.id.terminal_head_right)
    public void terminalHeadRight() {
        // Today's date is the upper bound of the picker's range, which starts at 1900-01-01, and
        // is also the date the picker opens on.
        String nowDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String time1) {
                // A chosen range becomes the only filter: search text and status are cleared, and
                // the dates replace the right-hand header text.
                terminalHeadTimeLl.setVisibility(View.VISIBLE);
                terminalHeadRightTv.setVisibility(View.GONE);
                terminalHeadTimeTv.setText(time + "\n" + time1);
                orderSort = "desc";
                statrDate = time;
                endDate = time1;
                terminalEt.setText("");
                searchName = null;
                status = "0";
                terminalStatusTv.setText("全部");
                terminalLrev.refresh();
            }

            @Override
            public void reset() {
                // Reset drops every filter and reloads the full list.
                terminalHeadTimeLl.setVisibility(View.GONE);
                terminalHeadRightTv.setVisibility(View.VISIBLE);
                orderSort = "desc";
                statrDate = null;
                endDate = null;
                terminalEt.setText("");
                searchName = null;
                status = "0";
                terminalStatusTv.setText("全部");
                terminalLrev.refresh();
            }
        }, "1900-01-01", nowDate);
        datePicker.setIsLoop(false);
        datePicker.show(nowDate);
    }

    @OnClick(R.id.terminal_status_ll)
    public void terminalStatusLl(View view) {
        // The same header opens and closes the status dialog, which is anchored on the clicked
        // view.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show(view);
        }
    }

    @OnClick(R.id.terminal_time_ll)
    public void merchantTimeLl() {
        // Toggles the sort from the current order: a switch to descending selects the header, a
        // switch to ascending clears it.
        if ("desc".equals(orderSort)) {
            terminalTimeLl.setSelected(false);
            orderSort = "asc";
        } else {
            terminalTimeLl.setSelected(true);
            orderSort = "desc";
        }

        // Only the sort changes; the other filters stay, and the list reloads from page 1.
        terminalLrev.refresh();
    }

    @OnClick(R.id.terminal_transfer)
    public void onTerminalTransferClicked() {
        // Both transfer buttons open the same record screen and differ only in the "type" extra.
        ARouter.getInstance().build("/qctorg/transferrecord").withString("type", "02").navigation();
    }

    @OnClick(R.id.terminal_backtransfer)
    public void onTerminalBacktransferClicked() {
        ARouter.getInstance().build("/qctorg/transferrecord").withString("type", "03").navigation();
    }

    @Override
    public int getPageNo() {
        // Pre-increments, so each request advances the page: after a refresh page is 0 and this
        // returns 1, and a later load-more returns 2.
        return ++page;
    }

    @Override
    public String getVal() {
        // Maps an empty search box to null so no text filter is sent.
        if (null != searchName && !"".equals(searchName)) {
            return searchName;
        }
        return null;
    }

    @Override
    public String getBeginTime() {
        return statrDate;
    }

    @Override
    public String getEndTime() {
        return endDate;
    }

    @Override
    public String getOrderSort() {
        return orderSort;
    }

    @Override
    public String getActivateStatus() {
        // Status "0" means all, so no status filter is sent; a null status also yields null.
        if ("0".equals(status)) {
            return null;
        } else {
            return status;
        }
    }

    @Override
    public String getFindType() {
        return findType;
    }

    @Override
    public void getTerminalListSuccess(ListData<Terminal> listData) {
        // Takes the page number from the response; the branch below uses it to decide between
        // replacing and appending rows.
        page = listData.getPageNo();

        TOTAL_COUNTER = listData.getRowsCount();
        List<Terminal> list = listData.getList();
        // Page 1 starts a fresh list; an empty first page shows the empty view instead of rows.
        if (page == 1) {
            terminals.clear();

            if (list.size() <= 0) {
                helper.showEmptyView();
            } else {
                helper.showDataView();
                setItems(list);
            }

        } else {
            addItems(list);
        }

        // Done after both branches so terminals grows by exactly the rows given to the adapter.
        terminals.addAll(list);

        // Ends the list's refresh or load-more state, passing the page size.
        terminalLrev.refreshComplete(PageSize);

        notifyDataSetChanged();
    }

    @Override
    public void getTerminalListFail() {
        if (page == 1) {
            // Only a failed first page replaces the list with the no-network view; a failed later
            // page keeps the rows already shown.
            helper.showNoNteworkView();
        }
        // Undoes the pre-increment from getPageNo so the next attempt asks for the same page: a
        // failed page 3 leaves page at 2, and the next load-more requests 3 again.
        page--;
        terminalLrev.refreshComplete(PageSize);
    }

    @Override
    public int getDeviceId() {
        return deviceId;
    }

    @Override
    public String getPolicyNo() {
        return policyNo;
    }

    @Override
    public void getPolicyListSuccess(List<Policy> policies) {
        // The chosen policy number is stored for getPolicyNo and sent for the device that the row
        // callback stored earlier.
        new PolicyChoseDialog(this, policies, new PolicyChoseDialog.OnClickListener() {
            @Override
            public void modifyPolicy(String pNo) {
                policyNo = pNo;

                presenter.modifyPolicy();
            }
        }).show();
    }

    @Override
    public void getPolicyListFail() {

    }

    @Override
    public void modifyPolicySuccess() {
        PromptToast.makeText(this, "政策已修改", true).show();

        // Reloads from page 1 so the row shows the new policy.
        terminalLrev.refresh();
    }

    @Override
    public void modifyPolicyFail() {
        PromptToast.makeText(this, "政策修改失败", false).show();
    }

    @Override
    public String getDeviceSn() {
        return deviceSn;
    }

    @Override
    public String getRewardAmount() {
        return rewardAmount;
    }

    @Override
    public void getRewardSuccess(Policy policy) {
        // The dialog returns the policy number and the amount; both are stored before setReward so
        // the getters return them.
        new PolicyEditDialog(this, policy, new PolicyEditDialog.OnClickListener() {
            @Override
            public void modifyPolicy(String pNo, String rAmount) {
                policyNo = pNo;
                rewardAmount = rAmount;

                presenter.setReward();
            }
        }).show();
    }

    @Override
    public void getRewardFail() {

    }

    @Override
    public void setRewardSuccess() {
        PromptToast.makeText(this, "政策已修改", true).show();

        terminalLrev.refresh();
    }

    @Override
    public void setRewardFail() {
        PromptToast.makeText(this, "政策修改失败", false).show();
    }

    @Override
    public View getVaryView() {
        return terminalLrev;
    }

    @Override
    public void reGetData() {
        // Same restart as a refresh but without the list's refresh animation: page 0 makes the
        // next request ask for page 1.
        page = 0;
        presenter.getTerminalList();
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }
}
