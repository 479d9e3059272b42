/*
 * Tooltip settings for AAOptions or for a single AASeriesElement, set by chained setters that
 * return this. formatter is a plain String, so the function source is carried as text and is not
 * checked in Java.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * The tooltip shown for a point; formatter is the source of a JavaScript function.
 */
public class AATooltip {
    public Boolean enabled;
    public Boolean useHTML;
    public String formatter;
    public Boolean shared;
    public String valueSuffix;

    public AATooltip enabled(boolean prop) {
        enabled = prop;
        return this;
    }

    public AATooltip useHTML(boolean prop) {
        useHTML = prop;
        return this;
    }

    public AATooltip formatter(String prop) {
        formatter = prop;
        return this;
    }

    public AATooltip shared(boolean prop) {
        shared = prop;
        return this;
    }

    public AATooltip valueSuffix(String prop) {
        valueSuffix = prop;
        return this;
    }
}
