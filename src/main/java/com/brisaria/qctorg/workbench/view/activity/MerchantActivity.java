/*
 * Lists merchants page by page through MerchantPresenter, which reads every query parameter back
 * from this activity's IMerchant getters: page number, page size, name, date range and sort order.
 * The filter state lives in fields. Each filter change (name search, date picker, sort toggle)
 * resets the other filters and calls merchantLrev.refresh(). Its refresh listener sets page to 0
 * and asks the presenter for data, so getPageNo hands out page 1. Results come back in
 * getMerchantListSuccess, which replaces the rows for page 1 and appends them for later pages. A
 * row's merge switch stores the merchant code and a Y/N flag, then calls mergeBenefit; success and
 * failure both reload the list.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Context;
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
import com.brisaria.qctorg.common.widget.CustomDatePicker;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Merchant;
import com.brisaria.qctorg.workbench.presenter.MerchantPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IMerchant;
import com.brisaria.qctorg.workbench.view.adapter.MerchantAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 商户管理：按名称搜索、入网时间区间筛选、时间升降序，分页列出商户；行内开关设置挂账合并
 */
public class MerchantActivity extends BaseActivity implements IMerchant {

    @BindView(R.id.merchant_head)
    HeadView merchantHead;
    @BindView(R.id.merchant_et)
    EditText merchantEt;
    @BindView(R.id.merchant_lrev)
    LRecyclerView merchantLrev;
    @BindView(R.id.merchant_time_ll)
    LinearLayout merchantTimeLl;
    @BindView(R.id.merchant_head_right_tv)
    TextView merchantHeadRightTv;
    @BindView(R.id.merchant_head_time_tv)
    TextView merchantHeadTimeTv;
    @BindView(R.id.merchant_head_time_ll)
    LinearLayout merchantHeadTimeLl;

    /**
     * Created in initPresenter, after initLrev has installed listeners that use it; those
     * listeners only fire after onCreate has finished.
     */
    private MerchantPresenter presenter;
    private MerchantAdapter merchantAdapter;
    private LRecyclerViewAdapter adapter;
    private VaryViewHelper helper;

    /**
     * Sent to the server through getPageSize and also passed to refreshComplete when each response
     * ends.
     */
    private static final int PageSize = 20;
    /**
     * Row total reported by the last response, compared with mCurrentCounter to decide whether
     * another page exists.
     */
    private int TOTAL_COUNTER;
    /**
     * Rows loaded so far: reset to the first page's size, then grown by each appended page.
     */
    private int mCurrentCounter;
    /**
     * Last page number requested or received. getPageNo pre-increments it, so 0 means the next
     * request asks for page 1.
     */
    private int page = 0;

    /**
     * Filter values the presenter pulls through the getters. orderSort is "desc" while
     * merchantTimeLl is selected and "asc" otherwise.
     */
    private String searchName;
    private String startDate;
    private String endDate;
    private String orderSort = "desc";

