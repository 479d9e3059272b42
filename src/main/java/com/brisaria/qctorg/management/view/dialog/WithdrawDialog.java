/*
 * Confirmation dialog for a withdrawal. It shows the wallet's bank card number and the given
 * amount string, both formatted by RxDataTool, and on confirm calls the caller's withdraw callback
 * before closing. Views are bound in onCreate once the layout is set.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.management.model.bean.Wallet;

public class WithdrawDialog extends Dialog {

    @BindView(R.id.withdraw_bank)
    TextView withdrawBank;
    @BindView(R.id.withdraw_amount)
    TextView withdrawAmount;

    private WithdrawDialog.OnClickListener onClickListener;
    private String amount;
    private Wallet wallet;


    public interface  OnClickListener{
        void withdraw();
    }

    /**
     * The amount stays the caller's raw string and is only formatted in initView. wallet must be
     * non-null when the dialog is shown.
     */
    public WithdrawDialog(Context context, String amount, Wallet wallet, WithdrawDialog.OnClickListener onClickListener) {
        super(context,R.style.dialog);
        this.wallet = wallet;
        this.amount = amount;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        withdrawBank.setText(RxDataTool.formatCard(wallet.getBankNo()));
        withdrawAmount.setText(RxDataTool.getAmountValue(amount));
    }

    @OnClick(R.id.withdraw_close)
    public void onWithdrawCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.withdraw_btn)
    public void onWithdrawBtnClicked() {
        // The callback runs first and dismiss second. The close button skips the callback.
        onClickListener.withdraw();
        dismiss();
    }
}
