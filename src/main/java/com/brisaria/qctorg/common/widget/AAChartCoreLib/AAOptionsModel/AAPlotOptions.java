package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Plot options; series applies to every series.
 */
public class AAPlotOptions {
    public AASeries series;

    public AAPlotOptions series(AASeries prop) {
        series = prop;
        return this;
    }
}
