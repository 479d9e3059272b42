/*
 * Small drop-down menu offering three statistic scopes. Tapping one reports its numeric type to
 * the listener and closes the menu. The class is itself a PopupWindow but shows nothing on its
 * own: initView builds a second PopupWindow around the inflated layout, and show, isShowing and
 * dismiss all act on that inner window. The class also serves as the click listener for the three
 * entries.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisaria.qctorg.R;

public class StatisticDialog extends PopupWindow implements View.OnClickListener{
    private PopupWindow statTypePop;
    private Context context;
    private OnClickListener listener;

    public interface OnClickListener{
        void selectType(int type);
    }

    public StatisticDialog(Context context, OnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_statistic,null,false);
        // The trailing true makes the inner window focusable, so it takes key input such as the
        // back press.
        statTypePop = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        statTypePop.setFocusable(true);
        statTypePop.setOutsideTouchable(true);
        // A non-null background is what lets the outside-touchable setting close the menu on
        // outside taps.
        statTypePop.setBackgroundDrawable(new BitmapDrawable());

        TextView statTypeAll = inflate.findViewById(R.id.stat_type_all);
        TextView statTypeThis = inflate.findViewById(R.id.stat_type_this);
        TextView statTypeSubordinate = inflate.findViewById(R.id.stat_type_sub);
        statTypeAll.setOnClickListener(this);
        statTypeThis.setOnClickListener(this);
        statTypeSubordinate.setOnClickListener(this);
    }

    public void show(View view) {
        // Offsets are in pixels from the anchor's bottom-left corner. For example, -25 shifts the
        // menu 25 pixels left and -15 lifts it 15 pixels up, so it overlaps the anchor slightly.
        statTypePop.showAsDropDown(view, -25, -15);
    }

    @Override
    public boolean isShowing() {
        return statTypePop.isShowing();
    }

    @Override
    public void dismiss() {
        statTypePop.dismiss();
    }

    @Override
    public void onClick(View v) {
        // type: 0 = all, 1 = this, 2 = subordinate
        switch (v.getId()){
            case R.id.stat_type_all:
                listener.selectType(0);
                statTypePop.dismiss();
                break;
            case R.id.stat_type_this:
                listener.selectType(1);
                statTypePop.dismiss();
                break;
            case R.id.stat_type_sub:
                listener.selectType(2);
                statTypePop.dismiss();
                break;
        }
    }
}
