/*
 * Sub-branch picker list on NameListAdapter: each row shows the branch name, and a tap goes to the
 * optional listener.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;

import com.brisaria.qctorg.workbench.model.bean.SubBank;

/**
 * 支行列表
 */
public class SubBankAdapter extends NameListAdapter<SubBank> {

    private OnItemClickListener onItemClickListener;

    public SubBankAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected String name(SubBank subBank) {
        return subBank.getBankName();
    }

    @Override
    protected void onItemClick(SubBank subBank) {
        // With no listener set, taps are ignored.
        if (onItemClickListener != null) {
            onItemClickListener.ItemClick(subBank);
        }
    }

    public interface OnItemClickListener {
        void ItemClick(SubBank subBank);
    }
}
