/*
 * Narrows CustomDatePicker, built with the "yyyy-MM" format, to a one-result handler: the parent's
 * handle passes two strings and only the first goes on, while reset does nothing.
 */
package com.brisaria.qctorg.common.widget;

import android.content.Context;

/**
 * 年月选择：滚轮限定在startTime..endTime（yyyy-MM）之间，确定把选中的yyyy-MM交给handle
 */
public class YearMonthPicker extends CustomDatePicker {

    public YearMonthPicker(Context context, final ResultHandler handler, String startTime, String endTime) {
        super(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime, String endTime) {
                handler.handle(startTime);
            }

            @Override
            public void reset() {
            }
        }, startTime, endTime, "yyyy-MM");
    }

    public void setTitle(String title) {
        // titleTv belongs to the parent class; only its text changes here.
        titleTv.setText(title);
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
