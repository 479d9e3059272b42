/*
 * Binds each Terminal to a row showing its SN, trade amount, status, terminal number, idle days
 * and policy, and decides which policy buttons appear. Activate status "1" means unbound and "2"
 * means not activated. Any other value, including null, counts as activated. Only the two bound
 * states show the terminal number and the idle-day count. The change and edit buttons depend on
 * owner type and activation history, and they call the constructor's listener with the device id
 * and the SN respectively. A long press anywhere on the row copies the SN.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Terminal;

import java.util.Date;

public class TerminalAdapter extends ListBaseAdapter<Terminal> {
    private OnClickListener onClickListener;
    private Context context;

    /**
     * The listener must be non-null whenever either policy button can appear, since both handlers
     * call it directly.
     */
    public TerminalAdapter(Context context,OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        /**
         * editPolicy receives the SN as a string, while modifyPolicy receives the numeric device
         * id.
         */
        void editPolicy(String deviceSn);
        void modifyPolicy(int deviceId);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        TextView item_terminal_num = (TextView) holder.getView(R.id.item_terminal_num);
        TextView item_terminal_time = (TextView) holder.getView(R.id.item_terminal_time);//激活时间
        LinearLayout item_terminal_time_ll = (LinearLayout) holder.getView(R.id.item_terminal_time_ll);//激活时间栏
        TextView item_terminal_status = (TextView) holder.getView(R.id.item_terminal_status);
        TextView item_terminal_policy = (TextView) holder.getView(R.id.item_terminal_policy);
        TextView item_terminal_policy_chose = (TextView) holder.getView(R.id.item_terminal_policy_chose);
        TextView item_terminal_policy_edit = (TextView) holder.getView(R.id.item_terminal_policy_edit);//修改政策
        TextView rv_terminal_trading_amount = (TextView) holder.getView(R.id.tv_terminal_trading_amount);
        TextView tv_terminal_trading_day = (TextView) holder.getView(R.id.tv_terminal_trading_day);
        final Terminal terminal = getDataList().get(position);
        item_terminal_num.setText(terminal.getDeviceSn());
        rv_terminal_trading_amount.setText(RxDataTool.getAmountValue(terminal.getTerminalTradeAmount()));
        // Calling equals on the literal tolerates a null status, which then falls through to the
        // final, activated branch.
        if ("1".equals(terminal.getActivateStatus())) {
            //未绑定
            item_terminal_status.setText("未绑定");
            item_terminal_status.setTextColor(mContext.getResources().getColor(R.color.gray99));
            item_terminal_time_ll.setVisibility(View.GONE);//未绑定激活时间不显示
            tv_terminal_trading_day.setVisibility(View.GONE);//未绑定上次交易时间不显示
        }else if("2".equals(terminal.getActivateStatus())){
            //未激活
            item_terminal_status.setTextColor(mContext.getResources().getColor(R.color.gray33));
            item_terminal_status.setText("未激活");
            // Despite the view's name, this row receives the terminal number.
            item_terminal_time.setText(terminal.getTerminalNo());

            item_terminal_time_ll.setVisibility(View.VISIBLE);
            //当前时间 累计交易的最后时间 相差天数
            long time = RxDataTool.getDatePoorForDay(new Date(),new Date(terminal.getLastTradeTime()));
            // The day count comes from getDatePoorForDay between now and the last trade time. For
            // example, 3 shows "已有3天未交易", while 0 or a negative count hides the label, which also
            // clears it on recycled rows.
            if (time >= 1) {
                tv_terminal_trading_day.setVisibility(View.VISIBLE);
                tv_terminal_trading_day.setText("已有"+time+"天未交易");
            } else {
                tv_terminal_trading_day.setVisibility(View.GONE);
            }
        }else{
            //已激活
            item_terminal_status.setTextColor(mContext.getResources().getColor(R.color.redEF));
            item_terminal_status.setText("已激活");
            item_terminal_time.setText(terminal.getTerminalNo());

            item_terminal_time_ll.setVisibility(View.VISIBLE);
            //当前时间 累计交易的最后时间 相差天数
            long time = RxDataTool.getDatePoorForDay(new Date(),new Date(terminal.getLastTradeTime()));
            if (time >= 1) {
                tv_terminal_trading_day.setVisibility(View.VISIBLE);
                tv_terminal_trading_day.setText("已有"+time+"天未交易");
            } else {
                tv_terminal_trading_day.setVisibility(View.GONE);
            }
        }
        //政策
        String policyTitle = terminal.getPolicyTitle();
        // Null and empty titles both hide the policy line; whitespace-only titles are still shown.
        if (policyTitle == null || "".equals(policyTitle)) {
            item_terminal_policy.setVisibility(View.GONE);
        }else{
            item_terminal_policy.setVisibility(View.VISIBLE);
            item_terminal_policy.setText(terminal.getPolicyTitle());
        }
        // The change button needs both an owner type other than "CUSTM" and a history other than
        // "Y". A null history passes this test, so such a row gets the change button but not the
        // edit button below, which needs exactly "N".
        if (!"CUSTM".equals(terminal.getOwnerType()) && !"Y".equals(terminal.getActivateHistory())) {
            //显示政策更换按钮
            item_terminal_policy_chose.setVisibility(View.VISIBLE);
            item_terminal_policy_chose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.modifyPolicy(terminal.getDeviceId());
                }
            });
        }else{
            // A hidden button keeps any click listener left from an earlier bind; being hidden is
            // what stops it firing.
            item_terminal_policy_chose.setVisibility(View.GONE);
        }

        //激活记录为N时显示按钮
        if ("N".equals(terminal.getActivateHistory())) {
            //政策修改按钮显示
            item_terminal_policy_edit.setVisibility(View.VISIBLE);
            item_terminal_policy_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.editPolicy(terminal.getDeviceSn());
                }
            });
        }else{
            item_terminal_policy_edit.setVisibility(View.GONE);
        }

        // Attached to the whole row, which is where this adapter's terminal rows take long
        // presses. Returning true consumes the press, and the toast shows only when the copy
        // succeeds.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (Utils.copy(terminal.getDeviceSn())) {
                    PromptToast.makeText(context,"SN号已复制", true).show();
                }
                return true;
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_terminal;
    }
}
