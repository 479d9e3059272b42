/*
 * A dialog for unbinding a terminal with a verification code. The code button asks the listener to
 * fetch a code, and strateThread is passed on to that TimeButton. On submit, the code field is
 * checked as required: a failed check shows its message in a toast, and a filled field goes
 * trimmed to the listener before the dialog closes. Cancel closes the dialog without calling the
 * listener.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.brisaria.qctorg.common.widget.TimeButton;

/**
 * 解绑弹窗
 */
public class UnBindTerminalDialog extends Dialog implements View.OnClickListener {
    

    @BindView(R.id.unbind_terminal_et)
    EditText unbindterminalEt;
    @BindView(R.id.unbind_terminal_tbtn)
    TimeButton unbindterminalTbtn;

    /**
     * Null when the dialog is built with the one-argument or the protected constructor; submit
     * then skips the callback and leaves the dialog open.
     */
    private OnCloseListener listener;
    private AndroidNextInputs inputs;

    public UnBindTerminalDialog(Context context) {
        super(context);
    }

    public UnBindTerminalDialog(Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    public UnBindTerminalDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    protected UnBindTerminalDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface OnCloseListener {
        void onClick(String code);

        void getCode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_unbindterminal);
        // Binding must follow setContentView so the annotated ids can be found in the dialog's
        // content.
        ButterKnife.bind(this, UnBindTerminalDialog.this);
        this.setCanceledOnTouchOutside(false);
        inputsCheck();
    }


    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        // Registers the code field as required, with the given text as the message shown when it
        // is empty.
        inputs.add(unbindterminalEt, StaticScheme.Required().msg("请输入验证码"));
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String s) {
                // Each validation message from inputs is shown as a PromptToast.
                PromptToast.makeText(getContext(), s, false).show();
            }
        });
    }

    /**
     * Passes straight through to the code button's own strateThread.
     */
    public void strateThread() {
        unbindterminalTbtn.strateThread();
    }

    @OnClick({R.id.unbind_terminal_tbtn})
    public void unbindTerminalTbtn() {
        listener.getCode();
    }

    /**
     * One handler serves both buttons through the annotation and branches on the clicked view's
     * id.
     */
    @OnClick({R.id.cancel, R.id.submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;
            case R.id.submit:
                // test validates the registered field. When it fails, the message goes through the
                // MessageDisplay set above and the dialog stays open.
                if (inputs.test()) {
                    if (listener != null) {
                        listener.onClick(unbindterminalEt.getText().toString().trim());
                        this.dismiss();
                    }
                }
                break;
        }
    }

}
