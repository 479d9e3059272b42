/*
 * Confirmation dialog for repeating a withdrawal. It shows the wallet's bank card number and the
 * withdrawal's real amount, both formatted by RxDataTool. On confirm it calls the caller's
 * reWithdraw callback and then closes. Views are bound in onCreate after setContentView and then
 * filled by initView.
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
import com.brisaria.qctorg.management.model.bean.Withdraw;

public class ReWithdrawDialog extends Dialog {

    @BindView(R.id.rewithdraw_bank)
    TextView rewithdrawBank;
    @BindView(R.id.rewithdraw_amount)
    TextView rewithdrawAmount;

    private ReWithdrawDialog.OnClickListener onClickListener;
    private Withdraw withdraw;
    private Wallet wallet;


    public interface OnClickListener{
        void reWithdraw();
    }

    /**
     * wallet and withdraw are only read later, in initView, so both must be non-null by the time
     * the dialog is first shown.
     */
    public ReWithdrawDialog(Context context, Withdraw withdraw, Wallet wallet, ReWithdrawDialog.OnClickListener onClickListener) {
        super(context,R.style.dialog);
        this.withdraw = withdraw;
        this.wallet = wallet;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rewithdraw);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rewithdrawBank.setText(RxDataTool.formatCard(wallet.getBankNo()));
        rewithdrawAmount.setText(RxDataTool.getAmountValue(withdraw.getWithdrawRealAmount()));
    }

    @OnClick(R.id.rewithdraw_close)
    public void onRewithdrawCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.rewithdraw_btn)
    public void onRewithdrawBtnClicked() {
        // The callback runs before dismiss, so the caller acts while the dialog is still open. The
        // close button dismisses without calling it.
        onClickListener.reWithdraw();
        dismiss();
    }
}
