/*
 * Binds each SubEarnimg into an item_return row with agent name, agent code, cash-back amount and
 * statistics month. It mirrors BenefitAdapter field for field, except that the amount comes from
 * getCashAmount rather than getShareAmount.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.management.model.bean.SubEarnimg;

/**
 * 返现收益记录
 */

public class ReturnAdapter extends ListBaseAdapter<SubEarnimg> {

    public ReturnAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_return;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //  找到具体字段
        TextView tvName = holder.getView(R.id.item_return_name);
        TextView tvId = holder.getView(R.id.item_return_id);
        TextView tvAmount = holder.getView(R.id.item_return_acount);
        TextView tvTime = holder.getView(R.id.item_return_time);

        //  根据索引获取内容
        SubEarnimg subEarnimg = getDataList().get(position);
        // Values go to setText unformatted, so any display formatting has to come from the bean's
        // getters.
        tvName.setText(subEarnimg.getAgentName());
        tvId.setText(subEarnimg.getAgentCode());
        tvAmount.setText(subEarnimg.getCashAmount());   //  返现金额
        tvTime.setText(subEarnimg.getStatMonthDate());



    }
}
