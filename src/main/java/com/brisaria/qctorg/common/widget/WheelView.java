/*
 * Fits the date-picker wheel to plain string lists: the constructor calls setIsLoop(false), data
 * and the selected index go straight to the parent, and the parent's selection callbacks are
 * passed on, with the item's index and text, to one optional OnSelectListener.
 */
package com.brisaria.qctorg.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * 省市选择用的滚轮，不循环，回调带选中项的下标
 */
public class WheelView extends DatePickerView {

    private OnSelectListener onSelectListener;

    public WheelView(Context context) {
        // Chains to the two-argument constructor so both ways of building reach setIsLoop(false).
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsLoop(false);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 换一组数据，选中第一项
     */
    public void resetData(ArrayList<String> data) {
        setData(data);
    }

    public void setDefault(int index) {
        setSelected(index);
    }

    @Override
    protected void onSelecting(int index, String text) {
        if (onSelectListener != null) {
            onSelectListener.selecting(index, text);
        }
    }

    @Override
    protected void onEndSelect(int index, String text) {
        // The parent's own end-of-selection step runs before the listener is told.
        super.onEndSelect(index, text);
        if (onSelectListener != null) {
            onSelectListener.endSelect(index, text);
        }
    }

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
