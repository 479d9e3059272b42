/*
 * A freehand drawing view. Finished strokes are kept in an off-screen bitmap, and the stroke in
 * progress is drawn as a path on top of it. Touching down starts a path, each move extends it, and
 * lifting the finger paints the path into the cache bitmap and resets the path. onDraw draws the
 * cache first and then the live path. clear repaints the cache white, and getCachebBitmap exposes
 * the cache.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

public class SignatureView extends View {

    private Path path;
    private Paint paint;
    private Canvas cacheCanvas;
    private Bitmap cachebBitmap;


    public Bitmap getCachebBitmap() {
        return cachebBitmap;
    }

    public SignatureView(Context context) {
        super(context);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        path = new Path();
        // Starts with a 1000x1000 cache filled white, so strokes can be kept before the first size
        // change.
        cachebBitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cachebBitmap);
        cacheCanvas.drawColor(Color.WHITE);
    }

    public void clear() {
        if (cacheCanvas != null) {
            // The whole cache is painted white with the shared paint, then the paint is set back
            // to black so later strokes still draw in black.
            paint.setColor(Color.WHITE);
            cacheCanvas.drawPaint(paint);
            paint.setColor(Color.BLACK);
            cacheCanvas.drawColor(Color.WHITE);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(cachebBitmap, 0, 0, null);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The cache only grows: each side becomes the larger of its current size and the new size,
        // and old content is copied to the top-left. For example, a 1000x1000 cache and a 1080x600
        // view give a 1080x1000 bitmap, while an 800x600 view returns early and keeps the old
        // bitmap.
        int curW = cachebBitmap != null ? cachebBitmap.getWidth() : 0;
        int curH = cachebBitmap != null ? cachebBitmap.getHeight() : 0;

        if (curW >= w && curH >= h) {
            return;
        }
        if (curW < w) curW = w;
        if (curH < h) curH = h;
        Bitmap newBitmap = Bitmap.createBitmap(curW, curH, Bitmap.Config.ARGB_8888);

        Canvas newCanvas = new Canvas();
        newCanvas.setBitmap(newBitmap);
        if (cachebBitmap != null) {
            newCanvas.drawBitmap(cachebBitmap, 0, 0, null);
        }
        cachebBitmap = newBitmap;
        cacheCanvas = newCanvas;
    }

    private float cur_x, cur_y;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cur_x = x;
                cur_y = y;
                path.moveTo(cur_x, cur_y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Extends the path from the last touch point to the new one, then stores the new
                // point for the next move event.
                path.quadTo(cur_x, cur_y, x, y);
                cur_x = x;
                cur_y = y;
                break;
            case MotionEvent.ACTION_UP:
                // Commits the finished stroke into the cache and empties the path, so onDraw stops
                // drawing it separately.
                cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                break;
        }
        invalidate();

        // Returning true keeps this view receiving the move and up events of the same gesture.
        return true;
    }
}
