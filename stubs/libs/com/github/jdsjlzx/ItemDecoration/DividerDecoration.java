/*
 * Stand-in for com.github.jdsjlzx:LRecyclerView's DividerDecoration (no reachable registry serves
 * it): a line of one colour under each row of the wrapped adapter (not under the refresh header,
 * added headers or footer), its height and left inset given as dimension resources.
 */
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * Draws each divider as a rectangle of the set colour in the space that getItemOffsets reserves
 * below every row of the wrapped adapter. This stub's Builder takes only a colour value, a height
 * and a left inset, so the line always runs to the list's right padding, whereas the library's
 * Builder also offers a right inset.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private final int leftPadding;

    private DividerDecoration(int color, int height, int leftPadding) {
        paint.setColor(color);
        this.height = height;
        this.leftPadding = leftPadding;
    }

    private boolean isRow(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return !(adapter instanceof LRecyclerViewAdapter) || ((LRecyclerViewAdapter) adapter).isRow(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isRow(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isRow(child, parent)) {
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int color;
        private int height;
        private int leftPadding;

        public Builder(Context context) {
            this.context = context;
        }

        /** A colour value. */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /** A dimension resource. */
        public Builder setHeight(int resource) {
            height = context.getResources().getDimensionPixelSize(resource);
            return this;
        }

        /** A dimension resource. */
        public Builder setLeftPadding(int resource) {
            leftPadding = context.getResources().getDimensionPixelSize(resource);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(color, height, leftPadding);
        }
    }
}
