/*
 * Binds merchant statistics rows for a ListBaseAdapter. Each row shows an agent name, a merchant
 * count, a run-off count and a run-off rate, read from the data list at the bound position.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.MchStatistic;

/**
 * 商户统计adapter
 */

public class MchStatisticAdapter extends ListBaseAdapter<MchStatistic> {
    public MchStatisticAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mch_statistics;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tv_mch_statistic_name = holder.getView(R.id.tv_mch_statistic_name);
        TextView tv_mch_statistic_total = holder.getView(R.id.tv_mch_statistic_total);
        TextView tv_mch_statistic_away = holder.getView(R.id.tv_mch_statistic_away);
        TextView tv_mch_statistic_percent = holder.getView(R.id.tv_mch_statistic_percent);
        final MchStatistic item = (MchStatistic) getDataList().get(position);

        tv_mch_statistic_name.setText(item.getAgentName());
        // Appending "" makes the count a string, so setText shows the number; with an int,
        // setText(int) would instead look it up as a string resource id.
        tv_mch_statistic_total.setText(item.getMchCount() + "");
        tv_mch_statistic_away.setText(item.getMchRunOffCount() + "");
        // The rate is formatted by RxDataTool.percent2Value with 2 as its second argument, then a
        // percent sign is appended.
        tv_mch_statistic_percent.setText(RxDataTool.percent2Value(item.getMchRunOffRate(), 2) + "%");

    }
}
