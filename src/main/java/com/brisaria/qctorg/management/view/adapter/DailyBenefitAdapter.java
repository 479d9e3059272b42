/*
 * Binds each Agency into an item_daily_benefit row with name, code and a status button. The
 * button's label and selected state come from the list-wide type given at construction, not from
 * the agency itself. One adapter instance therefore shows the same action on every row, and the
 * caller chooses which by passing 0 or 1.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.management.model.bean.Agency;

/**
 * 日结收益人员管理
 */

public class DailyBenefitAdapter extends ListBaseAdapter<Agency> {
    /**
     * Fixed for the adapter's lifetime: 0 renders the open-now action and 1 the close action.
     */
    private int type;

    public DailyBenefitAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_daily_benefit;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //  找到具体字段
        TextView tvName = holder.getView(R.id.item_daily_benefit_name);
        TextView tvId = holder.getView(R.id.item_daily_benefit_id);
        TextView tvStatus = holder.getView(R.id.item_daily_benefit_status);

        //  根据索引获取内容
        Agency agency = getDataList().get(position);
        //  填充内容
        tvName.setText(agency.getAgentName());
        tvId.setText(agency.getAgentCode());

        /**
         *  日结状态：0=未开通 1=开通
         */
        switch (type) {
            // The selected flag is what tells the two button styles apart: false goes with open
            // and true with close. Any other type value sets neither the text nor the flag.
            case 0:
                tvStatus.setText("立即开通");
                tvStatus.setSelected(false);
                break;

            case 1:
                tvStatus.setText("关闭日结");
                tvStatus.setSelected(true);
                break;
        }
    }
}
