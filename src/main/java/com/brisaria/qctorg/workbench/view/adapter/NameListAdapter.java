/*
 * Base adapter for pick lists that show one text per row. Subclasses supply the row text through
 * name and the tap handling through onItemClick. Each row gets a click listener bound to its own
 * item.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisaria.qctorg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 只显示名称的选择列表（银行、支行），点击一行交给 onItemClick
 */
public abstract class NameListAdapter<T> extends BaseAdapter {

    private Context context;
    /**
     * Starts empty; setDates may put null here, which getCount handles but getItem and getView do
     * not.
     */
    private List<T> dates = new ArrayList<>();

    public NameListAdapter(Context context) {
        this.context = context;
    }

    public void setDates(List<T> dates) {
        this.dates = dates;
    }

    @Override
    public int getCount() {
        // Null counts as zero rows.
        return dates == null ? 0 : dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated for every call, so each row's click listener is bound to the
        // item it shows.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false);
        // Final so the click listener below can capture this row's item.
        final T item = dates.get(position);
        ((TextView) view.findViewById(R.id.item_bank_name)).setText(name(item));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item);
            }
        });
        return view;
    }

    protected abstract String name(T item);

    protected abstract void onItemClick(T item);
}
