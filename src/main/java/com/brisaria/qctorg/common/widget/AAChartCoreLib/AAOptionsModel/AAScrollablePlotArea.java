package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Lets the plot scroll when the view is narrower than minWidth.
 */
public class AAScrollablePlotArea {
    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(int prop) {
        minWidth = prop;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float prop) {
        scrollPositionX = prop;
        return this;
    }
}
