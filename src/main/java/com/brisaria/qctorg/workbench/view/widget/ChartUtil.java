/*
 * Turns a list of AgentData into a two-series line chart configuration. The constructor copies the
 * dates, the amounts scaled down by 10000 and the activation counts into three parallel arrays of
 * equal length. configureTripleYAxesMixedChart then places them on a shared x axis with two y
 * axes, amount on the left and activations on the right, each colored by one entry of
 * colorsThemeArr. The result is a horizontally scrollable chart with a shared HTML tooltip and no
 * legend.
 */
package com.brisaria.qctorg.workbench.view.widget;

import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAChart;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AALabels;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AALegend;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAMarker;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAPlotOptions;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AASeries;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AATitle;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AATooltip;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAXAxis;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAYAxis;
import com.brisaria.qctorg.workbench.model.bean.AgentData;

import java.math.BigDecimal;
import java.util.List;

public class ChartUtil {

    /**
     * Index 0 colors the amount axis, its tooltip dot and the first series; index 1 does the same
     * for activations, because colors are applied in series order.
     */
    private String[] colorsThemeArr = {
            "#E8772C",
            "#2D60EA",
    };

    //x轴数据
    private String[] xAxis;
    //y轴数据
    private Object[] yAxisAmount;
    private Object[] yAxisActivity;


    /**
     * A null list throws here; an empty one gives zero-length arrays. Example: a total of 123456
     * becomes 12.3456 and is truncated, not rounded, to 12.34, matching the 万元 suffix the tooltip
     * adds.
     */
    public ChartUtil(List<AgentData> list) {
        xAxis = new String[list.size()];
        yAxisAmount = new Object[list.size()];
        yAxisActivity = new Object[list.size()];
        for (int i = 0; i < list.size(); i++) {
            xAxis[i] = list.get(i).getStatDate();
            double temp = list.get(i).getTotalAmount() / 10000.0;
            yAxisAmount[i] = BigDecimal.valueOf(temp).setScale(2, BigDecimal.ROUND_DOWN);
            yAxisActivity[i] = list.get(i).getActivateNum();
        }
    }

    public AAOptions configureTripleYAxesMixedChart() {

        final AATitle title = new AATitle().text("");

        // The local name shadows the field, which is why the categories are read through
        // this.xAxis.
        final AAXAxis xAxis = new AAXAxis()
                .visible(true)
                .categories(this.xAxis);

        final AAYAxis yAxisLeft = new AAYAxis()
                .visible(true)
                .gridLineWidth(1f)
                .labels(new AALabels()
                        .enabled(true)
                        .format("{value}")
                        .style(new AAStyle().color(colorsThemeArr[0]))
                )
                .title(new AATitle()
                        .text("")
                        .style(new AAStyle().color(colorsThemeArr[0]))
                )
                .opposite(false);

        final AAYAxis yAxisRight = new AAYAxis()
                .visible(true)
                .gridLineWidth(1f)
                .labels(new AALabels()
                        .enabled(true)
                        .format("{value}")
                        .style(new AAStyle().color(colorsThemeArr[1]))
                )
                .title(new AATitle()
                        .text("")
                        .style(new AAStyle().color(colorsThemeArr[1]))
                )
                .opposite(true);

        // The formatter assumes points[0] belongs to the amount series and points[1] to the
        // activation series, which follows from the order of the series array passed last;
        // reordering the series would attach the wrong units.
        AATooltip aaTooltip = new AATooltip()
                .enabled(true)
                .useHTML(true)
                .formatter("function () {\n" +
                        "        var s = '<b>' +  this.x + '</b>' + '<br/>';\n" +
                        "        var colorDot1 = '<span style=\\\"' + 'color:" + colorsThemeArr[0] + "; font-size:13px\\\"' + '>\u25C9</span> ';\n" +
                        "        var colorDot2 = '<span style=\\\"' + 'color:" + colorsThemeArr[1] + "; font-size:13px\\\"' + '>\u25C9</span> ';\n" +
                        "        var s1 = colorDot1  + this.points[0].series.name + ': ' + this.points[0].y + '万元' + '<br/>';\n" +
                        "        var s2 =  colorDot2 + this.points[1].series.name + ': ' + this.points[1].y + '台';\n" +
                        "        s += s1 + s2;\n" +
                        "        return s;\n" +
                        "    }")
                .shared(true);

        // yAxis(0) ties this series to yAxisLeft because that axis is first in yAxisArray; the
        // second series uses index 1 for yAxisRight.
        AASeriesElement aSeries1 = new AASeriesElement()
                .name("交易金额")
                .type("line")
                .yAxis(0)
                .data(yAxisAmount)
                .tooltip(new AATooltip().valueSuffix("万元"));

        AASeriesElement aSeries2 = new AASeriesElement()
                .name("激活终端")
                .type("line")
                .yAxis(1)
                .data(yAxisActivity)
                .tooltip(new AATooltip().valueSuffix("台"));

        // With a minimum plot width of 500, data that does not fit scrolls sideways, and position
        // 1 opens the chart at its right end.
        final AAChart chart = new AAChart()
                .type("line")
                .panning(true)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(500)
                        .scrollPositionX(1f));  //滚动条位置(取值0到1)

        // The legend stays hidden; series names appear only in the tooltip.
        final AALegend legend = new AALegend()
                .enabled(false);

        final AAPlotOptions plotOptions = new AAPlotOptions()
                .series(new AASeries()
                        .stacking("")
                );

        // A marker radius of 0 hides the point dots, so only the lines are drawn; it is set on the
        // series options after they are created.
        plotOptions.series.marker(new AAMarker()
                .radius(0f)
                .symbol("circle")
        );

        // The order of yAxisArray and of the series array fixes the axis indexes and the point
        // order the tooltip relies on.
        return new AAOptions()
                .chart(chart)
                .title(title)
                .colors(colorsThemeArr)
                .xAxis(xAxis)
                .yAxisArray(new AAYAxis[]{yAxisLeft, yAxisRight})
                .tooltip(aaTooltip)
                .legend(legend)
                .plotOptions(plotOptions)
                .series(new AASeriesElement[]{aSeries1, aSeries2});
    }
}
