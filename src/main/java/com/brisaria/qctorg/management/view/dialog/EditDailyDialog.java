/*
 * Shows a confirmation dialog for opening or closing daily-settled profit sharing or cashback; the
 * type string selects title, input hint and button text. Closing types 2 and 4 require a non-blank
 * reason, while opening types 1 and 3 accept an empty one. On a valid submit the trimmed reason
 * goes to the listener and the dialog closes; the close button simply dismisses.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.PromptToast;

public class EditDailyDialog extends Dialog {

    @BindView(R.id.tv_edit_daily_title) TextView tvEditDailyTitle;
    @BindView(R.id.et_edit_daily) EditText etEditDaily;
    @BindView(R.id.btn_edit_daily_submit) Button btnEditDailySubmit;

    private Context context;
    private OnClickListener onClickListener;
    private String type;

    /**
     * Uses the default dialog theme; type is expected to be one of 1 to 4.
     */
    public EditDailyDialog(Context context, OnClickListener onClickListener, String type) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_daily);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Types outside 1 to 4 keep the layout's default texts; a null type throws
        // NullPointerException from the String switch.
        switch (type) {
            case "1":
                tvEditDailyTitle.setText("确认要开通日结分润吗？");
                etEditDaily.setHint("（选填）请输入开通日结分润原因");
                btnEditDailySubmit.setText("立即开通");
                break;
            case "2":
                tvEditDailyTitle.setText("确认要关闭日结分润吗？");
                etEditDaily.setHint("*（必填)请输入关闭日结分润原因");
                btnEditDailySubmit.setText("立即关闭");
                break;
            case "3":
                tvEditDailyTitle.setText("确认要开通日结返现吗？");
                etEditDaily.setHint("（选填）请输入开通日结返现原因");
                btnEditDailySubmit.setText("立即开通");
                break;
            case "4":
                tvEditDailyTitle.setText("确认要关闭日结返现吗？");
                etEditDaily.setHint("*（必填)请输入关闭日结返现原因");
                btnEditDailySubmit.setText("立即关闭");
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_edit_daily_close) public void onBtnEditDailyCloseClick() {
        dismiss();
    }

    @OnClick(R.id.btn_edit_daily_submit) public void onBtnEditDailySubmitClick() {
        // Trimming means a reason of only spaces counts as empty for the required check.
        String text = etEditDaily.getText().toString().trim();
        if (("2".equals(type) || "4".equals(type)) && TextUtils.isEmpty(text)) {
            PromptToast.makeText(context, "请输入原因！", false).show();
        } else {
            // For types 1 and 3 the reason passed on may be an empty string.
            onClickListener.onClick(text);
            dismiss();
        }
    }

    public interface OnClickListener {
        void onClick(String reason);
    }
}
