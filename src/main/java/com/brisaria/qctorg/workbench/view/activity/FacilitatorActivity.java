/*
 * Shows a paged, pull-to-refresh list of facilitators that can be filtered by name or by a date
 * range and ordered by one of seven sort codes. The filter state lives in the searchName,
 * startDate, endDate and orderSort fields, and the page counter in page. Every change to that
 * state ends in facilitatorLrev.refresh(), whose refresh listener resets page to 0 and asks
 * FacilitatorPresenter for data. The IFacilitator getters hand the current filter and page values
 * to the presenter. Results come back through getFacilitatorListSuccess or getFacilitatorListFail,
 * which update the adapter, the paging counters and the empty or no-network views.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.CustomDatePicker;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.presenter.FacilitatorPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IFacilitator;
import com.brisaria.qctorg.workbench.view.adapter.FacilitatorAdapter;
import com.brisaria.qctorg.workbench.view.adapter.FacilitatorConfiguredAdapter;
import com.brisaria.qctorg.workbench.view.dialog.MerchantManageSortDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FacilitatorActivity extends BaseActivity implements IFacilitator {

    @BindView(R.id.facilitator_head)
    HeadView facilitatorHead;
    @BindView(R.id.facilitator_et)
    EditText facilitatorEt;
    @BindView(R.id.facilitator_head_right)
    LinearLayout facilitatorHeadRight;
    @BindView(R.id.facilitator_head_right_tv)
    TextView facilitatorHeadRightTv;
    @BindView(R.id.facilitator_head_time_tv)
    TextView facilitatorHeadTimeTv;
    @BindView(R.id.facilitator_head_time_ll)
    LinearLayout facilitatorHeadTimeLl;
    @BindView(R.id.facilitator_lrev)
    LRecyclerView facilitatorLrev;
    @BindView(R.id.type_sort_btn)
    TextView typeSortBtn;
    @BindView(R.id.facilitator_time_ll)
    LinearLayout facilitatorTimeLl;

    /**
     * Holds the facilitator rows shown on screen; it is wrapped by adapter, which adds the refresh
     * header and load-more footer.
     */
    private FacilitatorConfiguredAdapter configuredAdapter;
    private LRecyclerViewAdapter adapter;
    /**
     * Number of rows per page; it is returned by getPageSize and passed to refreshComplete after
     * every response.
     */
    private static final int PageSize = 20;
    /**
     * Count of rows loaded so far, compared with TOTAL_COUNTER to decide whether load-more fetches
     * another page. Being static, its value is shared by every instance of this activity.
     */
    private static int mCurrentCounter = 0;
    /**
     * Total row count reported by the last successful response.
     */
    private int TOTAL_COUNTER ;
    private FacilitatorPresenter presenter;

    private FacilitatorAdapter facilitatorAdapter;
    /**
     * Mirrors the rows handed to configuredAdapter, so the item click handler can map a position
     * back to a Facilitator.
     */
    private List<Facilitator> facilitators = new ArrayList<>();
    /**
     * Last requested or received page number; 0 means the next getPageNo call asks for page 1.
     */
    private int page = 0;
    /**
     * Date range filter; null on both means no range is applied.
     */
    public String startDate, endDate;
    private VaryViewHelper helper;
    private String searchName;
    /**
     * Sort code "1" to "7", chosen from the sort popup; "1" is also the value every search or date
     * reset falls back to.
     */
    private String orderSort = "1";

    public TextView monthTradeCount, terminalActiveCount, facilitatorCount, merchantCount, terminalNoActiveCount, terminalBindCount, registerTime, registerTimeBtn;
    public ImageView monthTradeCountBtn, terminalActiveCountBtn, facilitatorCountBtn, merchantCountBtn, terminalNoActiveCountBtn, terminalBindCountBtn;
    public View dialogCloseBtn;
    private MerchantManageSortDialog sortDialog;

    private PopupWindow mPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound first, then listeners and the helper are set up, the
        // presenter is created, and only then the list, whose refresh listener calls the
        // presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilitator);
        ButterKnife.bind(this);

        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        // 黑字模式
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initView();
        initPresenter();
        initLRev();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the activity becomes visible the list reloads from page 1, so returning from
        // the detail or add screens shows fresh data.
        facilitatorLrev.refresh();
    }

    private void initView() {
        facilitatorHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        // 初始化按钮选中时间排序
        facilitatorTimeLl.setSelected(true);

        // Pressing the keyboard's search key runs a name search: the date range is cleared and the
        // sort reset to "1", so a name search and a date filter are never combined.
        facilitatorEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) facilitatorEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(facilitatorEt.getWindowToken(), 0);

                    searchName = facilitatorEt.getText().toString();
                    facilitatorHeadTimeLl.setVisibility(View.GONE);
                    facilitatorHeadRightTv.setVisibility(View.VISIBLE);
                    orderSort = "1";
                    startDate =null;
                    endDate = null;

                    facilitatorLrev.refresh();
                    handled = true;
                }
                // Returning false for other actions lets the EditText apply its default handling.
                return handled;
            }
        });
        facilitatorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String content = s.toString();

                // Clearing the text box restores the unfiltered list on its own, without the user
                // pressing search.
                if(content == null || "".equals(content)){
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) facilitatorEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(facilitatorEt.getWindowToken(), 0);

                    // 时间隐藏，【本月】显示
                    facilitatorHeadTimeLl.setVisibility(View.GONE);
                    facilitatorHeadRightTv.setVisibility(View.VISIBLE);

                    // 名称清空
                    searchName = "";

                    // 恢复默认排序
                    orderSort = "1";
                    startDate = null;
                    endDate = null;

                    facilitatorLrev.refresh();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Built after the listeners; it drives the empty, data and no-network states used in the
        // response callbacks.
        helper = new VaryViewHelper.Builder().build(this);
    }

    private void initLRev() {

        configuredAdapter = new FacilitatorConfiguredAdapter(this);
        adapter = new LRecyclerViewAdapter(configuredAdapter);
        facilitatorLrev.setLayoutManager(new LinearLayoutManager(this));
        facilitatorLrev.setAdapter(adapter);
        // Passes a numeric style code to the library's load-more progress indicator.
        facilitatorLrev.setLoadingMoreProgressStyle(22);
        // 下拉刷新
        facilitatorLrev.setPullRefreshEnabled(true);
        facilitatorLrev.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resetting page to 0 makes the next getPageNo call return 1, which
                // getFacilitatorListSuccess treats as a fresh list.
                page = 0;
                presenter.getFacilitatorListV2();
            }
        });

        // 上拉加载
        facilitatorLrev.setLoadMoreEnabled(true);
        facilitatorLrev.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Example: with TOTAL_COUNTER 45 and 20 rows per page, after two pages
                // mCurrentCounter is 40, so a third page is requested; after it the count reaches
                // 45 and the footer switches to the no-more state.
                if(mCurrentCounter < TOTAL_COUNTER){
                    // load more data
                    presenter.getFacilitatorListV2();
                }else{
                    //the end
                    facilitatorLrev.setNoMore(true);
                }
            }
        });

        // 自定义头部和底部view
        facilitatorLrev.setHeaderViewColor(R.color.blue01, R.color.gray33,R.color.transparent);
        facilitatorLrev.setFooterViewColor(R.color.blue01, R.color.gray33,R.color.transparent);
        facilitatorLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Reads from facilitators, not the adapter, so that list must stay in step with
                // what configuredAdapter shows.
                Facilitator facilitator = facilitators.get(position);
                String stage = facilitator.getStage();
                // A stage value of exactly "62" sets the isPerfect extra to true; any other value,
                // null included, sets it to false.
                boolean isException = "62".equals(stage);

                // The facilitator's agent id is sent as both the facilitatorId and the agentId
                // extras.
                ARouter.getInstance().build("/qctorg/facilitatorinfo")
                        .withString("facilitatorId", facilitator.getAgentId())
                        .withString("agentId", facilitator.getAgentId())
                        .withBoolean("isPerfect", isException)
                        .navigation();
            }
        });

    }

    private void initPresenter() {
        presenter = new FacilitatorPresenter(this);
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private void setItems(List<Facilitator> dataList) {
        configuredAdapter.setDataList(dataList);
        // Replacing the list also resets the loaded-row count to the size of the first page.
        mCurrentCounter = dataList.size();
    }

    private void addItems(List<Facilitator> dataList) {
        configuredAdapter.addAll(dataList);
        // Appending adds the page's size to the running count, e.g. 20 + 20 = 40 after the second
        // page.
        mCurrentCounter += dataList.size();
    }

    @OnClick(R.id.facilitator_head_right)
    public void facilitatorHeadRight() {
        // 日期选择工具
        String time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The picker spans 1900-01-01 up to today, formatted as yyyy-MM-dd, and opens on today's
        // date.
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time1, String time2) {
                facilitatorHeadTimeLl.setVisibility(View.VISIBLE);
                facilitatorHeadRightTv.setVisibility(View.GONE);

                // Shows the chosen start and end dates on two lines in place of the header's
                // right-hand text.
                facilitatorHeadTimeTv.setText(time1 + "\n" + time2);

                startDate = time1;
                endDate = time2;
                orderSort = "1";
                // Choosing dates drops any name filter and resets the sort to "1", so a date
                // filter and a name search never apply together.
                searchName = null;
                facilitatorLrev.refresh();
            }

            @Override
            public void reset() {
                // 恢复初始状态
                facilitatorHeadTimeLl.setVisibility(View.GONE);
                facilitatorHeadRightTv.setVisibility(View.VISIBLE);

                searchName = null;
                orderSort = "1";
                startDate = null;
                endDate = null;

                facilitatorLrev.refresh();
            }
        }, "1900-01-01", time);
        // Turns off wrap-around scrolling in the picker.
        customDatePicker.setIsLoop(false);
        customDatePicker.show(time);
    }

    @OnClick(R.id.facilitator_time_ll)
    public void facilitator_TimeLl() {
        // 创建一个PopupWindow
        // 参数1:contentView 指定PopupWindow的内容
        // 参数2:width 指定PopupWindow的width
        // 参数3:height 指定PopupWindow的height
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_merchant_manage_sort, null);
        // Width fills the parent and height fits the content; the final true makes the popup
        // focusable, so touches outside it and the back key reach it.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.showAsDropDown(facilitatorTimeLl);
        // 设置popWindow弹出窗体可点击
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));

        // 获取popwindow中的控件
        contentView = mPopWindow.getContentView();

        // A new popup is inflated on every click, so these fields are rebound each time and always
        // point at the popup currently shown.
        monthTradeCountBtn = contentView.findViewById(R.id.month_trade_count_btn);
        terminalActiveCountBtn = contentView.findViewById(R.id.terminal_active_count_btn);
        facilitatorCountBtn = contentView.findViewById(R.id.facilitator_count_btn);
        merchantCountBtn = contentView.findViewById(R.id.merchant_count_btn);
        terminalNoActiveCountBtn = contentView.findViewById(R.id.terminal_no_active_count_btn);
        terminalBindCountBtn = contentView.findViewById(R.id.terminal_bind_count_btn);

        monthTradeCount = contentView.findViewById(R.id.month_trade_count);
        terminalActiveCount = contentView.findViewById(R.id.terminal_active_count);
        facilitatorCount = contentView.findViewById(R.id.facilitator_count);
        merchantCount = contentView.findViewById(R.id.merchant_count);
        terminalNoActiveCount = contentView.findViewById(R.id.terminal_no_active_count);
        terminalBindCount = contentView.findViewById(R.id.terminal_bind_count);

        dialogCloseBtn = contentView.findViewById(R.id.dialog_close_btn);


        registerTime = contentView.findViewById(R.id.register_time);
        registerTimeBtn = contentView.findViewById(R.id.register_time_btn);
        // 排序弹窗的item点击事件
        OnClickSort();

    }

    @OnClick(R.id.facilitator_btn)
    public void onFacilitatorBtnClicked() {
        // Opens the add-facilitator screen; when the user comes back, onStart refreshes the list.
        ARouter.getInstance()
                .build("/qctorg/addfacilitator")
                .navigation();
    }

    @Override
    public int getPageNo() {

        // Increments before returning, so each call moves on one page: after onRefresh sets page
        // to 0, the first call gives 1 and the next gives 2.
        page++;
        return page;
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
    public String getFacilitatorName() {

        // An empty or null search text both become null, so a blank box is sent as no name filter.
        if("".equals(searchName) || searchName == null) {
            return null;
        }else {
            return searchName;
        }
    }

    @Override
    public String getOrderSort() {
        return orderSort;
    }

    @Override
    public void getFacilitatorListSuccess(ListData<Facilitator> facilitatorListData) {

        // The page number is taken from the response rather than from the local counter, so page 1
        // in the response is what triggers a full reset.
        page = facilitatorListData.getPageNo();
        TOTAL_COUNTER = facilitatorListData.getRowsCount();


        List<Facilitator> facilitatorList = facilitatorListData.getList();
        // On the first page the mirror list is cleared before the new rows are added below; later
        // pages are appended to both lists.
        if(page == 1) {
            facilitators.clear();
            // An empty first page shows the empty view and does not call setItems, so
            // configuredAdapter and mCurrentCounter keep their previous values.
            if(facilitatorList.size() <= 0) {
                helper.showEmptyView();
            }else {
                helper.showDataView();
                setItems(facilitatorList);
            }
        }else {
            addItems(facilitatorList);
        }

        // Runs for every page so that facilitators holds the same rows, in the same order, as the
        // adapter.
        facilitators.addAll(facilitatorList);

        // Ends the refresh or load-more animation; the library is told a page holds 20 rows.
        facilitatorLrev.refreshComplete(PageSize);
        notifyDataSetChanged();

    }

    @Override
    public void getFacilitatorListFail() {
        // The no-network view replaces the list only when the first page failed; a failed later
        // page keeps the rows already shown.
        if(page == 1) {
            helper.showNoNteworkView();
        }
        // Steps the counter back so the next getPageNo call asks for the same page again; e.g. a
        // failed page 3 leaves page at 2, and the retry requests 3.
        page--;
        facilitatorLrev.refreshComplete(PageSize);
    }

    @Override
    public View getVaryView() {
        // Returns the list as the view area tied to the helper's state views.
        return facilitatorLrev;
    }

    @Override
    public void reGetData() {
        // Restarts from the first page, in the same way as a pull-down refresh.
        page = 0;

        presenter.getFacilitatorListV2();
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    // ============================================ 排序弹窗
    public void clearType(){
        monthTradeCount.setTextColor(Utils.getContext().getResources().getColor(R.color.black00));
        monthTradeCountBtn.setVisibility(View.GONE);

        terminalActiveCount.setTextColor(Utils.getContext().getResources().getColor(R.color.black00));
        terminalActiveCountBtn.setVisibility(View.GONE);

        facilitatorCount.setTextColor(Utils.getContext().getResources().getColor(R.color.black00));
        facilitatorCountBtn.setVisibility(View.GONE);

        merchantCount.setTextColor(Utils.getContext().getResources().getColor(R.color.black00));
        merchantCountBtn.setVisibility(View.GONE);

        terminalNoActiveCount.setTextColor(Utils.getContext().getResources().getColor(R.color.black00));
        terminalNoActiveCountBtn.setVisibility(View.GONE);

        terminalBindCount.setTextColor(Utils.getContext().getResources().getColor(R.color.black00));
        terminalBindCountBtn.setVisibility(View.GONE);
        registerTime.setTextColor(Utils.getContext().getResources().getColor(R.color.black00));
        registerTimeBtn.setVisibility(View.GONE);
    }

    /**
     * Wires the seven labels in the sort popup: each clears the others, turns itself blue, shows
     * its icon and passes its code, "1" to "7" in order, to setOrderSort_item.
     */
    public void OnClickSort(){
        monthTradeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearType();
                monthTradeCount.setTextColor(Utils.getContext().getResources().getColor(R.color.blue01));
                monthTradeCountBtn.setVisibility(View.VISIBLE);
                setOrderSort_item("1");
            }
        });
        terminalActiveCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearType();
                terminalActiveCount.setTextColor(Utils.getContext().getResources().getColor(R.color.blue01));
                terminalActiveCountBtn.setVisibility(View.VISIBLE);
                setOrderSort_item("2");
            }
        });
        facilitatorCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearType();
                facilitatorCount.setTextColor(Utils.getContext().getResources().getColor(R.color.blue01));
                facilitatorCountBtn.setVisibility(View.VISIBLE);
                setOrderSort_item("3");
            }
        });
        merchantCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearType();
                merchantCount.setTextColor(Utils.getContext().getResources().getColor(R.color.blue01));
                merchantCountBtn.setVisibility(View.VISIBLE);
                setOrderSort_item("4");
            }
        });
        terminalNoActiveCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearType();
                terminalNoActiveCount.setTextColor(Utils.getContext().getResources().getColor(R.color.blue01));
                terminalNoActiveCountBtn.setVisibility(View.VISIBLE);
                setOrderSort_item("5");
            }
        });
        terminalBindCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearType();
                terminalBindCount.setTextColor(Utils.getContext().getResources().getColor(R.color.blue01));
                terminalBindCountBtn.setVisibility(View.VISIBLE);
                setOrderSort_item("6");
            }
        });
        registerTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearType();
                registerTime.setTextColor(Utils.getContext().getResources().getColor(R.color.blue01));
                registerTimeBtn.setVisibility(View.VISIBLE);
                setOrderSort_item("7");
            }
        });

        // The close button only dismisses the popup and leaves the current sort in place.
        dialogCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Wires the selection icons for codes "1" to "6": each stores its code, sets the matching
     * label on typeSortBtn, closes the popup and reloads the list.
     */
    public void OnClickSortBtn(){
        monthTradeCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSort = "1";
                typeSortBtn.setText("月交易总额");
                mPopWindow.dismiss();
                // For code "1" the presenter is asked for data directly, and then a refresh is
                // triggered as well.
                presenter.getFacilitatorListV2();
                facilitatorLrev.refresh();
            }
        });
        terminalActiveCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSort = "2";
                typeSortBtn.setText("已激活终端数");
                facilitatorLrev.refresh();
                mPopWindow.dismiss();
            }
        });
        facilitatorCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSort = "3";
                typeSortBtn.setText("服务商总数");
                mPopWindow.dismiss();
                facilitatorLrev.refresh();
            }
        });
        merchantCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSort = "4";
                typeSortBtn.setText("商户总数");
                mPopWindow.dismiss();
                facilitatorLrev.refresh();
            }
        });
        terminalNoActiveCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSort = "5";
                typeSortBtn.setText("未激活终端数");
                mPopWindow.dismiss();
                facilitatorLrev.refresh();
            }
        });
        terminalBindCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSort = "6";
                typeSortBtn.setText("已绑定终端数");
                mPopWindow.dismiss();
                facilitatorLrev.refresh();
            }
        });
    }
    /**
     * Stores the code first, so the refresh below already reads the new sort through getOrderSort.
     */
    public void setOrderSort_item(String item){
        orderSort = item;
        // Each known code sets its label, refreshes and closes the popup; an unknown code changes
        // orderSort only, with no reload and the popup left open.
        switch (item){
            case "1":
                typeSortBtn.setText("月交易总额");
                // The refresh goes through onRefresh, so the re-sorted list always starts again at
                // page 1.
                facilitatorLrev.refresh();
                mPopWindow.dismiss();
                break;
            case "2":
                typeSortBtn.setText("已激活终端数");
                facilitatorLrev.refresh();
                mPopWindow.dismiss();
                break;
            case "3":
                typeSortBtn.setText("服务商总数");
                facilitatorLrev.refresh();
                mPopWindow.dismiss();
                break;
            case "4":
                typeSortBtn.setText("商户总数");
                facilitatorLrev.refresh();
                mPopWindow.dismiss();
                break;
            case "5":
                typeSortBtn.setText("未激活终端数");
                facilitatorLrev.refresh();
                mPopWindow.dismiss();
                break;
            case "6":
                typeSortBtn.setText("已绑定终端数");
                facilitatorLrev.refresh();
                mPopWindow.dismiss();
                break;
            case "7":
                // Code "7" exists only here and in the label listeners.
                typeSortBtn.setText("注册时间");
                facilitatorLrev.refresh();
                mPopWindow.dismiss();
                break;
        }
    }
}
