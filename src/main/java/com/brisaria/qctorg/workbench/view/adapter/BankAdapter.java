/*
 * Bank picker list built on NameListAdapter: each row shows the bank name, and a tap is forwarded
 * to the optional listener.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;

import com.brisaria.qctorg.workbench.model.bean.Bank;

/**
 * 银行列表
 */
public class BankAdapter extends NameListAdapter<Bank> {

    private OnItemClickListener onItemClickListener;

    public BankAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected String name(Bank bank) {
        return bank.getBankName();
    }

    @Override
    protected void onItemClick(Bank bank) {
        // With no listener set, taps are ignored.
        if (onItemClickListener != null) {
            onItemClickListener.ItemClick(bank);
        }
    }

    public interface OnItemClickListener {
        void ItemClick(Bank bank);
    }
}
