/*
 * Lists MCC entries by their extended class name and highlights the entry at lastPosition. A tap
 * on a row's text is forwarded as the holder's current adapter position to an
 * OnSkuItemCliclLitener, which can then call setLastPosition or removeData. The list is the
 * caller's own instance and is read on every bind.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.MCC;
import com.brisaria.qctorg.workbench.view.listener.OnSkuItemCliclLitener;

import java.util.List;

public class MCCRevAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnSkuItemCliclLitener skuItemCliclLitener;
    private SparseBooleanArray mSelectArray;
    /**
     * Index of the highlighted row; as an int field it starts at 0, so the first row is
     * highlighted until changed. Setting it does not redraw rows by itself.
     */
    private  int  lastPosition;
    
    private final List<MCC> mccs;
    private Context context;
    private LayoutInflater mLayoutInflater;

    public MCCRevAdapter(Context context,List<MCC> mccs) {
        this.context = context;
        this.mccs = mccs;
        mSelectArray = new SparseBooleanArray();
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setSkuItemCliclLitener(OnSkuItemCliclLitener skuItemCliclLitener) {
        this.skuItemCliclLitener = skuItemCliclLitener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching to it.
        View view = mLayoutInflater.inflate(R.layout.item_choice_spce,parent,false);
        return new SkuItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SkuItemHolder skuHolder = (SkuItemHolder) holder;
        skuHolder.tv_qs.setText(mccs.get(position).getClsExtName());
        // Both branches set the state because holders are reused across positions.
        if (lastPosition == position) {
            skuHolder.tv_qs.setSelected(true);
        } else {
            skuHolder.tv_qs.setSelected(false);
        }
        // The listener is attached only if it was set before binding. The position is read from
        // the holder at click time.
        if (skuItemCliclLitener != null) {
            skuHolder.tv_qs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int current = skuHolder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        skuItemCliclLitener.skuItemOnClick(current);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mccs.size();
    }



    class SkuItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spce_tv)
        TextView tv_qs;

        public SkuItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * Removes from the list passed to the constructor, so the caller sees the change too. Only
     * that row is animated out, and later rows shift down one index, e.g. removing 2 of 5 moves
     * old index 3 to 2.
     */
    public void removeData(int position) {
        mccs.remove(position);
        notifyItemRemoved(position);
    }

    public SparseBooleanArray getmSelectArray() {
        return mSelectArray;
    }
}
