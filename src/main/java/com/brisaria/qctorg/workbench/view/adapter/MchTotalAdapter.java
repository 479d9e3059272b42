/*
 * Binds merchant transaction rows for a ListBaseAdapter: merchant name, trade amount formatted by
 * RxDataTool.getAmountValue, bound device count and last trade time. Tapping a row navigates
 * through ARouter to the merchant info route, passing the merchant number as "mchNo".
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.MchTotal;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 商户交易统计
 */

public class MchTotalAdapter extends ListBaseAdapter<MchTotal> {
    public MchTotalAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mch_total;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tv_mch_total_name = holder.getView(R.id.tv_mch_total_name);
        TextView tv_mch_total_amount = holder.getView(R.id.tv_mch_total_amount);
        TextView tv_mch_total_bind = holder.getView(R.id.tv_mch_total_bind);
        TextView tv_mch_total_time = holder.getView(R.id.tv_mch_total_time);
        final MchTotal item = (MchTotal) getDataList().get(position);

        tv_mch_total_name.setText(item.getMchName());
        String amountValue = RxDataTool.getAmountValue(item.getTradeAmount());
        tv_mch_total_amount.setText(amountValue);
        tv_mch_total_bind.setText(item.getDeviceCount() + "");
        // The pattern gives 24-hour time to the second. The time zone is the device default;
        // Locale.CHINA only affects locale-dependent symbols.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // A last trade time of 0 means no trades and shows a message instead. Any other value is
        // formatted as milliseconds since the epoch, since DateFormat.format(Object) accepts a
        // Number.
        tv_mch_total_time.setText(item.getLastTradeTime() == 0 ? "商户无交易记录" : dateFormat.format(item.getLastTradeTime()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/qctorg/mchinfo").withString("mchNo", item.getMchNo()).navigation();
            }
        });
    }
}
