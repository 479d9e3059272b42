/*
 * Shows the agent's merchant statistics: a header with account name, merchant count, run-off count
 * and run-off rate, above a list of per-merchant statistics with an optional name filter. onCreate
 * binds the views, styles the status bar, sets up the list and then creates both presenters.
 * onStart requests the list from MchStatisticPresenter and the header from BaseInfoPresenter each
 * time the screen becomes visible. A search from the keyboard's search key or the search row
 * repeats the list request, and getAgentName supplies the filter. getMchStatisticSuccess replaces
 * the list and getBaseInfoSuccess fills the header.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.model.bean.MchStatistic;
import com.brisaria.qctorg.workbench.presenter.MchStatisticPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IMchStatistic;
import com.brisaria.qctorg.workbench.view.adapter.MchStatisticAdapter;

import java.util.ArrayList;
import java.util.List;

public class MchStatisticsActivity extends BaseActivity implements IMchStatistic, IBaseInfo {

    @BindView(R.id.head_mch_statistic)
    HeadView headMchStatistic;
    @BindView(R.id.lrev_mch_statistics)
    LRecyclerView lrevMchStatistics;
    @BindView(R.id.tv_mch_statistic_my_name)
    TextView tvMchStatisticMyName;
    @BindView(R.id.tv_mch_statistic_total)
    TextView tvMchStatisticTotal;
    @BindView(R.id.tv_mch_statistic_away)
    TextView tvMchStatisticAway;
    @BindView(R.id.tv_mch_statistic_percent)
    TextView tvMchStatisticPercent;
    @BindView(R.id.et_mch_statistic)
    EditText etMchStatistic;
    private LRecyclerViewAdapter adapter;
    private MchStatisticAdapter mchStatisticAdapter;
    private MchStatisticPresenter presenter;
    private BaseInfoPresenter baseInfoPresenter;
    /**
     * Local copy of the latest list, replaced on each successful load; the adapter holds its own
     * list, set through setItems.
     */
    private List<MchStatistic> mchStatistics=new ArrayList<>();
    /**
     * Used only in refreshComplete; initLrev turns paging off, so no further pages are requested.
     */
    private static final int PageSize= 20;
    private String searchName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mchstatistics);
        ButterKnife.bind(this);
        StatusBarUtils.with(this)
                .setDrawable(R.drawable.status_bg)
                .init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
         initLrev();
          // initPresenter runs last here but still before onStart, which needs both presenters to
          // be non-null.
          initPresenter();

    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.getMchStatistic();
        baseInfoPresenter.getBaseInfo();
    }

    private void initView() {
        headMchStatistic.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();
        etMchStatistic.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etMchStatistic.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etMchStatistic.getWindowToken(), 0);
                     //   实现搜索业务
                    presenter.getMchStatistic();
                    return true;
                }
                return false;
            }
        });
    }

    private void initPresenter() {
        presenter=new MchStatisticPresenter(this);
        baseInfoPresenter=new BaseInfoPresenter(this);

    }

    private void initLrev() {
        //创建RecyclerView的Adapter
        mchStatisticAdapter=new MchStatisticAdapter(this);
        // LRecyclerViewAdapter wraps MchStatisticAdapter to add the header and footer handling
        // LRecyclerView needs. Change notifications go through the wrapper, while data goes to the
        // inner adapter.
        adapter = new LRecyclerViewAdapter(mchStatisticAdapter);
        //设置layoutManager
        lrevMchStatistics.setLayoutManager(new LinearLayoutManager(this));
        //设置adapter
        lrevMchStatistics.setAdapter(adapter);
        //设置分隔线
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.orangeE8))
                .setHeight(R.dimen.dp_0_5)
                .build();
        lrevMchStatistics.addItemDecoration(divider);
        //设置底部加载样式
        lrevMchStatistics.setLoadingMoreProgressStyle(22);
        //禁止下拉刷新
        lrevMchStatistics.setPullRefreshEnabled(false);
        //禁止上拉加载更多
        lrevMchStatistics.setLoadMoreEnabled(false);

    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();

    }

    private void setItems(List<MchStatistic> mchStatistics) {
        mchStatisticAdapter.setDataList(mchStatistics);
    }

    @OnClick(R.id.ll_mch_statistic_total)
    public void onLlMchStatisticTotalClicked() {
           // Both summary rows open the same route; the "type" extra, TOTAL here and AWAY in the
           // next handler, is the only difference between them.
           ARouter.getInstance().build("/qctorg/mchtotal").withString("type","TOTAL").navigation();
    }

    @OnClick(R.id.ll_mch_statistic_away)
    public void onLlMchStatisticAwayClicked() {
        ARouter.getInstance().build("/qctorg/mchtotal").withString("type","AWAY").navigation();

    }

    @OnClick(R.id.ll_mch_statistic_search)
    public void onLlMchStatisticSearchClicked() {
        presenter.getMchStatistic();
    }

    @Override
    public void getMchStatisticFail() {

    }

    @Override
    public void getBaseInfFail() {

    }

    /**
     * Supplies the search filter through IMchStatistic. The text is trimmed and an empty result
     * becomes null, so "  Li " yields "Li" and a blank box yields null.
     */
    @Override
    public String getAgentName() {
        searchName=etMchStatistic.getText().toString().trim();
        if(TextUtils.isEmpty(searchName)){
            return null;
        }else{
        return searchName;}
    }

    @Override
    public void getMchStatisticSuccess(List<MchStatistic> mchStatistics) {
        // The old rows are dropped before the new list goes to the adapter and is copied locally,
        // so each response replaces the list instead of adding to it.
        this.mchStatistics.clear();
        setItems(mchStatistics);
        this.mchStatistics.addAll(mchStatistics);
        // Ends LRecyclerView's loading state, then the wrapper adapter is told to redraw.
        lrevMchStatistics.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    @Override
    public void getBaseInfoSuccess(BaseInfo data) {
        tvMchStatisticMyName.setText(data.getAccount());
        tvMchStatisticTotal.setText(data.getMchCount());
        // The run-off count is joined to an empty string to turn it into text; the rate goes
        // through RxDataTool.percent2Value with 2 and is shown with a percent sign.
        tvMchStatisticAway.setText(data.getRunOffMchCount()+"");
        tvMchStatisticPercent.setText(RxDataTool.percent2Value(data.getMchRunOffRate(),2)+"%");
    }
}
