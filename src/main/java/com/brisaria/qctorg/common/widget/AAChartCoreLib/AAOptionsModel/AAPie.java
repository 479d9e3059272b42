/*
 * Describes a pie series for the series array of AAOptions, with chained setters that store one
 * field each and return this. innerSize is kept as a String, while size is a boxed Float that
 * stays null until set.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * A pie series: data rows of {name, value}; innerSize above 0 makes a ring.
 */
public class AAPie {
    public String name;
    public String innerSize;
    public Float size;
    public AADataLabels dataLabels;
    public Object[] data;

    public AAPie name(String prop) {
        name = prop;
        return this;
    }

    public AAPie innerSize(String prop) {
        innerSize = prop;
        return this;
    }

    public AAPie size(Float prop) {
        size = prop;
        return this;
    }

    public AAPie dataLabels(AADataLabels prop) {
        dataLabels = prop;
        return this;
    }

    public AAPie data(Object[] prop) {
        data = prop;
        return this;
    }
}
