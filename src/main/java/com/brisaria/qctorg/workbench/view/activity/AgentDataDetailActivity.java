/*
 * Shows an agent data detail screen with a ring-shaped pie chart of eight fixed value bands, two
 * rows of coloured swatches that act as its legend, and two text labels that open a year-month
 * picker and an agent list popup. onCreate inflates the layout, binds the views and styles the
 * status bar. initView then rounds the three cards, wires the back control and paints the
 * swatches, and the chart is drawn last. The colors array is the state that ties the swatches to
 * the chart palette.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAPie;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.YearMonthPicker;
import com.brisaria.qctorg.workbench.view.dialog.AgentListPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AgentDataDetailActivity extends BaseActivity {

    @BindView(R.id.head_agent)
    HeadView headAgent;
    @BindView(R.id.agent_time)
    TextView agentTime;
    @BindView(R.id.agent_name)
    TextView agentName;
    @BindView(R.id.agent_data_detail_chart)
    AAChartView agentDataDetailChart;
    @BindView(R.id.agent_data_detail_ql1)
    QMUILinearLayout agentDataDetailQl1;
    @BindView(R.id.agent_data_detail_ql2)
    QMUILinearLayout agentDataDetailQl2;
    @BindView(R.id.agent_data_detail_ql3)
    QMUILinearLayout agentDataDetailQl3;
    @BindView(R.id.agent_chart_stage_1)
    ImageView agentChartStage1;
    @BindView(R.id.agent_chart_stage_2)
    ImageView agentChartStage2;
    @BindView(R.id.agent_chart_stage_3)
    ImageView agentChartStage3;
    @BindView(R.id.agent_chart_stage_4)
    ImageView agentChartStage4;
    @BindView(R.id.agent_chart_stage_5)
    ImageView agentChartStage5;
    @BindView(R.id.agent_chart_stage_6)
    ImageView agentChartStage6;
    @BindView(R.id.agent_chart_stage_7)
    ImageView agentChartStage7;
    @BindView(R.id.agent_chart_stage_8)
    ImageView agentChartStage8;
    @BindView(R.id.agent_list_stage_1)
    ImageView agentListStage1;
    @BindView(R.id.agent_list_stage_2)
    ImageView agentListStage2;
    @BindView(R.id.agent_list_stage_3)
    ImageView agentListStage3;
    @BindView(R.id.agent_list_stage_4)
    ImageView agentListStage4;
    @BindView(R.id.agent_list_stage_5)
    ImageView agentListStage5;
    @BindView(R.id.agent_list_stage_6)
    ImageView agentListStage6;
    @BindView(R.id.agent_list_stage_7)
    ImageView agentListStage7;
    @BindView(R.id.agent_list_stage_8)
    ImageView agentListStage8;

    /**
     * Rebuilt on every tap of the time label, so it holds only the most recent picker.
     */
    private YearMonthPicker yearMonthPicker;

    /**
     * Eight colours, one per value band. Index i paints swatch i+1 in both the chart group and the
     * list group, and the same array becomes the chart's colour theme. setLegend reads indices 0
     * to 7 directly, so a shorter array throws ArrayIndexOutOfBoundsException. Each entry must
     * also be a string that Color.parseColor accepts.
     */
    private String[] colors = {"#FFC005", "#F95362", "#9013FE", "#2E90F5",
            "#3CE1D8", "#949DFF", "#FF94Cd", "#2AC715"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_data_detail);
        // Binding has to follow setContentView because the lookups search the inflated layout. It
        // has to precede initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();

        // The model is built from fixed data only. Picking a month or an agent in this class
        // changes label text but never rebuilds or redraws the chart.
        AAChartModel aaChartModel = configurePieChart();

        agentDataDetailChart.aa_drawChartWithChartModel(aaChartModel);
    }

    private void initView() {
        // The same 5dp, converted to pixels for the screen density, serves as both corner radius
        // and shadow elevation, with shadow alpha 0.3. All three cards share this styling.
        agentDataDetailQl1.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 5),
                QMUIDisplayHelper.dp2px(this, 5), 0.3f);
        agentDataDetailQl2.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 5),
                QMUIDisplayHelper.dp2px(this, 5), 0.3f);
        agentDataDetailQl3.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 5),
                QMUIDisplayHelper.dp2px(this, 5), 0.3f);
        // The header's left control closes this screen. setUI is called on the value that
        // setLeftOnClick returns.
        headAgent.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        // The chart is built with legendEnabled(false), so these swatch views are the only key to
        // which colour marks which band.
        setLegend();
    }

    /**
     * The binding class wires this handler with a debouncing listener, so a fast double tap does
     * not build two pickers.
     */
    @OnClick(R.id.agent_time)
    public void onAgentTimeClicked() {
        setYearMonth();
    }

    @OnClick(R.id.agent_name)
    public void onAgentNameClicked(View view) {
        // The popup is anchored to the tapped name label. Nothing here reads back what is chosen
        // in it.
        new AgentListPopup(this).show(view);
    }

    /**
     * Each swatch's background is cast to GradientDrawable and recoloured, so every
     * agent_chart_stage and agent_list_stage view needs a shape-drawable background. Any other
     * background type throws ClassCastException. Chart swatch n and list swatch n both get
     * colors[n-1].
     */
    private void setLegend(){
        GradientDrawable sd1 = (GradientDrawable) agentChartStage1.getBackground();
        sd1.setColor(Color.parseColor(colors[0]));
        GradientDrawable sd2 = (GradientDrawable) agentChartStage2.getBackground();
        sd2.setColor(Color.parseColor(colors[1]));
        GradientDrawable sd3 = (GradientDrawable) agentChartStage3.getBackground();
        sd3.setColor(Color.parseColor(colors[2]));
        GradientDrawable sd4 = (GradientDrawable) agentChartStage4.getBackground();
        sd4.setColor(Color.parseColor(colors[3]));
        GradientDrawable sd5 = (GradientDrawable) agentChartStage5.getBackground();
        sd5.setColor(Color.parseColor(colors[4]));
        GradientDrawable sd6 = (GradientDrawable) agentChartStage6.getBackground();
        sd6.setColor(Color.parseColor(colors[5]));
        GradientDrawable sd7 = (GradientDrawable) agentChartStage7.getBackground();
        sd7.setColor(Color.parseColor(colors[6]));
        GradientDrawable sd8 = (GradientDrawable) agentChartStage8.getBackground();
        sd8.setColor(Color.parseColor(colors[7]));

        GradientDrawable sd21 = (GradientDrawable) agentListStage1.getBackground();
        sd21.setColor(Color.parseColor(colors[0]));
        GradientDrawable sd22 = (GradientDrawable) agentListStage2.getBackground();
        sd22.setColor(Color.parseColor(colors[1]));
        GradientDrawable sd23 = (GradientDrawable) agentListStage3.getBackground();
        sd23.setColor(Color.parseColor(colors[2]));
        GradientDrawable sd24 = (GradientDrawable) agentListStage4.getBackground();
        sd24.setColor(Color.parseColor(colors[3]));
        GradientDrawable sd25 = (GradientDrawable) agentListStage5.getBackground();
        sd25.setColor(Color.parseColor(colors[4]));
        GradientDrawable sd26 = (GradientDrawable) agentListStage6.getBackground();
        sd26.setColor(Color.parseColor(colors[5]));
        GradientDrawable sd27 = (GradientDrawable) agentListStage7.getBackground();
        sd27.setColor(Color.parseColor(colors[6]));
        GradientDrawable sd28 = (GradientDrawable) agentListStage8.getBackground();
        sd28.setColor(Color.parseColor(colors[7]));
    }

    public void setYearMonth(){
        // The current month, formatted as "yyyy-MM", is both the picker's upper bound and the
        // month it opens on.
        String publishTime = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // The selectable range runs from "1900-01" to the current month. The handler copies the
        // chosen string into the time label unchanged.
        yearMonthPicker = new YearMonthPicker(this, new YearMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                agentTime.setText(time);
            }
        }, "1900-01", publishTime);
        // 设置是否循环滚动
        yearMonthPicker.setIsLoop(false);
        yearMonthPicker.setTitle("请选择日期");
        // The picker opens on the current month, not on the label's text, so an earlier choice is
        // not preselected.
        yearMonthPicker.show(publishTime);
    }

    /**
     * Builds a ring chart. innerSize 80% leaves a hollow centre and size 150 sets the diameter.
     * The label format prints the band's share with one decimal, followed by its raw value in
     * parentheses. The eight values sum to 1000, so the first band (220) is labelled "22.0 %(220)"
     * and the last (40) is labelled "4.0 %(40)". The data order must match the colors order and
     * the swatch order.
     */
    AAChartModel configurePieChart() {
        return new AAChartModel()
                .chartType("pie")
                .backgroundColor("#ffffff")//图表背景颜色
                .title("")
                .legendEnabled(false)
                .subtitle("")
                .dataLabelsEnabled(false)
                .yAxisTitle("")
                .colorsTheme(colors)//设置主体颜色数组
                .series(new AAPie[]{
                        new AAPie()
                                .name("")
                                .innerSize("80%")
                                .size(150f)//设置饼图直径大小
                                .dataLabels(
                                        new AADataLabels()
                                                .enabled(true)//设置是否显示数据
                                                .useHTML(true)//允许使用富文本
                                                .distance(5f)//设置数据标签与饼图边缘的距离
                                                .format("{point.percentage:.1f} %("+"{point.y})")
                                )
                                .data(new Object[][]{
                                        {"0~5000", 220},
                                        {"5000~10000", 200},
                                        {"10000~20000", 90},
                                        {"20000~30000", 150},
                                        {"30000~50000", 120},
                                        {"50000~80000", 60},
                                        {"80000~100000", 120},
                                        {"100000以上", 40},
                                }),
                })

                ;
    }
}
