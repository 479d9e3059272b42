/*
 * Stand-in for com.github.jdsjlzx:LRecyclerView's LRecyclerViewAdapter (no reachable registry
 * serves it). Wraps the app's adapter and lays out, in this order: the pull-to-refresh header of
 * the LRecyclerView it is set on, the added header views, the wrapped rows and the load-more
 * footer. Changes of the wrapped adapter are passed on; row clicks report the wrapped position.
 */
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the refresh header, the added headers, the wrapped rows and one footer, in that order,
 * and shifts the wrapped adapter's change notices by rowOffset. Unlike the library's adapter, this
 * stub lets the app add no footer views of its own and has no long-click listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private View refreshHeader;
    private View footer;
    private OnItemClickListener onItemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + rowOffset(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + rowOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + rowOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /** Called by LRecyclerView.setAdapter: its refresh header and load-more footer. */
    void setRefreshHeaderAndFooter(View refreshHeader, View footer) {
        this.refreshHeader = refreshHeader;
        this.footer = footer;
        notifyDataSetChanged();
    }

    /** Adapter position of the first wrapped row. */
    private int rowOffset() {
        return (refreshHeader == null ? 0 : 1) + headerViews.size();
    }

    /** Whether this adapter position is a row of the wrapped adapter. */
    public boolean isRow(int position) {
        int row = position - rowOffset();
        return row >= 0 && row < innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return rowOffset() + innerAdapter.getItemCount() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        int header = position - (refreshHeader == null ? 0 : 1);
        if (header < headerViews.size()) {
            return TYPE_HEADER_BASE + header;
        }
        if (!isRow(position)) {
            return TYPE_FOOTER;
        }
        return innerAdapter.getItemViewType(position - rowOffset());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new FixedHolder(refreshHeader);
        }
        if (viewType == TYPE_FOOTER) {
            return new FixedHolder(footer);
        }
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            return new FixedHolder(headerViews.get(viewType - TYPE_HEADER_BASE));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (!isRow(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - rowOffset());
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int row = holder.getAdapterPosition() - rowOffset();
                    if (row >= 0) {
                        onItemClickListener.onItemClick(v, row);
                    }
                }
            });
        }
    }

    private static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View view) {
            super(view);
            setIsRecyclable(false);
        }
    }
}
