/*
 * Shows a dialog that collects a phone number and a verification code. The code button checks that
 * the phone field is not empty and then asks the OnCloseListener for a code for that number. The
 * submit button runs required-field checks on both inputs and passes phone and code to the
 * listener. startTime runs the countdown on the code button. The dialog is its own
 * View.OnClickListener, and its onClick is the submit handler bound to bind_btn.
 */
package com.brisaria.qctorg.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

public class ExchangeDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.bind_title)
    TextView bindTitle;
    @BindView(R.id.bind_phone_et)
    EditText bindPhoneEt;
    @BindView(R.id.bind_verify_et)
    EditText bindVerifyEt;
    @BindView(R.id.bind_verify_tv)
    TimeButton bindVerifyTv;
    @BindView(R.id.bind_phone_tv)
    TextView bindPhoneTv;
    private OnCloseListener listener;
    private AndroidNextInputs inputs;
    /**
     * Used for the toast in bindVerifyTv; the validator's toasts use getContext() instead.
     */
    private Context mContext;

    public ExchangeDialog(Context context) {
        // Unlike the other constructors, this one applies R.style.dialog itself and leaves
        // listener null.
        super(context, R.style.dialog);
        mContext = context;
    }

    public ExchangeDialog(Context context, OnCloseListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    public ExchangeDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    protected ExchangeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind);
        ButterKnife.bind(this, this);
        //设置点击外部不消失
        setCanceledOnTouchOutside(false);
        // Must follow binding, because the checks register the bound EditText fields.
        inputsCheck();
    }

    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        inputs.add(bindPhoneEt, StaticScheme.Required().msg("请输入手机号"));
        inputs.add(bindVerifyEt, StaticScheme.Required().msg("请输入验证码"));
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(getContext(), message, false).show();
            }
        });
    }

    @OnClick(R.id.btn_close)
    public void Close() {
        ExchangeDialog.this.dismiss();
    }

    public interface OnCloseListener {
        void onClick(String s, String a);

        /**
         * Receives the phone number as typed, with no format check beyond being non-empty.
         */
        void getCode(String phone);
    }

    @OnClick(R.id.bind_verify_tv)
    public void bindVerifyTv() {
        // Only an exactly empty field is rejected; a field holding just spaces is passed to
        // getCode.
        if (bindPhoneEt.getText().toString() == null || "".equals(bindPhoneEt.getText().toString())) {
            PromptToast.makeText(mContext, "请输入手机号", false).show();
        } else {
            if (listener != null) {
                listener.getCode(bindPhoneEt.getText().toString());
            }
        }
    }

    @OnClick(R.id.bind_btn)
    @Override
    public void onClick(View v) {
        // The clicked view is ignored; the listener gets the phone first and the code second.
        if (inputs.test() && listener != null) {
            listener.onClick(bindPhoneEt.getText().toString(), bindVerifyEt.getText().toString());
        }
    }

    /**
     * 倒计时
     */
    public void startTime() {
        // Starts the countdown on the code button.
        bindVerifyTv.strateThread();
    }

}
