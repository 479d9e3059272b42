/*
 * Collects a few flat chart settings through chained setters and expands them on demand into the
 * nested AAOptions tree that AAChartView serializes. Each setter only stores its value and returns
 * the same model, so calls can be chained in any order. Nothing is built until aa_toAAOptions is
 * called, and each call builds a fresh tree from the values held at that moment.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator;

import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAChart;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AALegend;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAPlotOptions;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AASeries;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AATitle;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel.AAYAxis;

/**
 * A chart described in a few flat settings; aa_toAAOptions turns it into the full options.
 */
public class AAChartModel {
    private String chartType;
    private Object backgroundColor;
    private String title;
    private String subtitle;
    /**
     * The legend is on unless turned off, while data labels start off because an unset boolean
     * field is false.
     */
    private boolean legendEnabled = true;
    private boolean dataLabelsEnabled;
    private String yAxisTitle;
    private Object[] colorsTheme;
    private Object[] series;

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel backgroundColor(Object prop) {
        backgroundColor = prop;
        return this;
    }

    public AAChartModel title(String prop) {
        title = prop;
        return this;
    }

    public AAChartModel subtitle(String prop) {
        subtitle = prop;
        return this;
    }

    public AAChartModel legendEnabled(boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel yAxisTitle(String prop) {
        yAxisTitle = prop;
        return this;
    }

    public AAChartModel colorsTheme(Object[] prop) {
        colorsTheme = prop;
        return this;
    }

    public AAChartModel series(Object[] prop) {
        series = prop;
        return this;
    }

    /**
     * Builds a new options tree on every call, so a change made to this model afterwards needs
     * another call, and another draw, before it shows.
     */
    public AAOptions aa_toAAOptions() {
        AAOptions options = new AAOptions()
                .chart(new AAChart().type(chartType).backgroundColor(backgroundColor))
                .title(new AATitle().text(title))
                .legend(new AALegend().enabled(legendEnabled))
                .plotOptions(new AAPlotOptions().series(new AASeries()
                        .dataLabels(new AADataLabels().enabled(dataLabelsEnabled))))
                .colors(colorsTheme)
                .series(series);
        // AAOptions has no chained setter for subtitle, and its yAxis setter only takes an array,
        // so these two are assigned on the fields; yAxis, typed Object, here holds a single axis.
        // A null subtitle or axis title still yields the wrapping objects, with only their text
        // left unset.
        options.subtitle = new AATitle().text(subtitle);
        options.yAxis = new AAYAxis().title(new AATitle().text(yAxisTitle));
        return options;
    }
}
