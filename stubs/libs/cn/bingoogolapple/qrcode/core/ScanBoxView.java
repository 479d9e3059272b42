/*
 * Stand-in for cn.bingoogolapple:bga-qrcode-zxing (no reachable registry serves it): the scan box
 * drawn over the preview, a plain frame in the middle of the scanner view.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint paint = new Paint();
    private boolean onlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public boolean getIsOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
