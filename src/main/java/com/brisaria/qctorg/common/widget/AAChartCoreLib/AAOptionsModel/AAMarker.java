/*
 * Marker settings used by AASeries, set through chained setters that return this. radius stays
 * null until set.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * The point markers of a line.
 */
public class AAMarker {
    public Float radius;
    public String symbol;

    public AAMarker radius(Float prop) {
        radius = prop;
        return this;
    }

    public AAMarker symbol(String prop) {
        symbol = prop;
        return this;
    }
}
