/*
 * Collects one SN code in a dialog and hands it to the caller through OnCloseListener. onCreate
 * inflates the layout, binds the EditText and click handlers with ButterKnife, then registers a
 * required-field rule. The scan button only asks the listener to scan, and the caller pushes the
 * result back with setSn. Submit runs the rule and passes the trimmed text on, but it leaves the
 * dialog open, so the listener decides when to dismiss.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.PromptToast;

public class AddTerminalDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.addterminal_et)
    EditText addterminalEt;

    /**
     * Stays null when the dialog is built with the one-argument constructor. The scan button then
     * does nothing, and submit only validates.
     */
    private OnCloseListener listener;
    private AndroidNextInputs inputs;

    public AddTerminalDialog(Context context) {
        super(context);
    }

    public AddTerminalDialog(Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    public AddTerminalDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;

    }

    protected AddTerminalDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_addterminal);
        // Binding must come before inputsCheck, which reads addterminalEt. With this as both
        // target and source, views are looked up in the dialog's own window.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(false);

        inputsCheck();

    }

    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        inputs.add(addterminalEt, StaticScheme.Required().msg("请输入SN号"));
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String s) {
                PromptToast.makeText(getContext(), s, false).show();
            }
        });
    }

    @OnClick(R.id.addterminal_scan)
    public void addterminalScan() {
        if (listener != null) {
            listener.scanSn();
        }
    }

    /**
     * Works only after onCreate has bound the field; before the dialog is created, addterminalEt
     * is still null.
     */
    public void setSn(String sncode) {
        addterminalEt.setText(sncode);
    }

    @OnClick({R.id.cancel, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                // test reports a failed rule through the PromptToast display set in inputsCheck
                // and returns false, so an empty field never reaches the listener.
                if (inputs.test()) {
                    if (listener != null) {
                        listener.onClick(addterminalEt.getText().toString().trim());
                    }
                }
                break;
        }
    }


    public interface OnCloseListener {
        void onClick(String sn);

        void scanSn();
    }

}
