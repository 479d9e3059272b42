/*
 * A drop-down menu for picking a terminal status filter. This PopupWindow builds a second
 * PopupWindow that holds the menu layout. It routes show, isShowing and dismiss to that inner
 * popup, which is the one that appears on screen. Each of the four options calls the listener's
 * selectType with a code and then closes the menu.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisaria.qctorg.R;

public class TerminalStatusDialog extends PopupWindow implements View.OnClickListener {

    private PopupWindow terminalTypePop;
    private Context context;
    private OnClickListener listener;


    public TerminalStatusDialog(Context context, OnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_terminal_ststus, null, false);
        // The inner popup is focusable, allows outside touches and has a background set, so a
        // touch outside it closes it.
        terminalTypePop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        terminalTypePop.setFocusable(true);
        terminalTypePop.setOutsideTouchable(true);
        terminalTypePop.setBackgroundDrawable(new BitmapDrawable());

        TextView all = view.findViewById(R.id.terminal_all);
        TextView bind = view.findViewById(R.id.terminal_unbind);
        TextView unactivate = view.findViewById(R.id.terminal_unactivate);
        TextView activate = view.findViewById(R.id.terminal_activate);
        all.setOnClickListener(this);
        bind.setOnClickListener(this);
        unactivate.setOnClickListener(this);
        activate.setOnClickListener(this);
    }


    public void show(View view) {
        // Opens the menu below view, shifted 25 px left and 15 px up.
        terminalTypePop.showAsDropDown(view, -25, -15);
    }


    @Override
    public boolean isShowing() {
        return terminalTypePop.isShowing();
    }

    @Override
    public void dismiss() {
        terminalTypePop.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Codes passed to selectType are 0 for all, 1 for unbind, 2 for unactivate and 3 for
        // activate; any other id sends nothing but still closes the menu.
        switch (view.getId()) {
            case R.id.terminal_all:
                listener.selectType(0);
                break;
            case R.id.terminal_unbind:
                listener.selectType(1);
                break;
            case R.id.terminal_unactivate:
                listener.selectType(2);
                break;
            case R.id.terminal_activate:
                listener.selectType(3);
                break;
            default:
                break;
        }
        terminalTypePop.dismiss();
    }

    public interface OnClickListener {
        void selectType(int status);
    }

}
