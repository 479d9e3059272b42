/*
 * Root of the options tree. Chained setters each store one branch and return this, so a whole tree
 * can be built in one expression, as AAChartModel does. No setter covers subtitle, which is
 * assigned on the field.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * The whole set of chart options AAChartView hands to its page as JSON. yAxis holds one axis or
 * an array of them.
 */
public class AAOptions {
    public AAChart chart;
    public AATitle title;
    public AATitle subtitle;
    public Object[] colors;
    public AAXAxis xAxis;
    /**
     * Typed Object so that it can hold either a single AAYAxis, assigned on the field directly, or
     * an AAYAxis[] given through yAxisArray.
     */
    public Object yAxis;
    public AATooltip tooltip;
    public AALegend legend;
    public AAPlotOptions plotOptions;
    public Object[] series;

    public AAOptions chart(AAChart prop) {
        chart = prop;
        return this;
    }

    public AAOptions title(AATitle prop) {
        title = prop;
        return this;
    }

    public AAOptions colors(Object[] prop) {
        colors = prop;
        return this;
    }

    public AAOptions xAxis(AAXAxis prop) {
        xAxis = prop;
        return this;
    }

    public AAOptions yAxisArray(AAYAxis[] prop) {
        yAxis = prop;
        return this;
    }

    public AAOptions tooltip(AATooltip prop) {
        tooltip = prop;
        return this;
    }

    public AAOptions legend(AALegend prop) {
        legend = prop;
        return this;
    }

    public AAOptions plotOptions(AAPlotOptions prop) {
        plotOptions = prop;
        return this;
    }

    public AAOptions series(Object[] prop) {
        series = prop;
        return this;
    }
}
