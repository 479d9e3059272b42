/*
 * Records a finger stroke as timed points and paints it, segment by segment, into an offscreen
 * bitmap that onDraw only copies. Each move lets addPoint draw a curve through the previous point,
 * ending at the midpoint to the new one; finishStroke closes the stroke at the lifted point. Pen
 * width falls as smoothed speed rises and blends across segments through lastWidth.
 */
package com.brisaria.qctorg.common.widget.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brisaria.qctorg.common.widget.signature.util.Bezier;
import com.brisaria.qctorg.common.widget.signature.util.TimedPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Pad to sign on with a finger. Each stroke is drawn as smooth curves through the touch points,
 * thinner where the finger moves fast. getSignatureBitmap gives the signature on white.
 */
public class SignaturePad extends View {

    /**
     * Share of the newest speed in the smoothed speed; the other 0.1 comes from the previous
     * smoothed value.
     */
    private static final float VELOCITY_FILTER_WEIGHT = 0.9f;

    private List<TimedPoint> points = new ArrayList<>();
    private Bezier bezier = new Bezier();
    private Paint paint;
    private float minWidth;
    private float maxWidth;
    /**
     * Width the last drawn segment ended at; the next segment starts from it so widths never jump.
     */
    private float lastWidth;
    private float lastVelocity;
    /**
     * Created on first drawing at the view's size; strokes stay in it until clear().
     */
    private Bitmap signatureBitmap;
    private Canvas signatureCanvas;
    private OnSignedListener onSignedListener;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        minWidth = 2 * density;
        maxWidth = 5 * density;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnSignedListener(OnSignedListener onSignedListener) {
        this.onSignedListener = onSignedListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TimedPoint point = new TimedPoint().set(event.getX(), event.getY(), event.getEventTime());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the gesture over mid-stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                points.clear();
                lastVelocity = 0;
                lastWidth = (minWidth + maxWidth) / 2;
                points.add(point);
                if (onSignedListener != null) {
                    onSignedListener.onStartSigning();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(point);
                break;
            case MotionEvent.ACTION_UP:
                addPoint(point);
                finishStroke();
                if (onSignedListener != null) {
                    onSignedListener.onSigned();
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * 每来一个点，画出前一个点附近的一段曲线：从上一段的终点到前两点的中点
     */
    private void addPoint(TimedPoint point) {
        points.add(point);
        int n = points.size();
        // Drawing needs the point before the newest as control and the newest to place the
        // segment's end.
        if (n < 3) {
            return;
        }
        TimedPoint p0 = points.get(n - 3);
        TimedPoint p1 = points.get(n - 2);
        // The first segment starts at the stroke's first point; later ones start at the midpoint
        // where the previous one ended, so they join.
        TimedPoint start = n == 3 ? p0 : midPoint(p0, p1);
        // E.g. a new speed of 2 px/ms after a smoothed 1 gives 0.9 * 2 + 0.1 * 1 = 1.9.
        float velocity = VELOCITY_FILTER_WEIGHT * point.velocityFrom(p1) + (1 - VELOCITY_FILTER_WEIGHT) * lastVelocity;
        // With density 1: speed 0 gives the maximum 5, speed 1.9 gives 5 / 2.9 ≈ 1.72, raised to
        // the minimum 2.
        float width = Math.max(maxWidth / (velocity + 1), minWidth);
        drawCurve(start, p1, midPoint(p1, point), width);
        lastVelocity = velocity;
    }

    /**
     * 画到最后一个点为止；只点了一下时画一个圆点
     */
    private void finishStroke() {
        int n = points.size();
        TimedPoint last = points.get(n - 1);
        // A tap puts the down and up points at one place, which gets a single dot at the current
        // width.
        if (n == 2 && last.distanceTo(points.get(0)) == 0) {
            ensureSignatureBitmap();
            paint.setStrokeWidth(lastWidth);
            signatureCanvas.drawPoint(last.x, last.y, paint);
            return;
        }
        // Two distinct points draw from the first; otherwise addPoint's last segment ended at this
        // midpoint, so the stroke runs straight on to the lifted point.
        TimedPoint start = n == 2 ? points.get(0) : midPoint(points.get(n - 2), last);
        drawCurve(start, last, last, lastWidth);
    }

    /**
     * 以control为控制点从start画到end，笔宽由上一段的宽度渐变到endWidth
     */
    private void drawCurve(TimedPoint start, TimedPoint control, TimedPoint end, float endWidth) {
        ensureSignatureBitmap();
        // The quadratic curve start-control-end is raised to an equal cubic by placing both cubic
        // controls two thirds of the way toward control.
        TimedPoint control1 = new TimedPoint().set(start.x + (control.x - start.x) * 2 / 3, start.y + (control.y - start.y) * 2 / 3, 0);
        TimedPoint control2 = new TimedPoint().set(end.x + (control.x - end.x) * 2 / 3, end.y + (control.y - end.y) * 2 / 3, 0);
        bezier.set(start, control1, control2, end);
        // E.g. bezier.length() of 10.2 gives 12 steps, so 13 dots at t = 0, 1/12, ..., 1.
        int steps = (int) Math.ceil(bezier.length()) + 1;
        for (int i = 0; i <= steps; i++) {
            float t = (float) i / steps;
            float x = (float) bezier.point(t, start.x, control1.x, control2.x, end.x);
            float y = (float) bezier.point(t, start.y, control1.y, control2.y, end.y);
            paint.setStrokeWidth(lastWidth + t * (endWidth - lastWidth));
            signatureCanvas.drawPoint(x, y, paint);
        }
        lastWidth = endWidth;
    }

    private TimedPoint midPoint(TimedPoint a, TimedPoint b) {
        return new TimedPoint().set((a.x + b.x) / 2, (a.y + b.y) / 2, (a.timestamp + b.timestamp) / 2);
    }

    private void ensureSignatureBitmap() {
        if (signatureBitmap == null) {
            // Needs the view laid out: createBitmap rejects a zero width or height.
            signatureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            signatureCanvas = new Canvas(signatureBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
    }

    public void clear() {
        points.clear();
        signatureBitmap = null;
        signatureCanvas = null;
        invalidate();
        if (onSignedListener != null) {
            onSignedListener.onClear();
        }
    }

    /**
     * 白底的签名图片，与签名板同大小
     */
    public Bitmap getSignatureBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The pad's bitmap is transparent where nothing is drawn, so the white fill becomes the
        // background.
        canvas.drawColor(Color.WHITE);
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
        return bitmap;
    }

    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }
}
