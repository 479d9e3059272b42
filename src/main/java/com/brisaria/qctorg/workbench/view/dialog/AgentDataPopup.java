/*
 * Shows a drop-down with two choices and reports the tapped one to the caller as type 1 or 2
 * through OnClickListener.selectType. The constructor inflates the view, wires both options and
 * sets up dismissal on outside touches. show anchors the popup under a view and dims the host
 * activity's window until the popup is dismissed.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brisaria.qctorg.R;

public class AgentDataPopup extends PopupWindow {

    private Context context;

    public AgentDataPopup(Context mContext, final OnClickListener onClickListener) {
        super(mContext);
        this.context = mContext;
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pop_agent_data, null, false);
        final TextView agentDataNow = (TextView) view.findViewById(R.id.agent_data_now);
        final TextView agentDataLast = (TextView) view.findViewById(R.id.agent_data_last);
        agentDataNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An option already marked selected is ignored, and nothing here clears the mark,
                // so each option reports at most once per popup instance.
                if (!agentDataNow.isSelected()) {
                    agentDataNow.setSelected(true);
                    onClickListener.selectType(1);
                    dismiss();
                }
            }
        });
        agentDataLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agentDataLast.isSelected()) {
                    agentDataLast.setSelected(true);
                    onClickListener.selectType(2);
                    dismiss();
                }
            }
        });
        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.ListphotoSelect);
        // A fully transparent drawable leaves the popup's own layout as its only visible backdrop.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Outside touches close the popup; returning false in both branches leaves every
                // event to normal handling.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return false;
                }
                return false;
            }
        });
    }



    public void show(View parent) {
        showAsDropDown(parent);
        // The cast requires the constructor's Context to be an AppCompatActivity. Any other
        // Context throws ClassCastException here, after the popup is already showing.
        final AppCompatActivity context = (AppCompatActivity) this.context;
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        context.getWindow().setAttributes(lp);
        // Registered on each show, replacing any earlier listener. The window alpha stays at 0.3
        // while the popup is shown and returns to 1 however it closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
    }

    public interface OnClickListener {
        void selectType(int type);
    }
}
