/*
 * Draws a vertical wheel of strings and turns finger drags into a selected index. Each touch move
 * adds to moveLength; step turns every half row of offset into a move to the neighboring item.
 * onDraw then paints the rows around selectedIndex, shifted by the offset left over. On release
 * the offset snaps back to zero.
 */
package com.brisaria.qctorg.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brisaria.qctorg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：中间一行为选中项，上下拖动切换，松手后选中项变了才回调
 */
public class DatePickerView extends View {

    private static final int SHOW_COUNT = 5;// 可见行数

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int normalColor;

    private List<String> dataList = new ArrayList<>();
    private int selectedIndex;
    private int downIndex;
    private float moveLength;// 拖动偏移，始终在半行以内
    private float lastY;
    private boolean isLoop = true;
    private boolean canScroll = true;
    private onSelectListener selectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        selectedColor = ContextCompat.getColor(context, R.color.blue01);
        normalColor = ContextCompat.getColor(context, R.color.gray99);
    }

    public void setData(List<String> data) {
        // The list is copied and the selection returns to the first item, so callers select an
        // item after setting the data.
        dataList = data == null ? new ArrayList<String>() : new ArrayList<>(data);
        selectedIndex = 0;
        moveLength = 0;
        invalidate();
    }

    /**
     * Out-of-range indexes are ignored and leave the selection as it was. This includes the -1
     * that setSelected(String) passes for unknown text.
     */
    public void setSelected(int index) {
        if (index >= 0 && index < dataList.size()) {
            selectedIndex = index;
            moveLength = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 拖动中经过一行
     */
    protected void onSelecting(int index, String text) {
    }

    /**
     * 松手后选中项变了
     */
    protected void onEndSelect(int index, String text) {
        if (selectListener != null) {
            selectListener.onSelect(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        float itemHeight = getHeight() / (float) SHOW_COUNT;
        if (size == 0 || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // Runs from -3 to 3: the five visible rows plus one beyond each edge, so rows sliding in
        // during a drag are already drawn.
        for (int i = -SHOW_COUNT / 2 - 1; i <= SHOW_COUNT / 2 + 1; i++) {
            int index = selectedIndex + i;
            if (isLoop) {
                // Wraps negative indexes as well: with 12 items, index -2 becomes (-2 % 12 + 12) %
                // 12 = 10.
                index = (index % size + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + moveLength;
            // 越靠近中间字越大越清楚
            float near = Math.max(0f, 1 - Math.abs(y - centerY) / centerY);
            paint.setColor(i == 0 ? selectedColor : normalColor);
            // near is 1 at the center and 0 at half the view height away or more. Text size
            // therefore runs from 0.3 to 0.45 of a row, and alpha from 76 to 255.
            paint.setTextSize(itemHeight * (0.3f + 0.15f * near));
            paint.setAlpha((int) (255 * (0.3f + 0.7f * near)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent (ascent is negative) centers the glyphs
            // vertically on y.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed when the wheel is locked or empty.
        if (!canScroll || dataList.isEmpty()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                downIndex = selectedIndex;
                break;
            case MotionEvent.ACTION_MOVE:
                moveLength += event.getY() - lastY;
                lastY = event.getY();
                step();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveLength = 0;
                invalidate();
                // A drag that passes other rows and comes back to where it started reports
                // nothing.
                if (selectedIndex != downIndex) {
                    onEndSelect(selectedIndex, dataList.get(selectedIndex));
                }
                break;
        }
        return true;
    }

    /**
     * 偏移超过半行就换到上一项或下一项；不循环时到头停住
     */
    private void step() {
        int size = dataList.size();
        float half = getHeight() / (float) SHOW_COUNT / 2;
        if (half <= 0) {
            return;
        }
        // Dragging down (a positive offset) moves to the previous item. With rows 40 px tall, half
        // is 20: an offset of 50 moves back one item and leaves 10, while -25 moves forward one
        // item and leaves 15.
        while (moveLength > half) {
            // Without looping, the wheel stops at either end and holds the offset at half a row.
            if (!isLoop && selectedIndex == 0) {
                moveLength = half;
                return;
            }
            selectedIndex = (selectedIndex - 1 + size) % size;
            moveLength -= half * 2;
            onSelecting(selectedIndex, dataList.get(selectedIndex));
        }
        while (moveLength < -half) {
            if (!isLoop && selectedIndex == size - 1) {
                moveLength = -half;
                return;
            }
            selectedIndex = (selectedIndex + 1) % size;
            moveLength += half * 2;
            onSelecting(selectedIndex, dataList.get(selectedIndex));
        }
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
