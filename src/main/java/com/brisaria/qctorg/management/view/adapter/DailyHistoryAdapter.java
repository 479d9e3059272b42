/*
 * Binds each DailyHistory record into an item_daily_history row: sub-agent name and code, an
 * outcome label, the operation time and an optional reason line. operateStatus '1' and '2' drive
 * both the status text and the reason prefix. The selected flags are inverted between the two
 * views: '1' leaves the status unselected but selects the reason, and '2' does the reverse. The
 * reason container is hidden entirely when the message is null or empty.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.management.model.bean.DailyHistory;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日结收益历史
 */

public class DailyHistoryAdapter extends ListBaseAdapter<DailyHistory> {

    public DailyHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_daily_history;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //  找到具体字段
        TextView tvName = holder.getView(R.id.item_daily_history_name);
        TextView tvId = holder.getView(R.id.item_daily_history_id);
        TextView tvStatus = holder.getView(R.id.item_daily_history_status);
        TextView tvTime = holder.getView(R.id.item_daily_history_time);
        TextView tvReason = holder.getView(R.id.item_daily_history_reason);
        LinearLayout llReason = holder.getView(R.id.ll_daily_history_reason);

        //  根据索引获取内容
        DailyHistory daily = getDataList().get(position);
        //  填充内容
        tvName.setText(daily.getSubAgentName());
        tvId.setText(daily.getSubAgentCode());
        String operateStatus = daily.getOperateStatus();
        // Compared as strings: '1' maps to opened, '2' to closed, and anything else, including
        // null, shows a dash placeholder with the status unselected.
        if ("1".equals(operateStatus)) {
            tvStatus.setText("开通成功");
            tvStatus.setSelected(false);
        } else if ("2".equals(operateStatus)){
            tvStatus.setText("关闭成功");
            tvStatus.setSelected(true);
        } else {
            tvStatus.setText("----");
            tvStatus.setSelected(false);
        }

        // getOperateTime yields epoch milliseconds. For example, 0 formats as 1970-01-01 08:00:00
        // on a device whose default zone is UTC+8.
        long operateTime = daily.getOperateTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // operateTime is epoch milliseconds.
        tvTime.setText(sf.format(Long.valueOf(operateTime)));

        //  开通或关闭原因
        String operateMsg = daily.getOperateMsg();
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // whole reason row. Both branches set visibility explicitly because row views are reused.
        if (TextUtils.isEmpty(operateMsg)) {
            llReason.setVisibility(View.GONE);
        } else {
            llReason.setVisibility(View.VISIBLE);
            // The prefix follows the same status codes as the status label. An unknown status
            // shows the bare message with the reason selected.
            if ("1".equals(operateStatus)) {
                tvReason.setText("开通原因：" + operateMsg);
                tvReason.setSelected(true);
            } else if ("2".equals(operateStatus)){
                tvReason.setText("关闭原因：" + operateMsg);
                tvReason.setSelected(false);
            } else {
                tvReason.setText(operateMsg);
                tvReason.setSelected(true);
            }
        }
    }
}
