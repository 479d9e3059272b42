/*
 * Asks a yes-or-no question and reports the answer through OnCloseListener, "Y" for submit and "N"
 * for cancel, closing the dialog after either.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;

public class JoinPolicyMsgDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener onCloseListener;

    public JoinPolicyMsgDialog(@NonNull Context context, OnCloseListener onCloseListener) {
        super(context, R.style.dialog);
        // Required: both buttons call it without a null check, so a null listener throws on the
        // first tap.
        this.onCloseListener = onCloseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_joinpolicymsg);
        // Binds against the dialog itself, so this must follow setContentView for the buttons to
        // be found.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.cancel, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                onCloseListener.onClick("N");
                dismiss();
                break;
            case R.id.submit:
                onCloseListener.onClick("Y");
                dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(String choice);
    }

}
