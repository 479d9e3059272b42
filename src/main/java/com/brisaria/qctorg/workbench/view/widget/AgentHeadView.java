/*
 * Builds the header of an agent data screen: it inflates its layout, lets ButterKnife fill the
 * annotated fields and click handlers, and exposes the root through getView. setChart, called once
 * data arrives, shows the total count and draws a line chart whose options come from ChartUtil.
 * Three sort headers each flip their own direction flag on click, then update the selected state
 * and arrow rotations through setOrderByType. Each click reports the column code (1 number, 2
 * amount, 3 activity) with a direction code to the listener passed in the constructor.
 */
package com.brisaria.qctorg.workbench.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.brisaria.qctorg.workbench.model.bean.AgentChart;

public class AgentHeadView {

    private Context context;

    /**
     * One flag per sort column, kept independently: switching columns leaves the other flags as
     * they were, so returning to a column continues its own toggle sequence. Starting false makes
     * the first click on any column send direction 2.
     */
    private boolean numberOrder = false;
    private boolean amountOrder = false;
    private boolean activityOrder = false;

    private View view;
    private AgentChart chart;
    private OnClickListener onClickListener;

    @BindView(R.id.head_agent_number)
    TextView headAgentNumber;
    @BindView(R.id.agent_chart)
    AAChartView agentChart;
    @BindView(R.id.agent_detail)
    LinearLayout agentDetail;
    @BindView(R.id.head_agent_order_number_iv)
    ImageView headAgentOrderNumberIv;
    @BindView(R.id.head_agent_order_number)
    LinearLayout headAgentOrderNumber;
    @BindView(R.id.head_agent_order_amount_iv)
    ImageView headAgentOrderAmountIv;
    @BindView(R.id.head_agent_order_amount)
    LinearLayout headAgentOrderAmount;
    @BindView(R.id.head_agent_order_activity_iv)
    ImageView headAgentOrderActivityIv;
    @BindView(R.id.head_agent_order_activity)
    LinearLayout headAgentOrderActivity;

    private AAChartModel aaChartModel;
    private AAOptions aaOptions;

    public AgentHeadView(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        // Binding happens here, so the bound fields are usable as soon as the constructor returns;
        // setChart depends on that.
        initView();
    }

    /**
     * Expects a non-null chart with a non-null list; each call rebuilds the chart options from
     * scratch.
     */
    public void setChart(AgentChart chart) {
        this.chart = chart;
        headAgentNumber.setText(chart.getTotalCount());
        ChartUtil chartUtil = new ChartUtil(chart.getList());
        agentChart.aa_drawChartWithChartOptions(chartUtil.configureTripleYAxesMixedChart());
    }

    public View getView() {
        return view;
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.layout_agent_data_lhead, null, false);
        ButterKnife.bind(this, view);
    }

    /**
     * Clears selection and arrow rotation on all three headers first, so at most one column looks
     * active; an unknown type leaves all cleared. Direction 1 turns the arrow 180 degrees, any
     * other value leaves it at 0.
     */
    private void setOrderByType(int type, int orderType) {
        headAgentOrderNumber.setSelected(false);
        headAgentOrderNumberIv.animate().rotation(0);
        headAgentOrderAmount.setSelected(false);
        headAgentOrderAmountIv.animate().rotation(0);
        headAgentOrderActivity.setSelected(false);
        headAgentOrderActivityIv.animate().rotation(0);

        switch (type) {
            case 1:
                headAgentOrderNumber.setSelected(true);
                if (orderType == 1) {
                    headAgentOrderNumberIv.animate().rotation(180);
                } else {
                    headAgentOrderNumberIv.animate().rotation(0);
                }
                break;
            case 2:
                headAgentOrderAmount.setSelected(true);
                if (orderType == 1) {
                    headAgentOrderAmountIv.animate().rotation(180);
                } else {
                    headAgentOrderAmountIv.animate().rotation(0);
                }
                break;
            case 3:
                headAgentOrderActivity.setSelected(true);
                if (orderType == 1) {
                    headAgentOrderActivityIv.animate().rotation(180);
                } else {
                    headAgentOrderActivityIv.animate().rotation(0);
                }
                break;
        }
    }


    @OnClick(R.id.agent_detail)
    public void onAgentDetailClicked() {
        ARouter.getInstance().build("/qctorg/agentdatadetail").navigation();
    }

    @OnClick(R.id.head_agent_order_number)
    public void onHeadAgentOrderNumberClicked() {
        // Example: the first click sees false, sets it true and sends (1, 2) with the arrow
        // upright; the next click sends (1, 1) and rotates the arrow 180 degrees.
        if (numberOrder) {
            numberOrder = false;
            setOrderByType(1, 1);
            onClickListener.OnClick(1, 1);
        } else {
            numberOrder = true;
            setOrderByType(1, 2);
            onClickListener.OnClick(1, 2);
        }
    }

    @OnClick(R.id.head_agent_order_amount)
    public void onHeadAgentOrderAmountClicked() {
        if (amountOrder) {
            amountOrder = false;
            setOrderByType(2, 1);
            onClickListener.OnClick(2, 1);
        } else {
            amountOrder = true;
            setOrderByType(2, 2);
            onClickListener.OnClick(2, 2);
        }
    }

    @OnClick(R.id.head_agent_order_activity)
    public void onHeadAgentOrderActivityClicked() {
        if (activityOrder) {
            activityOrder = false;
            setOrderByType(3, 1);
            onClickListener.OnClick(3, 1);
        } else {
            activityOrder = true;
            setOrderByType(3, 2);
            onClickListener.OnClick(3, 2);
        }
    }

    /**
     * Receives the column code first and the direction code (1 or 2) second, in the same order
     * setOrderByType takes them.
     */
    public interface OnClickListener {
        void OnClick(int orderType, int order);
    }
}
