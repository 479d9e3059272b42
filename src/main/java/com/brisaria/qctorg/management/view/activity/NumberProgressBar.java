/*
 * Draws a horizontal progress bar on one line: a blue reached segment, a percentage label, then a
 * grey unreached segment. setMax and setProgress clamp their values and invalidate, and
 * setProgress also reports the clamped value to the listener. onMeasure sizes the height to the
 * label's text height plus vertical padding.
 */
package com.brisaria.qctorg.management.view.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 横向进度条：已完成部分、百分比文字、未完成部分依次画在一行上
 */
public class NumberProgressBar extends View {

    private static final int REACHED_COLOR = 0xFF1D8BFC;
    private static final int UNREACHED_COLOR = 0xFFCCCCCC;

    private int max = 100;
    private int progress = 0;
    private OnProgressBarListener listener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are converted from dp and sp at construction so that they scale with screen
        // density.
        barHeight = dp(2);
        textOffset = dp(3);
        textPaint.setColor(REACHED_COLOR);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setMax(int max) {
        // A non-positive max is ignored, which keeps max above zero for the divisions in onDraw;
        // progress is cut down if it now exceeds the new max.
        if (max > 0) {
            this.max = max;
            progress = Math.min(progress, max);
            invalidate();
        }
    }

    /**
     * 进度限定在0到max之间
     */
    public void setProgress(int progress) {
        // Clamped into 0..max, e.g. with max 100 a value of 150 becomes 100 and -5 becomes 0; the
        // listener receives the clamped value.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
        if (listener != null) {
            listener.onProgressChange(this.progress, max);
        }
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (textPaint.descent() - textPaint.ascent() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percentage, truncated: progress 1 of max 3 gives 1*100/3 = 33%.
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        // The bar width leaves out the label and a gap on each side of it, so bar and text
        // together fit inside the padding.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - textOffset * 2;
        float centerY = getHeight() / 2f;
        // Worked: with width 200 and progress 30 of 100, the reached part ends at left + 60.
        float reachedEnd = left + width * progress / max;

        barPaint.setColor(REACHED_COLOR);
        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, barPaint);
        }
        // At zero progress no reached bar is drawn, and the label starts flush at the left without
        // the leading gap.
        float textStart = reachedEnd + (progress > 0 ? textOffset : 0);
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        barPaint.setColor(UNREACHED_COLOR);
        // At 100% the unreached start lands exactly on the right padding edge, so the grey
        // remainder is skipped.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, getWidth() - getPaddingRight(), centerY + barHeight / 2, barPaint);
        }
    }
}
