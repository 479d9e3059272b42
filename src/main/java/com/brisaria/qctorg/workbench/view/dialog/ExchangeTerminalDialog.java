/*
 * Collects a reason and an SN code for exchanging a terminal and returns both through
 * OnCloseListener. onCreate binds the views with ButterKnife and registers required rules for the
 * reason text and the SN field. Tapping the reason row opens a SpinnerPopuwindow over the caller's
 * list, the scan button asks the listener to scan, and the caller fills the SN back with setSn.
 * Submit validates both fields, passes the reason and the trimmed SN on, then dismisses.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

public class ExchangeTerminalDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.exchange_reason_tv)
    TextView exchangeReasonTv;
    @BindView(R.id.exchange_sn_et)
    EditText exchangeSnEt;
    @BindView(R.id.exchange_reason_ll)
    LinearLayout exchangeReasonLl;

    private OnCloseListener listener;

    private Activity activity;
    private SpinnerPopuwindow showPopupWindow;
    /**
     * Reason options shown in the picker. The list constructors keep the caller's list itself,
     * while the Activity-only constructor leaves this list empty and the listener null.
     */
    private List<String> list = new ArrayList<>();
    private String selectResons;
    private AndroidNextInputs inputs;

    public ExchangeTerminalDialog(Activity context) {
        super(context);
        activity = context;
    }

    public ExchangeTerminalDialog(Activity context, int themeResId, List<String> list, OnCloseListener listener) {
        super(context, themeResId);
        activity = context;
        this.listener = listener;
        this.list = list;

    }

    public ExchangeTerminalDialog(Activity context, List<String> list, OnCloseListener listener) {
        super(context);
        activity = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchangeterminal);
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(false);

        inputsCheck();

    }

    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        inputs.add(exchangeReasonTv, StaticScheme.Required().msg("请选择原因"));
        inputs.add(exchangeSnEt, StaticScheme.Required().msg("请输入SN号"));
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String s) {
                PromptToast.makeText(getContext(), s, false).show();
            }
        });
    }

    @OnClick(R.id.exchange_reason_ll)
    public void exchangeReasonLl(View view) {
        // Each tap builds a fresh popup and passes it the reason currently shown, along with list.
        selectResons = exchangeReasonTv.getText().toString();
        showPopupWindow = new SpinnerPopuwindow(activity, selectResons, list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The value from showPopupWindow.getText() is used as an index into list, so it
                // must fall within the list's bounds. The chosen entry becomes the reason text.
                String text = list.get(showPopupWindow.getText());
                exchangeReasonTv.setText(text);
                showPopupWindow.dismissPopupWindow();

            }
        });
        showPopupWindow.showPopupWindow(view);
    }


    @OnClick(R.id.exchange_sn_scan)
    public void exchangeSnScan() {
        if (listener != null) {
            listener.scanSn();
        }
    }


    /**
     * Valid only after onCreate has bound exchangeSnEt; before that the field is null.
     */
    public void setSn(String sncode) {
        exchangeSnEt.setText(sncode);
    }

    @OnClick({R.id.cancel, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                // A failed rule shows its message through PromptToast and blocks the submit. With
                // no listener the dialog also stays open, because dismiss sits inside the listener
                // check.
                if (inputs.test()) {
                    if (listener != null) {
                        listener.onClick(exchangeReasonTv.getText().toString(), exchangeSnEt.getText().toString().trim());
                        dismiss();
                    }
                }
                break;
        }
    }


    public interface OnCloseListener {
        void onClick(String key, String val);
        void scanSn();
    }

}
