/*
 * Shows a grid of ScreenImpl filter options, one item_screen_grid cell per list entry, and
 * highlights the cell at lastPosition. The list is held by reference, so item count and binding
 * reflect the caller's list at bind time. Clicks are forwarded as positions to an optional
 * ScreenClickListener. The adapter never changes lastPosition itself, so the caller must call
 * setLastPosition and then refresh the rows for the highlight to move.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.management.model.bean.impl.ScreenImpl;
import com.brisaria.qctorg.management.view.widget.ScreenClickListener;

import java.util.List;

/**
 * 筛选条件选择
 */

public class ScreenGridAdapter<T extends ScreenImpl> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> orderScreen;
    private ScreenClickListener clickListener;
    private LayoutInflater mLayoutInflater;
    /**
     * Defaults to 0, so the first option is highlighted until setLastPosition is called. A value
     * outside 0..size-1 highlights no cell.
     */
    private int lastPosition;

    public ScreenGridAdapter(Context context, List<T> orderScreen) {
        this.orderScreen = orderScreen;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setClickListener(ScreenClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Only stores the index and makes no notify call, so cells already on screen keep their old
     * selected state until they are rebound.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mLayoutInflater.inflate(R.layout.item_screen_grid, parent, false);
        ScreenItemHolder screenItemHolder = new ScreenItemHolder(view);
        return screenItemHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ScreenItemHolder itemHolder = (ScreenItemHolder) holder;
        itemHolder.tvScreenGrid.setText(orderScreen.get(position).getName());

        // Every bind sets the selected flag explicitly, so a recycled cell does not carry over an
        // old highlight.
        if(lastPosition ==  position){
            itemHolder.tvScreenGrid.setSelected(true);
        }else {
            itemHolder.tvScreenGrid.setSelected(false);
        }
        // The listener reports the position captured at bind time. When clickListener is null, a
        // click does nothing.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderScreen.size();
    }

    class ScreenItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_screen_grid)
        TextView tvScreenGrid;

        public ScreenItemHolder(View itemView) {
            super(itemView);
            // Fills tvScreenGrid through ScreenGridAdapter$ScreenItemHolder_ViewBinding, which
            // throws if the cell has no TextView with that id.
            ButterKnife.bind(this, itemView);
        }
    }
}
