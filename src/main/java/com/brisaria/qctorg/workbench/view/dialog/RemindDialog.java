/*
 * Shows a cancelable dialog with one button. The chained setters store the message and the button
 * text, and these are applied only when the dialog is first created. Tapping the button calls the
 * caller's listener and then dismisses the dialog.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brisaria.qctorg.R;

public class RemindDialog extends Dialog {

    private TextView tvRemindMsg;
    private TextView submit;
    private String msg;
    private String submitStr;
    private View.OnClickListener listener;

    public RemindDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }


    /**
     * Call before the first show: the text is read only in onCreate through initView, so a later
     * call doesn't change what is shown.
     */
    public RemindDialog setTvRemindMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public RemindDialog setSubmit(String msg) {
        this.submitStr = msg;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind);
        setCancelable(true);
        initView();
    }

    private void initView() {
        submit = findViewById(R.id.submit);
        tvRemindMsg = findViewById(R.id.tv_remind_msg);
        submit.setText(submitStr);
        tvRemindMsg.setText(msg);
        // The caller's listener runs first and the dialog closes after it; the listener given to
        // the constructor must be non-null.
        submit.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
    }
}
