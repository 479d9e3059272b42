/*
 * Draws a ring in the largest centered square of the view. setData and setColors each replace an
 * array and invalidate. colors must have at least as many entries as data, because onDraw reads
 * colors[i] for every data index.
 */
package com.brisaria.qctorg.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brisaria.qctorg.R;

/**
 * 环形占比图：第i段按data[i]占总和的比例画弧，颜色为colors[i]；总和为0时画一圈灰色
 */
public class ChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float[] data = new float[0];
    private int[] colors = new int[0];

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setData(float[] data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size * 0.15f;
        // The stroke is centered on the oval, so the radius loses half a stroke on each side to
        // keep the ring inside the square. For a 200x100 view: size 100, stroke 15, radius 42.5,
        // centered at (100, 50).
        float radius = (size - stroke) / 2;
        paint.setStrokeWidth(stroke);
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        float total = 0;
        // Negative values count as zero here and again in the sweep below, so they get no arc.
        for (float value : data) {
            total += Math.max(0, value);
        }
        if (total <= 0) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.grayEE));
            canvas.drawArc(oval, 0, 360, false, paint);
            return;
        }
        // Arcs start at the top and run clockwise. For data {1, 3} the sweeps are 90 and 270
        // degrees, and the first arc ends at 0 degrees, the three o'clock position.
        float startAngle = -90;
        for (int i = 0; i < data.length; i++) {
            float sweep = 360 * Math.max(0, data[i]) / total;
            paint.setColor(colors[i]);
            canvas.drawArc(oval, startAngle, sweep, false, paint);
            startAngle += sweep;
        }
    }
}
