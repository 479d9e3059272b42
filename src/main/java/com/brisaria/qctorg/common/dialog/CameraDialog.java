/*
 * Shows a full-width popup with OCR, camera, phone and delete rows plus a close row, and passes
 * taps to the host through the nested OnClickListener. The constructor inflates the layout and
 * binds the five TextViews with ButterKnife. It then sets up dismissal on outside touches and
 * wires the click handlers. setType chooses which of the four option rows appear. Callers
 * construct the popup, call setType and then show it.
 */
package com.brisaria.qctorg.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;

public class CameraDialog extends PopupWindow {

    @BindView(R.id.ocr)
    TextView ocr;
    @BindView(R.id.camera)
    TextView camera;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.close)
    TextView close;

    public CameraDialog(Context context, final OnClickListener onClickListener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_camera, null);
        // Binding has to come before the listeners below are attached, because the annotated
        // fields stay null until ButterKnife fills them from this inflated view.
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);
        // PopupWindow relies on a background drawable to handle outside touches, and a transparent
        // one provides this without changing how the layout looks.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                }
                return false;
            }
        });
        ocr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.ocrOnClick();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.cameraOnClick();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.phoneOnClick();
            }
        });
    }

    /**
     * Hides all four option rows first, then shows one row for each value given: S shows ocr, T
     * camera, C phone, D delete. Repeated values do no harm. An empty call leaves every option
     * hidden, and close keeps its layout visibility. Example: setType(T, C) shows only camera and
     * phone.
     */
    public void setType(Type... types) {
        ocr.setVisibility(View.GONE);
        camera.setVisibility(View.GONE);
        phone.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        for (Type type : types) {
            switch (type) {
                case S:
                    ocr.setVisibility(View.VISIBLE);
                    break;
                case T:
                    camera.setVisibility(View.VISIBLE);
                    break;
                case C:
                    phone.setVisibility(View.VISIBLE);
                    break;
                case D:
                    delete.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * The popup calls each callback without dismissing itself, so the implementer decides whether
     * to call dismiss.
     */
    public interface OnClickListener {
        void ocrOnClick();

        void cameraOnClick();

        void albumOnClick();

        void phoneOnClick();
    }

    public enum Type {
        S, T, C, D;
    }

}
