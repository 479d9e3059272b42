/*
 * Edits the reward amount of a single Policy. initView shows the title, puts the minimum reward
 * amount into the input field and shows the allowed range. Confirm passes the policy number and
 * the trimmed input text to the OnClickListener, then dismisses, while cancel only dismisses. The
 * input is passed on as typed, apart from trimming, and the shown range is not enforced here.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.LastEditText;
import com.brisaria.qctorg.workbench.model.bean.Policy;

public class PolicyEditDialog extends Dialog {
    @BindView(R.id.prolicychose_name)
    TextView prolicychoseName;
    @BindView(R.id.prolicychose_amount_et)
    LastEditText prolicychoseAmountEt;
    @BindView(R.id.prolicychose_amount_tv)
    TextView prolicychoseAmountTv;

    private Context context;
    private Policy policy;
    private OnClickListener onClickListener;

    public PolicyEditDialog(Context context, Policy policy, OnClickListener onClickListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.policy = policy;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_policyedit);
        // Back-press and outside touches cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        prolicychoseName.setText(policy.getPolicyTitle());
        prolicychoseAmountEt.setText(policy.getMinRewardAmount());
        // The range is shown as min~max, so a minimum of 10 and a maximum of 50 display as 10~50
        // after the prefix.
        prolicychoseAmountTv.setText("可配置范围为" + policy.getMinRewardAmount() + "~" + policy.getMaxRewardAmount());
    }


    @OnClick(R.id.prolicychose_cancel_btn)
    public void prolicychoseCancelBtn() {
        dismiss();
    }

    @OnClick(R.id.prolicychose_confirm_btn)
    public void prolicychoseConfirmBtn() {
        // The amount is sent as text after trim. It can be an empty string if the user cleared the
        // field.
        onClickListener.modifyPolicy(policy.getPolicyNo(), prolicychoseAmountEt.getText().toString().trim());
        dismiss();
    }

    public interface OnClickListener {
        void modifyPolicy(String policyNo, String amount);
    }

}
