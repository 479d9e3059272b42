/*
 * One y axis for AAOptions, used either alone or as an element of the array passed to yAxisArray.
 * Each chained setter stores one field and returns this. Because the fields are boxed, visible and
 * opposite have three states: unset, true or false.
 */
package com.brisaria.qctorg.common.widget.AAChartCoreLib.AAOptionsModel;

/**
 * A y axis; opposite puts it on the right.
 */
public class AAYAxis {
    public Boolean visible;
    public Float gridLineWidth;
    public AALabels labels;
    public AATitle title;
    public Boolean opposite;

    public AAYAxis visible(boolean prop) {
        visible = prop;
        return this;
    }

    public AAYAxis gridLineWidth(Float prop) {
        gridLineWidth = prop;
        return this;
    }

    public AAYAxis labels(AALabels prop) {
        labels = prop;
        return this;
    }

    public AAYAxis title(AATitle prop) {
        title = prop;
        return this;
    }

    public AAYAxis opposite(boolean prop) {
        opposite = prop;
        return this;
    }
}
