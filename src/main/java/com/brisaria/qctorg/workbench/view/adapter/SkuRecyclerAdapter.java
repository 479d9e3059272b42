/*
 * Shows Policy titles as rows and highlights the row whose index equals lastPosition. A row click
 * reports the holder's current adapter position to the listener. The adapter never updates
 * lastPosition itself, so the highlight moves only when a caller sets it and the rows are rebound.
 * removeData shrinks the same list object the caller passed in.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.model.bean.Policy;
import com.brisaria.qctorg.workbench.view.listener.OnSkuItemCliclLitener;

import java.util.List;

public class SkuRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private final List<Policy> skuses;
    private SparseBooleanArray mSelectArray;
    private LayoutInflater mLayoutInflater;
    /**
     * Defaults to 0, so the first row appears selected until setLastPosition is called. Changing
     * it does not redraw anything; a notify call is needed before rows rebind.
     */
    private int lastPosition;

    private OnSkuItemCliclLitener skuItemCliclLitener;

    public SkuRecyclerAdapter(Context context, List<Policy> skuses) {
        this.context = context;
        this.skuses = skuses;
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemHolderView = mLayoutInflater.inflate(R.layout.item_choice_spce, viewGroup, false);
        return new SkuItemHolder(itemHolderView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        SkuItemHolder itemHolder = (SkuItemHolder) viewHolder;
        itemHolder.tv_qs.setText(skuses.get(i).getPolicyTitle());
        // Both branches are needed because holders are recycled. Without the explicit false, a row
        // that was once selected would stay highlighted.
        if (lastPosition == i){
            itemHolder.tv_qs.setSelected(true);
        }else{
            itemHolder.tv_qs.setSelected(false);
        }
        // The click handler is attached only if the listener was set before this row was bound. A
        // listener set later reaches a row only after that row is rebound.
        if (skuItemCliclLitener != null){
            itemHolder.tv_qs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the holder's current adapter position, not the position captured at
                    // bind time.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        skuItemCliclLitener.skuItemOnClick(position);
                    }
                }});
        }
    }

    @Override
    public int getItemCount() {
        return skuses.size();
    }

    class SkuItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spce_tv)
        TextView tv_qs;

        public SkuItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 移除item/ 单个
     */
    public void removeData(int position){
        // Removes from the caller's own list, which is held by reference, so the caller sees the
        // removal too. An out-of-range position throws IndexOutOfBoundsException before any notify
        // runs.
        skuses.remove(position);
        // 通知数据被移除
        notifyItemRemoved(position);
    }

    public SparseBooleanArray getmSelectArray() {
        return mSelectArray;
    }

}
