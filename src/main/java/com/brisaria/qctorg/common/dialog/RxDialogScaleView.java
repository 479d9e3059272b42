/*
 * Full-screen dialog whose only content is an ImageView. One touch listener feeds every event to a
 * pinch detector, which scales the view, and to a tap detector, which closes the dialog. setImage
 * sets the bitmap and may be called before or after showing.
 */
package com.brisaria.qctorg.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 查看大图：全屏黑底显示图片，双指缩放（1到5倍），单击关闭
 */
public class RxDialogScaleView extends Dialog {

    private final ImageView imageView;
    /**
     * The scale accumulates across gestures and keeps its value if the same dialog is shown again.
     */
    private float scale = 1f;

    public RxDialogScaleView(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Example: scale 4 with factor 1.5 gives 6, which is clamped to 5. Scale 1
                        // with factor 0.8 gives 0.8, which is raised to 1.
                        scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 5f));
                        imageView.setScaleX(scale);
                        imageView.setScaleY(scale);
                        return true;
                    }
                });
        final GestureDetector tapDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        dismiss();
                        return true;
                    }
                });
        imageView.setOnTouchListener((v, event) -> {
            scaleDetector.onTouchEvent(event);
            tapDetector.onTouchEvent(event);
            // Returning true consumes every event, so the view keeps receiving the rest of each
            // gesture.
            return true;
        });
    }

    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
