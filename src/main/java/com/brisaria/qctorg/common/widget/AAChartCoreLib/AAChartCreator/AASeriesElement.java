package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator;

import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AATooltip;

/**
 * One series of a chart: its name, type, data and the y axis (by index) it is drawn against.
 */
public class AASeriesElement {
    public String name;
    public String type;
    public Integer yAxis;
    public Object[] data;
    public AATooltip tooltip;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement type(String prop) {
        type = prop;
        return this;
    }

    public AASeriesElement yAxis(int prop) {
        yAxis = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }

    public AASeriesElement tooltip(AATooltip prop) {
        tooltip = prop;
        return this;
    }
}
