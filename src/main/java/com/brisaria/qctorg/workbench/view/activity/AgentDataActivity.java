/*
 * Drives an agent statistics screen: a date range and an optional sort and agent filter are kept
 * in fields, and each change re-requests the chart and the agent table through AgentDataPresenter,
 * which gets them back through the IAgentData getters. Results come back through
 * getAgentChartSuccess and getAgentDataSuccess, which fill the list header and the LRecyclerView
 * list. An orientation sensor listener, registered only between onResume and onPause, turns the
 * screen to landscape to draw a chart of the loaded data, and back to portrait. onCreate must
 * build the views and the presenter before initLRev, because the list's click listeners call the
 * presenter.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.brisaria.qctorg.common.widget.CustomDatePicker;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.model.bean.AgentChart;
import com.brisaria.qctorg.workbench.model.bean.AgentData;
import com.brisaria.qctorg.workbench.presenter.AgentDataPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IAgentData;
import com.brisaria.qctorg.workbench.view.adapter.AgentAdapter;
import com.brisaria.qctorg.workbench.view.dialog.AgentDataPopup;
import com.brisaria.qctorg.workbench.view.widget.AgentHeadView;
import com.brisaria.qctorg.workbench.view.widget.ChartUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AgentDataActivity extends BaseActivity implements IAgentData,SensorEventListener{

    private SensorManager sm;
    /**
     * Holds "portrait" or "land"; the head's left button reads it to decide between closing the
     * screen and going back to portrait.
     */
    private String orientation = "portrait";//竖屏

    @BindView(R.id.agent_head)
    HeadView agentHead;
    @BindView(R.id.agemt_date_tv)
    TextView agemtDateTv;
    @BindView(R.id.agent_date)
    LinearLayout agentDate;
    @BindView(R.id.agent_time)
    TextView agentTime;
    @BindView(R.id.agent_name)
    TextView agentName;
    @BindView(R.id.agent_lrev)
    LRecyclerView agentLrev;
    @BindView(R.id.agent_portrait)
    LinearLayout agentPortrait;
    @BindView(R.id.agent_status_left)
    View agentStatusLeft;
    @BindView(R.id.agent_status_right)
    View agentStatusRight;
    @BindView(R.id.agent_land)
    LinearLayout agentLand;
    @BindView(R.id.agent_chart)
    AAChartView agentChart;

    private AgentHeadView headView;
    /**
     * Formats every range bound as yyyy-MM-dd; the same strings are shown in agentTime and
     * returned by getBeginTime and getEndTime.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Shared and changed by every range calculation, so each calculation first resets it to the
     * current time.
     */
    Calendar calendar = Calendar.getInstance();
    private CustomDatePicker datePicker;

    private AgentDataPresenter presenter;
    /**
     * The last chart loaded; it stays null until the first success, and onSensorChanged does
     * nothing while it is null.
     */
    private AgentChart chart;

    private String headBeginTime;
    private String headEndTime;
    /**
     * At most one of these three sort fields is non-null at a time, holding "ASC" or "DESC"; they
     * are set by the list header clicks.
     */
    String countSort;
    String amountSort;
    String activateSort;
    /**
     * Null means no agent is selected; it is set from a list row click and cleared by a click on
     * position 0.
     */
    private String agentId;

    List<AgentData> agentDatas;
    private LRecyclerViewAdapter adapter;
    private AgentAdapter agentAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_data);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        StatusBarUtils.with(this)
                .setDrawable(R.drawable.status_bg)
                .init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);//字体变黑

        // Only the service is fetched here; the listener is registered in onResume, so no events
        // arrive before then.
        sm = (SensorManager) getSystemService(SENSOR_SERVICE);

        initView();
        initPresenter();
        initLRev();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so the chart and the table
        // are reloaded with the current range and sort.
        presenter.getAgentChart();
        presenter.getAgentTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the orientation sensor at its fastest rate; onPause unregisters it, so no rotation
        // happens while the screen is not in front.
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sm.unregisterListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Each status spacer gets the status bar height as its width and the full height of its
        // parent.
        agentStatusLeft.setLayoutParams(new LinearLayout.LayoutParams(QMUIStatusBarHelper.getStatusbarHeight(Utils.getContext()), LinearLayout.LayoutParams.MATCH_PARENT));
        agentStatusRight.setLayoutParams(new LinearLayout.LayoutParams(QMUIStatusBarHelper.getStatusbarHeight(Utils.getContext()), LinearLayout.LayoutParams.MATCH_PARENT));
        agentHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape the back arrow does not close the screen; it goes back to portrait
                // and shows the portrait layout again.
                if ("portrait".equals(orientation)) {//竖屏点击为返回
                    finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    orientation = "portrait";
                    agentPortrait.setVisibility(View.VISIBLE);
                    agentLand.setVisibility(View.GONE);
                }
            }
        }).setUI();
        // Default range runs from the 1st of the month to yesterday. On the 15th this gives the
        // 1st to the 14th; on the 1st, yesterday falls in the previous month, so the range covers
        // all of that month.
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE,-1);
        String endTime = sdf.format(calendar.getTime());
        calendar.set(Calendar.DATE,1);
        String beginTime = sdf.format(calendar.getTime());
        headBeginTime = beginTime;
        headEndTime = endTime;
        agentTime.setText(beginTime+"~"+endTime);

    }

    private void initPresenter() {
        presenter = new AgentDataPresenter(this);
    }

    @OnClick(R.id.agent_time)
    public void onAgentTimeClicked() {
        // Builds the picker bounds: the end is yesterday and the start is two months before
        // yesterday, and both strings go to CustomDatePicker.
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE,-1);
        String endTime = sdf.format(calendar.getTime());
        calendar.add(Calendar.MONTH,-2);
        String beginTime = sdf.format(calendar.getTime());
        datePicker = new CustomDatePicker(this,
                new CustomDatePicker.ResultHandler() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void handle(String startTime, String eTime) {
                        agentTime.setText(startTime+"~"+eTime);
                        headBeginTime = startTime;
                        headEndTime = eTime;
                        presenter.getAgentChart();
                        presenter.getAgentTab();
                    }

                    @Override
                    public void reset() {
                        calendar.setTime(new Date());
                        calendar.add(Calendar.DATE,-1);
                        String endTime = sdf.format(calendar.getTime());
                        calendar.set(Calendar.DATE,1);
                        String beginTime = sdf.format(calendar.getTime());
                        agentTime.setText(beginTime+"~"+endTime);
                        headBeginTime = beginTime;
                        headEndTime = endTime;
                        presenter.getAgentChart();
                        presenter.getAgentTab();
                    }
                }, beginTime, endTime);

        datePicker.setIsLoop(false);
        datePicker.show(endTime);
    }

    @OnClick(R.id.agent_date)
    public void onAgentDateClicked(View v) {
        new AgentDataPopup(this, new AgentDataPopup.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void selectType(int type) {
                // Type 1 is the current month up to yesterday. Type 2 is the whole previous month:
                // in March it runs from February 1st to February 28th or 29th, using
                // getActualMaximum. Any other type changes nothing.
                if (type==1) {
                    agemtDateTv.setText("本月");
                    calendar.setTime(new Date());
                    calendar.add(Calendar.DATE,-1);
                    String endTime = sdf.format(calendar.getTime());
                    calendar.set(Calendar.DATE,1);
                    String beginTime = sdf.format(calendar.getTime());
                    agentTime.setText(beginTime+"~"+endTime);
                    headBeginTime = beginTime;
                    headEndTime = endTime;
                    presenter.getAgentChart();
                    presenter.getAgentTab();
                } else if (type==2) {
                    agemtDateTv.setText("上月");
                    calendar.setTime(new Date());
                    calendar.add(Calendar.MONTH,-1);
                    calendar.set(Calendar.DATE,1);
                    String beginTime = sdf.format(calendar.getTime());
                    // The calendar already points at day 1 of the previous month here, so
                    // getActualMaximum gives that month's length.
                    calendar.set(Calendar.DATE,calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    String endTime = sdf.format(calendar.getTime());
                    agentTime.setText(beginTime+"~"+endTime);
                    headBeginTime = beginTime;
                    headEndTime = endTime;
                    presenter.getAgentChart();
                    presenter.getAgentTab();
                }
            }
        }).show(v);
    }

    private void initLRev() {
        agentDatas = new ArrayList<>();
        agentAdapter = new AgentAdapter(this);
        adapter = new LRecyclerViewAdapter(agentAdapter);
        agentLrev.setLayoutManager(new LinearLayoutManager(this));
        agentLrev.setAdapter(adapter);
        agentLrev.setLoadingMoreProgressStyle(22);
        agentLrev.setPullRefreshEnabled(false);
        agentLrev.setLoadMoreEnabled(false);
        // Pull refresh and load more are both off, so the list shows just what one getAgentTab
        // result returns.
        agentLrev.setHeaderViewColor(R.color.blue01,R.color.gray33 ,R.color.transparent);
        agentLrev.setFooterViewColor(R.color.blue01, R.color.gray33 ,R.color.transparent);
        agentLrev.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
        //头部View 条目点击
        headView = new AgentHeadView(this, new AgentHeadView.OnClickListener() {
            @Override
            public void OnClick(int type, int order) {
                // Clearing all three first keeps only the clicked column sorted. An order other
                // than 1 or 2 leaves all three null, so the table reloads unsorted.
                countSort = null;
                amountSort = null;
                activateSort = null;
                if (type == 1) {
                    if (order == 1) {
                        countSort = "ASC";
                    } else if (order == 2) {
                        countSort = "DESC";
                    }
                } else  if (type == 2) {
                    if (order == 1) {
                        amountSort = "ASC";
                    } else if (order == 2) {
                        amountSort = "DESC";
                    }
                }else  if (type == 3) {
                    if (order == 1) {
                        activateSort = "ASC";
                    } else if (order == 2) {
                        activateSort = "DESC";
                    }
                }
                presenter.getAgentTab();
            }
        });
        //代理商列表 条目点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 clears the agent filter and reloads the chart, but only if a filter
                // was set. Position 1 is ignored. Any other position indexes agentDatas directly
                // with the adapter position and filters the chart by that agent.
                if (position==0) {
                    if (agentId != null) {
                        agentId = null;
                        presenter.getAgentChart();
                    }
                } else if (position!=1) {
                    agentId = agentDatas.get(position).getAgentId();
                    presenter.getAgentChart();
                }
            }
        });
        // The header is added after the click listener is set, and it takes the adapter's first
        // position.
        adapter.addHeaderView(headView.getView());
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private void setItems(List<AgentData> list) {
        agentAdapter.setDataList(list);
    }

    /**
     * These getters expose the current range, sort and agent filter through IAgentData; each one
     * returns the field as it is, including null.
     */
    @Override
    public String getBeginTime() {
        return headBeginTime;
    }

    @Override
    public String getEndTime() {
        return headEndTime;
    }

    @Override
    public String getCountSort() {
        return countSort;
    }

    @Override
    public String getAmountSort() {
        return amountSort;
    }

    @Override
    public String getActivateSort() {
        return activateSort;
    }

    @Override
    public String getAgentId() {
        return agentId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getAgentChartSuccess(AgentChart chart) {
        // Stored so that onSensorChanged can draw the landscape chart from it later.
        this.chart = chart;
        // Scrolls back to the top so the header, which shows this chart, is in view after each
        // reload.
        agentLrev.scrollToPosition(0);
        agentName.setText(chart.getAgentName());
        headView.setChart(chart);
    }

    @Override
    public void getAgentDataSuccess(List<AgentData> dataListData) {
        // The list is replaced, not merged, and item clicks index into this new list.
        agentDatas = dataListData;
        setItems(agentDatas);
        notifyDataSetChanged();
    }

    /**
     * A failure does nothing, so the screen keeps the last chart and list it showed.
     */
    @Override
    public void getAgentChartFail() {

    }

    @Override
    public void getAgentDataFail() {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Rotation waits for a chart, because landscape mode draws from chart.getList().
        if (chart == null)
            return;
        synchronized (this) {
            // Comparing against the requested orientation makes each switch, and each chart
            // redraw, happen once per change and not on every sensor event.
            int screenMode = getRequestedOrientation();
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                // values[2] is the roll in degrees from the orientation sensor. 40 to 70 gives
                // landscape, -10 to 10 gives portrait, and -70 to -40 gives reverse landscape.
                // Rolls in the gaps, such as 25, keep the current mode; for example 55 turns
                // landscape on and 5 turns it off.
                if (40 < event.values[2] && event.values[2] < 70) {//横屏
                    if (screenMode!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        orientation = "land";
                        // The chart is rebuilt from the stored data each time landscape is
                        // entered, so it shows the most recent chart result.
                        agentChart.aa_drawChartWithChartOptions(new ChartUtil(chart.getList()).configureTripleYAxesMixedChart());
                        agentPortrait.setVisibility(View.GONE);
                        agentLand.setVisibility(View.VISIBLE);
                    }
                } else if (-10 < event.values[2] && event.values[2] < 10) {//竖屏
                    if (screenMode!=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        orientation = "portrait";
                        agentPortrait.setVisibility(View.VISIBLE);
                        agentLand.setVisibility(View.GONE);
                    }
                } else if (-70 < event.values[2] && event.values[2] < -40) {//反向横屏
                    if (screenMode!=ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        orientation = "land";
                        agentChart.aa_drawChartWithChartOptions(new ChartUtil(chart.getList()).configureTripleYAxesMixedChart());
                        agentPortrait.setVisibility(View.GONE);
                        agentLand.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
