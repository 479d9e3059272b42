package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Title of a chart or an axis.
 */
public class AATitle {
    public String text;
    public AAStyle style;

    public AATitle text(String prop) {
        text = prop;
        return this;
    }

    public AATitle style(AAStyle prop) {
        style = prop;
        return this;
    }
}
