/*
 * Binds each Withdraw record in the base adapter's list to one withdraw-history row, showing its
 * name, real amount with a yuan sign, withdraw time and a status label. The status code sets the
 * label text and its enabled and selected states. It also decides whether the reason row and the
 * resubmit button are shown. Only failed records wire that button to the listener's reWithdraw
 * callback. Tapping any row navigates through ARouter to the history detail route, passing the
 * record's withdrawId.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.management.model.bean.Withdraw;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class WithdrawHistoryAdapter extends ListBaseAdapter<Withdraw> {

    /**
     * Stored alongside the copy handed to the base adapter; no method in this class reads it.
     */
    private Context context;
    /**
     * Receives reWithdraw for failed records only; it is set once in the constructor and called
     * without a null check.
     */
    private OnClickListener onClickListener;

    public WithdrawHistoryAdapter(Context context, OnClickListener onClickListener){
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_history;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Rows are recycled, so views are looked up on every bind, and every status branch below
        // sets the visibility of both reSubmitLl and reWithdrawBtn so a reused row never keeps the
        // previous record's state.
        final TextView timeText = holder.getView(R.id.item_withdraw_history_time);
        TextView amountText = holder.getView(R.id.item_withdraw_history_amount);
        TextView statusText = holder.getView(R.id.item_withdraw_history_status);
        TextView payrollRemarkText = holder.getView(R.id.item_withdraw_history_fail);
        TextView reWithdrawBtn = holder.getView(R.id.item_withdraw_history_fail_btn);
        LinearLayout reSubmitLl = holder.getView(R.id.item_withdraw_history_fail_ll);
        TextView nameText = holder.getView(R.id.item_withdraw_history_name);

        // The record is captured as final so both click listeners below act on the item bound at
        // this position, not on whatever the row shows later.
        final Withdraw withdraw = getDataList().get(position);
        nameText.setText(withdraw.getWithdrawName());
        // Formatting of the amount number is delegated to RxDataTool.getAmountValue; only the yuan
        // sign is prefixed here.
        amountText.setText("￥" + RxDataTool.getAmountValue(withdraw.getWithdrawRealAmount()));
        // A new formatter per bind gives a fully numeric stamp, for example 2018-05-03 14:07:09.
        timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(withdraw.getWithdrawTime()));
        // Switching on a String throws NullPointerException if the status is null; codes outside
        // the six cases fall to the unknown-status default.
        switch (withdraw.getWithdrawStatus()) {
            // Succeeded: the label is both enabled and selected, and no reason or resubmit control
            // is shown.
            case "S":
                statusText.setText("提现成功");
                statusText.setEnabled(true);
                statusText.setSelected(true);
                reSubmitLl.setVisibility(View.GONE);
                reWithdrawBtn.setVisibility(View.GONE);
                break;
            // Failed: the only state with a visible resubmit button; the label is disabled and the
            // failure reason row is shown.
            case "F":
                statusText.setText("提现失败");
                statusText.setEnabled(false);
                statusText.setSelected(false);
                reSubmitLl.setVisibility(View.VISIBLE);
                payrollRemarkText.setText("失败原因：" + withdraw.getPayrollRemark());
                reWithdrawBtn.setVisibility(View.VISIBLE);
                // The listener is attached only in this branch; elsewhere the button is hidden, so
                // a listener left from a recycled row cannot be tapped.
                reWithdrawBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.reWithdraw(withdraw);
                    }
                });
                break;
            // Rejected: the reason row appears only when RxDataTool.isNullString reports a
            // non-empty remark, and the resubmit button stays hidden.
            case "N":
                statusText.setText("已驳回");
                statusText.setEnabled(false);
                statusText.setSelected(false);
                if (RxDataTool.isNullString(withdraw.getPayrollRemark())) {
                    reSubmitLl.setVisibility(View.GONE);
                } else {
                    reSubmitLl.setVisibility(View.VISIBLE);
                    payrollRemarkText.setText("驳回原因：" + withdraw.getPayrollRemark());
                }
                reWithdrawBtn.setVisibility(View.GONE);
                break;
            // Pending confirmation, in progress and resubmitting states all use
            // enabled-but-not-selected styling and hide both the reason row and the button.
            case "W":
                statusText.setText("待提现确认");
                statusText.setEnabled(true);
                statusText.setSelected(false);
                reSubmitLl.setVisibility(View.GONE);
                reWithdrawBtn.setVisibility(View.GONE);
                break;
            case "I":
                statusText.setText("提现中");
                statusText.setEnabled(true);
                statusText.setSelected(false);
                reSubmitLl.setVisibility(View.GONE);
                reWithdrawBtn.setVisibility(View.GONE);
                break;
            case "R":
                statusText.setText("重提中");
                statusText.setEnabled(true);
                statusText.setSelected(false);
                reSubmitLl.setVisibility(View.GONE);
                reWithdrawBtn.setVisibility(View.GONE);
                break;
            // Unrecognised codes get the same enabled and selected styling as success, with an
            // unknown-status text.
            default:
                statusText.setText("状态未知");
                statusText.setEnabled(true);
                statusText.setSelected(true);
                reSubmitLl.setVisibility(View.GONE);
                reWithdrawBtn.setVisibility(View.GONE);
                break;
        }

        // The whole row opens the detail page; the failed-state button has its own listener for
        // resubmitting.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/qctorg/historydetail")
                        .withString("withdrawId", withdraw.getWithdrawId())
                        .navigation();
            }
        });
    }

    /**
     * Implemented by the host screen to start a new withdrawal from a failed record.
     */
    public interface OnClickListener {
        void reWithdraw(Withdraw withdraw);
    }

}
