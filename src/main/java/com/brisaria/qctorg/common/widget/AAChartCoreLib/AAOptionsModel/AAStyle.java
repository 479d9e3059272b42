package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Text style of a chart label or title.
 */
public class AAStyle {
    public String color;

    public AAStyle color(String prop) {
        color = prop;
        return this;
    }
}