    /**
     * Target of the merge switch, written just before mergeBenefit so the presenter reads them
     * through getMchCode and getEnableCombined.
     */
    private String mchCode;
    private String enableCombined;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 工作台新增商户带入统计的时间区间
        startDate = getIntent().getStringExtra("start");
        // Read before initView, which shows the range in the header when both extras are
        // non-empty.
        endDate = getIntent().getStringExtra("end");
        initView();
        initLrev();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so returning from another screen reloads from
        // page 1 with the current filters.
        merchantLrev.refresh();
    }

    private void initView() {
        merchantHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        // Selected means descending, matching the initial orderSort.
        merchantTimeLl.setSelected(true);
        // The range shows only when both dates are present and non-empty; otherwise the header
        // keeps the filter label.
        if (null != startDate && !"".equals(startDate) && null != endDate && !"".equals(endDate)) {
            showRange(startDate + "\n" + endDate);
        }

        merchantEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) merchantEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(merchantEt.getWindowToken(), 0);
                    // 按名称搜索时清除时间区间
                    searchName = merchantEt.getText().toString();
                    // A name search and a date range are exclusive, so the range and sort order
                    // are reset before reloading.
                    showRange(null);
                    orderSort = "desc";
                    merchantTimeLl.setSelected(true);
                    startDate = null;
                    endDate = null;
                    merchantLrev.refresh();
                    return true;
                }
                return false;
            }
        });

        // Used by the list callbacks to switch between the data, empty and no-network views.
        helper = new VaryViewHelper.Builder().build(this);
    }

    /**
     * 显示所选时间区间；null 时恢复【筛选】
     */
    private void showRange(String range) {
        // A null range hides the time box and shows the filter label; a non-null range does the
        // reverse.
        merchantHeadTimeLl.setVisibility(range == null ? View.GONE : View.VISIBLE);
        merchantHeadRightTv.setVisibility(range == null ? View.VISIBLE : View.GONE);
        merchantHeadTimeTv.setText(range);
    }

    private void initLrev() {
        merchantAdapter = new MerchantAdapter(this);
        merchantAdapter.setOnClickListener(new MerchantAdapter.OnClickListener() {
            @Override
            public void openMergeAmount(String code) {
                // Both callbacks only differ in the flag, "Y" to turn merging on and "N" to turn
                // it off.
                mchCode = code;
                enableCombined = "Y";
                presenter.mergeBenefit();
            }

            @Override
            public void closeMergeAmount(String code) {
                mchCode = code;
                enableCombined = "N";
                presenter.mergeBenefit();
            }
        });
        adapter = new LRecyclerViewAdapter(merchantAdapter);
        merchantLrev.setLayoutManager(new LinearLayoutManager(this));
        merchantLrev.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHeight(R.dimen.dp_5)
                .build();
        merchantLrev.addItemDecoration(divider);
        merchantLrev.setLoadingMoreProgressStyle(22);
        merchantLrev.setPullRefreshEnabled(true);
        merchantLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes getPageNo return 1, so getMerchantListSuccess takes the
                // replace-the-list branch.
                page = 0;
                presenter.getMchList();
            }
        });
        merchantLrev.setLoadMoreEnabled(true);
        merchantLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With 45 rows, pages of 20 bring the counter to 20, 40 and 45. Once 45 is no
                // longer below 45, only the no-more footer is set.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getMchList();
                } else {
                    merchantLrev.setNoMore(true);
                }
            }
        });
        merchantLrev.setHeaderViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        merchantLrev.setFooterViewColor(R.color.blue01, R.color.gray33, R.color.transparent);
        merchantLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    private void initPresenter() {
        presenter = new MerchantPresenter(this);
    }

    @OnClick(R.id.merchant_head_right)
    public void merchantHeadRight() {
        // Today is both the latest selectable date and the date the picker opens on.
        String nowDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String time1) {
                // Choosing a range clears the name search and resets to descending before
                // reloading.
                showRange(time + "\n" + time1);
                startDate = time;
                endDate = time1;
                orderSort = "desc";
                merchantTimeLl.setSelected(true);
                searchName = null;
                merchantEt.setText("");
                merchantLrev.refresh();
            }

            @Override
            public void reset() {
                // Reset drops both the range and the name search, so the reload is unfiltered.
                showRange(null);
                startDate = null;
                endDate = null;
                orderSort = "desc";
                merchantTimeLl.setSelected(true);
                searchName = null;
                merchantEt.setText("");
                merchantLrev.refresh();
            }
        }, "1900-01-01", nowDate);
        datePicker.setIsLoop(false);
        datePicker.show(nowDate);
    }

    @OnClick(R.id.merchant_time_ll)
    public void merchantTimeLl() {
        // 选中为降序，未选中为升序
        if (merchantTimeLl.isSelected()) {
            merchantTimeLl.setSelected(false);
            orderSort = "asc";
        } else {
            merchantTimeLl.setSelected(true);
            orderSort = "desc";
        }
        merchantLrev.refresh();
    }

    @Override
    public int getPageNo() {
        // Has a side effect: each call advances page, so a request must call it exactly once. From
        // 0 it returns 1, from 1 it returns 2.
        return ++page;
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

    @Override
    public String getMchCode() {
        return mchCode;
    }

    @Override
    public String getMchSearchName() {
        // An empty search box is sent as null, meaning no name filter.
        if (null != searchName && !"".equals(searchName)) {
            return searchName;
        }
        return null;
    }

    @Override
    public String getEnableSdk() {
        return null;
    }

    @Override
    public String getEnableCombined() {
        return enableCombined;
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
    public String getBeginTime() {
        // Returns the same values as getStartDate and getEndDate.
        return startDate;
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
    public String getMchNo() {
        return null;
    }

    @Override
    public void getMerchantListSuccess(ListData<Merchant> listData) {
        // The page number is taken from the response, so the next getPageNo continues from the
        // page the server returned.
        page = listData.getPageNo();
        TOTAL_COUNTER = listData.getRowsCount();
        List<Merchant> list = listData.getList();
        // On page 1 the list is replaced and the empty view shows if there are no rows; later
        // pages are appended and added to the counter.
        if (page == 1) {
            if (list.size() <= 0) {
                helper.showEmptyView();
            } else {
                helper.showDataView();
            }
            merchantAdapter.setDataList(list);
            mCurrentCounter = list.size();
        } else {
            merchantAdapter.addAll(list);
            mCurrentCounter += list.size();
        }
        // Ends the pull-to-refresh or load-more indicator.
        merchantLrev.refreshComplete(PageSize);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMerchantListFail() {
        // The no-network view is only used when the first page fails. Decrementing page undoes the
        // increment, so after page 2 fails, the next getPageNo asks for 2 again.
        if (page == 1) {
            helper.showNoNteworkView();
        }
        page--;
        merchantLrev.refreshComplete(PageSize);
    }

    @Override
    public void getCountSuccess(String count) {

    }

    @Override
    public void getCountFail() {

    }

    @Override
    public void enableSdkAuthSuccess() {

    }

    @Override
    public void enableSdkAuthFail() {

    }

    @Override
    public void modifyNableCombinedSuccess() {
        // Reloads so each row's switch shows the value now stored on the server.
        PromptToast.makeText(this, "设置成功", true).show();
        merchantLrev.refresh();
    }

    @Override
    public void modifyNableCombinedFail() {
        // 开关恢复为服务端的状态
        merchantLrev.refresh();
    }

    @Override
    public View getVaryView() {
        return merchantLrev;
    }

    @Override
    public void reGetData() {
        // Same restart as the refresh listener: page 0, so the request asks for page 1.
        page = 0;
        presenter.getMchList();
    }
}
