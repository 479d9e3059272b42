/*
 * Draws a round progress indicator: a full grey ring, a blue arc that grows clockwise from the top
 * in proportion to value/max, and the whole-number percentage centred inside. The setters only
 * store the new value and queue a redraw, so onDraw reads max and value on every pass.
 */
package com.brisaria.qctorg.workbench.view.widget.roundUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brisaria.qctorg.R;

/**
 * 圆形进度条：底环、进度弧和居中的百分比文字
 */
public class RoundProgressBar extends View {
    /**
     * One paint strokes both rings; onDraw sets its colour before each arc.
     */
    private Paint ringPaint;
    private Paint textPaint;
    /**
     * Reused on every draw instead of allocating a new rectangle per frame.
     */
    private RectF rect = new RectF();
    private int max = 100;
    private int value;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke width also sets how far the ring is inset from the edges in onDraw.
        ringPaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_5));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.blue01));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDimension(R.dimen.dp_20));
    }

    public void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    /**
     * 可在非主线程调用
     */
    public void setValue(int value) {
        this.value = value;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the rectangle's edge, so insetting by half its width keeps the
        // whole ring inside the view: with a 10 px stroke and a 200 px side, rect runs from 5 to
        // 195.
        float half = ringPaint.getStrokeWidth() / 2;
        // The smaller side is used, so in a view that isn't square the ring sits in the top-left
        // square.
        float size = Math.min(getWidth(), getHeight());
        rect.set(half, half, size - half, size - half);
        ringPaint.setColor(getResources().getColor(R.color.grayEE));
        canvas.drawArc(rect, 0, 360, false, ringPaint);
        ringPaint.setColor(getResources().getColor(R.color.blue01));
        // -90 degrees starts the arc at twelve o'clock; 360f makes the sweep a float, so value 25
        // of max 100 gives 90 degrees.
        canvas.drawArc(rect, -90, 360f * value / max, false, ringPaint);
        // ascent is negative and descent positive, so subtracting their average from the centre
        // puts the text's middle, not its baseline, at the centre.
        float baseLine = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        // Integer division truncates: value 1 of max 3 shows 33%.
        canvas.drawText(value * 100 / max + "%", size / 2, baseLine, textPaint);
    }
}
