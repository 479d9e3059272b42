/*
 * Axis label settings used by AAYAxis. Each chained setter stores one field and returns this, and
 * unset fields stay null.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Axis labels.
 */
public class AALabels {
    public Boolean enabled;
    public String format;
    public AAStyle style;

    public AALabels enabled(boolean prop) {
        enabled = prop;
        return this;
    }

    public AALabels format(String prop) {
        format = prop;
        return this;
    }

    public AALabels style(AAStyle prop) {
        style = prop;
        return this;
    }
}
