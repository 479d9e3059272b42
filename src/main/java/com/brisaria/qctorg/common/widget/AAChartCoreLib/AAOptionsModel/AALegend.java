/*
 * Legend on/off flag. It is null until enabled is called, and the setter returns this.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * The legend.
 */
public class AALegend {
    public Boolean enabled;

    public AALegend enabled(boolean prop) {
        enabled = prop;
        return this;
    }
}
