/*
 * MCC picker list on NameListAdapter. The tier decides whether rows show only the name or the MCC
 * code followed by the name, and taps go to the optional listener.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;

import com.brisaria.qctorg.common.bean.MCC;

/**
 * MCC三级选择的列表：行业分类、业务分类只显示名称，MCC（第3级和搜索结果）前面带MCC码
 */
public class MCCAdapter extends NameListAdapter<MCC> {

    private int tier;
    private OnItemClickListener onItemClickListener;

    public MCCAdapter(Context context, int tier) {
        super(context);
        this.tier = tier;
    }

    public void setTier(int tier) {
        // Rows drawn after this call use the new tier's format.
        this.tier = tier;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected String name(MCC mcc) {
        // Tier 3 and above produce the code, a space, then the name; tiers 1 and 2 produce the
        // name alone.
        return tier >= 3 ? mcc.getMccCode() + " " + mcc.getMccName() : mcc.getMccName();
    }

    @Override
    protected void onItemClick(MCC mcc) {
        if (onItemClickListener != null) {
            onItemClickListener.ItemClick(mcc);
        }
    }

    public interface OnItemClickListener {
        void ItemClick(MCC mcc);
    }
}
