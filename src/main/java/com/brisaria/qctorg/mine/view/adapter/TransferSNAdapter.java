/*
 * Lists SN strings in a BaseAdapter, one row per string, using the position as the item id. A null
 * list counts as empty in getCount and getItem, so an adapter view asks for no rows in that case.
 */
package com.brisaria.qctorg.mine.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;

import java.util.List;

public class TransferSNAdapter extends BaseAdapter {

    private List<String> snList;
    private Context context;

    public TransferSNAdapter(Context context, List<String> snList) {
        this.snList = snList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return snList != null ? snList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return snList != null ? snList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated and bound on every call; the recycled view passed in is
        // overwritten rather than reused.
        view = LayoutInflater.from(context).inflate(R.layout.item_transfer_sn, null, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemTransferSn.setText(snList.get(i));
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.item_transfer_sn)
        TextView itemTransferSn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
