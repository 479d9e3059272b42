/*
 * Shows a modal dialog for changing a password. onCreate inflates the layout, binds the views,
 * fills the read-only phone field from a stored BaseInfo and registers required-field checks. The
 * code button asks the OnCloseListener to request a code, and the submit button hands the code and
 * new password to the listener only after every check passes. startTime starts the countdown on
 * the code button; this class never calls it, so the caller decides when. The click handlers
 * depend on onCreate having run, because that is where inputs is created.
 */
package com.brisaria.qctorg.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.common.widget.TimeButton;

public class AmendDialog extends Dialog {
    @BindView(R.id.amend_phone_et)
    TextView amendPhoneEt;
    @BindView(R.id.amend_new_et)
    EditText amendNewEt;
    @BindView(R.id.amend_verify_tv)
    TimeButton amendVerifyTv;
    @BindView(R.id.amend_verify_et)
    EditText amendVerifyEt;
    /**
     * Stays null when built through the one-argument or protected constructor, which is why every
     * handler checks it before use.
     */
    private OnCloseListener listener;
    private AndroidNextInputs inputs;

    public AmendDialog(Context context) {
        super(context);
    }

    public AmendDialog(Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    public AmendDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    protected AmendDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_amend);
        // Must follow setContentView so the ids exist in the window; the dialog is both the target
        // and the view source.
        ButterKnife.bind(this, this);
        //设置点击外部不消失
        setCanceledOnTouchOutside(false);
        // The phone shown comes from the mobile value of whatever BaseInfo ObjectUtils returns.
        BaseInfo baseInfo = ObjectUtils.getObject(new BaseInfo());
        amendPhoneEt.setText(baseInfo.getMobile());
        // Runs after binding because it registers the bound view fields with the validator.
        inputsCheck();
    }

    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        // Each field is only checked for being non-empty; a failing field's message goes to the
        // MessageDisplay set below.
        inputs.add(amendPhoneEt, StaticScheme.Required().msg("请输入手机号"));
        inputs.add(amendVerifyEt, StaticScheme.Required().msg("请输入验证码"));
        inputs.add(amendNewEt, StaticScheme.Required().msg("请输入新密码"));

        // Validation failures appear as a toast instead of an inline error on the field.
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(getContext(), message, false).show();
            }
        });
    }

    @OnClick(R.id.btn_close)
    public void Close() {
        AmendDialog.this.dismiss();
    }

    public interface OnCloseListener {
        /**
         * In this dialog s is the verification code and a is the new password, in that order.
         */
        void onClick(String s, String a);

        void getCode();
    }

    @OnClick(R.id.amend_verify_tv)
    public void amendVerifyTv() {
        if (listener != null) {
            listener.getCode();
        }
    }

    @OnClick(R.id.amend_btn)
    public void amendBtn() {
        // test() runs before the listener check, so empty fields still produce a toast when no
        // listener is set.
        if (inputs.test() && listener != null) {
            String verify = amendVerifyEt.getText().toString();
            String pass = amendNewEt.getText().toString();
            listener.onClick(verify, pass);
        }
    }

    /**
     * Starts the countdown on the code button.
     */
    public void startTime() {
        amendVerifyTv.strateThread();
    }
}
