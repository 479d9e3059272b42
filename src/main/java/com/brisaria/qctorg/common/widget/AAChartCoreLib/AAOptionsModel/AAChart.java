/*
 * Chart-level branch of AAOptions, filled by chained setters that each store one value and return
 * this. Because panning is a boxed Boolean, it stays null until set, so unset differs from false.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Chart-wide settings: type, background, panning and scrolling.
 */
public class AAChart {
    public String type;
    public Object backgroundColor;
    public Boolean panning;
    public AAScrollablePlotArea scrollablePlotArea;

    public AAChart type(String prop) {
        type = prop;
        return this;
    }

    public AAChart backgroundColor(Object prop) {
        backgroundColor = prop;
        return this;
    }

    public AAChart panning(boolean prop) {
        panning = prop;
        return this;
    }

    public AAChart scrollablePlotArea(AAScrollablePlotArea prop) {
        scrollablePlotArea = prop;
        return this;
    }
}
