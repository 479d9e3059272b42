/*
 * X-axis settings: a visible flag that stays null until set, and category labels kept in the order
 * given. The setters chain.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * The x axis: its categories.
 */
public class AAXAxis {
    public Boolean visible;
    public String[] categories;

    public AAXAxis visible(boolean prop) {
        visible = prop;
        return this;
    }

    public AAXAxis categories(String[] prop) {
        categories = prop;
        return this;
    }
}
