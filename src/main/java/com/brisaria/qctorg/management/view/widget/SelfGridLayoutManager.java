/*
 * Lays out RecyclerView items in rows of three equal columns, filling each row left to right
 * before starting the next. onLayoutChildren scraps the attached views and re-adds every item on
 * each pass. Each row starts below the tallest item of the previous row.
 */
package com.brisaria.qctorg.management.view.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 筛选条件网格：每行三等分，放满一行换下一行；不滚动，开启自动测量时高度随行数
 */
public class SelfGridLayoutManager extends RecyclerView.LayoutManager {

    private static final int SPAN_COUNT = 3;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // Integer division: 301 px of content width gives 100 px columns, leaving 1 px unused at
        // the right.
        int spanWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / SPAN_COUNT;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (i % SPAN_COUNT == 0) {
                // Offsets by the previous row's tallest child; rowHeight is 0 at i = 0, so the
                // first row sits at the top padding.
                top += rowHeight;
                rowHeight = 0;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            // 子项宽度固定为一格，高度按内容
            measureChildWithMargins(child, getWidth() - getPaddingLeft() - getPaddingRight() - spanWidth, 0);
            int left = getPaddingLeft() + (i % SPAN_COUNT) * spanWidth;
            int height = getDecoratedMeasuredHeight(child);
            layoutDecorated(child, left, top, left + spanWidth, top + height);
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
