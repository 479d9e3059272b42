/*
 * Drop-down filter panel for a device list, shown as a full-width PopupWindow under an anchor
 * view. It inflates a grid of ScreenImpl items into a RecyclerView and highlights the item at the
 * starting index. On a tap it moves the highlight, reports the position to the caller and closes.
 * Tapping the background view also closes it, without a callback.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.management.model.bean.impl.ScreenImpl;
import com.brisaria.qctorg.management.view.adapter.ScreenGridAdapter;
import com.brisaria.qctorg.management.view.widget.ScreenClickListener;
import com.brisaria.qctorg.management.view.widget.SelfGridLayoutManager;

import java.util.List;

/**
 * 设备列表筛选
 */
public class ScreenDialog<T extends ScreenImpl> extends PopupWindow {
    private List<T> list;
    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Index handed to the adapter as the initially highlighted position.
     */
    private int select;

    public interface OnItemClickListener{
        public void onClick(int position);
    }

    public ScreenDialog(Context context,List<T> list, int select, OnItemClickListener onItemClickListener) {
        super(context);
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        this.context = context;
        this.select = select;
        initView();
        // Size is set after initView. The window takes the full parent width and is as tall as its
        // content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent, non-null background works together with setOutsideTouchable so that
        // touches outside the window can close it.
        setBackgroundDrawable(new ColorDrawable(0));

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_screen,null,false);
        initUI(view);


        setContentView(view);
    }

    private void initUI(View view) {
        RecyclerView rev = view.findViewById(R.id.rev_device_screen);
        View backgrond = view.findViewById(R.id.view_background);

        backgrond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        SelfGridLayoutManager manager = new SelfGridLayoutManager();
        // Auto-measure lets the grid report its wrapped height, which the WRAP_CONTENT window
        // height depends on.
        manager.setAutoMeasureEnabled(true);
        rev.setLayoutManager(manager);

        ScreenGridAdapter adapter = new ScreenGridAdapter(context,list);
        adapter.setClickListener(new ScreenClickListener() {
            @Override
            public void OnItemClick(int position) {
                // The highlight is updated before the caller is notified, and dismiss comes last,
                // so the listener runs while the panel is still showing.
                adapter.setLastPosition(position);
                adapter.notifyDataSetChanged();

                onItemClickListener.onClick(position);
                dismiss();
            }
        });
        adapter.setLastPosition(select);
        rev.setAdapter(adapter);
    }

    public void show(View view) {
        // With zero offsets, the panel's top-left corner sits at the anchor's bottom-left corner.
        showAsDropDown(view,0,0);
    }
}
