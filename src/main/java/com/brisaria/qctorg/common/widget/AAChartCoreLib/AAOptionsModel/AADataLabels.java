/*
 * Data-label settings for AASeries or AAPie, set by chained setters that return this. Each boxed
 * field stays null until its own setter is called.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * The value labels drawn at the points or slices.
 */
public class AADataLabels {
    public Boolean enabled;
    public Boolean useHTML;
    public Float distance;
    public String format;

    public AADataLabels enabled(boolean prop) {
        enabled = prop;
        return this;
    }

    public AADataLabels useHTML(boolean prop) {
        useHTML = prop;
        return this;
    }

    public AADataLabels distance(Float prop) {
        distance = prop;
        return this;
    }

    public AADataLabels format(String prop) {
        format = prop;
        return this;
    }
}
