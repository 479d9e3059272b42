/*
 * Binds each RedMoneyNumber record into an item_trading row: merchant name, formatted money,
 * update time and a status label. The status is mapped from the single-letter codes S, F, I, N and
 * D.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RedRecordAdapter extends ListBaseAdapter<RedMoneyNumber> {

    public RedRecordAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_trading;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //  找到具体字段
        TextView tvName = holder.getView(R.id.item_trade_name); //商户名称
        // The local names run opposite to the ids: tvTime holds the amount view and tvAmount holds
        // the time view. The writes below follow the ids.
        TextView tvTime = holder.getView(R.id.item_trade_amount); //金额
        TextView tvAmount = holder.getView(R.id.item_trade_time); //时间
        TextView tvType = holder.getView(R.id.item_trade_cardno); //状态

        //  根据索引获取内容
        RedMoneyNumber m = getDataList().get(position);
        //  填充内容
        tvName.setText(m.getMchName());
        // Money passes through RxDataTool.getAmountValue, the same helper AccountAdapter uses for
        // its yuan amount.
        tvTime.setText(RxDataTool.getAmountValue(m.getMoney()));
        //时间戳转时间格式
        String updTime = m.getUpdTime();
        // updTime must be decimal text of epoch milliseconds, otherwise Long.parseLong throws
        // NumberFormatException.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvAmount.setText(sf.format(new Date(Long.parseLong(updTime ))));
        //状态
        String status = m.getStatus();
        // Any code outside these five, including null, leaves the status view's current text
        // untouched.
        if ("S".equals(status)) {
            tvType.setText("成功");
        } else if ("F".equals(status)) {
            tvType.setText("失败");
        } else if ("I".equals(status)){
            tvType.setText("提现—处理中");
        } else if ("N".equals(status)){
            tvType.setText("驳回");
        } else if ("D".equals(status)){
            tvType.setText("提现审核中");
        }
    }
}
