/*
 * Shows a dropdown of five message-type filters. It extends PopupWindow, but what appears on
 * screen is an inner PopupWindow built in initView, and show, isShowing and dismiss all act on
 * that inner window. Tapping an option reports its index, 0 to 4, to the listener and closes the
 * dropdown.
 */
package com.brisaria.qctorg.mine.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisaria.qctorg.R;

/**
 * @包名 com.brisaria.qctorg.mine.view.dialog
 * @类名 com.brisaria.qctorg.mine.view.dialog.MassageDialog
 * @描述 类型筛选弹出框
 */

public class MassageDialog extends PopupWindow implements View.OnClickListener {
    /**
     * The popup that is actually displayed; this object's own PopupWindow state is not used for
     * display.
     */
    private PopupWindow massageTypePop;
    private Context context;
    /**
     * Must be non-null: onClick calls it without a check.
     */
    private OnClickListener listener;

    public MassageDialog(Context context, OnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        initView();
    }

    private void initView() {
        // Inflated with no parent, so root layout params are ignored and the size is set
        // explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_massage, null, false);
        // The last argument makes the popup focusable, so it takes touch and key input while open.
        massageTypePop = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        massageTypePop.setFocusable(true);
        massageTypePop.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on
        // platform versions that require one.
        massageTypePop.setBackgroundDrawable(new BitmapDrawable());

        ((TextView) view.findViewById(R.id.massage_type_all)).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.massage_type_jpos)).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.massage_type_system)).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.massage_type_zy)).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.massage_type_revenue)).setOnClickListener(this);

    }

    public void show(View view) {
        // Drops below the anchor, shifted 5 pixels to the left, aligned to its left edge.
        massageTypePop.showAsDropDown(view, -5, 0, Gravity.LEFT);
    }

    public boolean isShowing() {
        return massageTypePop.isShowing();
    }

    /**
     * Closes the inner popup, which is the one actually on screen.
     */
    public void dismiss() {
        massageTypePop.dismiss();
    }

    public interface OnClickListener {
        /**
         * type is 0 for all, then 1 to 4 in the order the options are handled in onClick.
         */
        void selectType(int type);
    }

    @Override
    public void onClick(View v) {
        // Each option reports its fixed index and closes the popup; for example, tapping
        // massage_type_system calls selectType(2) and then dismisses.
        switch (v.getId()) {
            case R.id.massage_type_all:
                listener.selectType(0);
                massageTypePop.dismiss();
                break;
            case R.id.massage_type_jpos:
                listener.selectType(1);
                massageTypePop.dismiss();

                break;
            case R.id.massage_type_system:
                listener.selectType(2);
                massageTypePop.dismiss();

                break;
            case R.id.massage_type_zy:
                listener.selectType(3);
                massageTypePop.dismiss();

                break;
            case R.id.massage_type_revenue:
                listener.selectType(4);
                massageTypePop.dismiss();

                break;
        }
    }
}
