/*
 * Settings applied to every series through AAPlotOptions.series: stacking, marker and dataLabels.
 * AAChartModel fills only dataLabels, and the chained setters return this.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Options shared by every series.
 */
public class AASeries {
    public String stacking;
    public AAMarker marker;
    public AADataLabels dataLabels;

    public AASeries stacking(String prop) {
        stacking = prop;
        return this;
    }

    public AASeries marker(AAMarker prop) {
        marker = prop;
        return this;
    }

    public AASeries dataLabels(AADataLabels prop) {
        dataLabels = prop;
        return this;
    }
}
