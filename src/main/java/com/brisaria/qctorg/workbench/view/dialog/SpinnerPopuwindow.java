/*
 * A drop-down popup that shows a list of strings, checks the entry equal to a default string, and
 * reports taps through the caller's item click listener. The constructor sets the height to 110 dp
 * through calWidthAndHeight and lets the width follow the content. It makes the popup focusable,
 * rounds and shadows the container, and attaches an adapter over the given list. Checking the
 * default entry is posted to the list so it runs after the list is attached. Each dismissal runs
 * darkenBackground(1f) to restore the activity window's alpha, and getText reads back the checked
 * position.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.brisaria.qctorg.R;

import java.util.List;

public class SpinnerPopuwindow extends PopupWindow {


    private ListView listView;
    private View conentView;
    private Activity context;
    private SpinnerPopAdapter adapter;
    private int mHeight;

    public SpinnerPopuwindow(final Activity context, final String default_str, final List<String> list, AdapterView.OnItemClickListener itemsOnClick) {
        super();
        // Must come before setHeight, because this is what fills mHeight.
        calWidthAndHeight(context);
        this.setHeight(mHeight);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        conentView = inflater.inflate(R.layout.popuwindow_spinner, null);

        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.update();
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new ColorDrawable(0x0000000));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        QMUILinearLayout qlv = conentView.findViewById(R.id.spinner_ql);
        // Sets a corner radius and shadow elevation of 5 dp each, with a shadow alpha of 0.25.
        qlv.setRadiusAndShadow(QMUIDisplayHelper.dp2px(context,5),QMUIDisplayHelper.dp2px(context,5),0.25f);
        adapter = new SpinnerPopAdapter(context, list);
        listView = conentView.findViewById(R.id.listView);
        listView.setOnItemClickListener(itemsOnClick);
        listView.setAdapter(adapter);
        // Posted so the check states apply once the list is attached. default_str must be
        // non-null, since equals is called on it. If several entries equal it, each is checked in
        // turn, and in a single-choice list the last match stays checked.
        listView.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    if (default_str.equals(list.get(i).toString())) {
                        listView.setItemChecked(i, true);
                    } else {
                        listView.setItemChecked(i, false);
                    }
                }
            }
        });
    }

    /**
     * Returns the index of the checked row as tracked by the list, or ListView.INVALID_POSITION
     * (-1) when none is checked.
     */
    public int getText() {
        return listView.getCheckedItemPosition();
    }

    /**
     * Shows the popup below parent, centred horizontally by the gravity; if it is already showing,
     * nothing happens, so repeated calls don't reopen it.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            showAsDropDown(parent, 0, 0, Gravity.CENTER_HORIZONTAL);
        }
    }

    public void dismissPopupWindow() {
        dismiss();
        darkenBackground(1f);
    }

    /**
     * Applies bgcolor as the alpha of the activity window and sets the dim-behind flag; both calls
     * in this class pass 1f.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Shares the caller's list object instead of copying it; an item's id is simply its position.
     */
    private class SpinnerPopAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public SpinnerPopAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a row, sizes it to fill the width, and shows the string at
            // position.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_spinner_item, null, false);
            convertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView textView = convertView.findViewById(R.id.sprinner_tv);
            textView.setText(list.get(position));
            return convertView;
        }
    }

    private void calWidthAndHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Sets mHeight to 110 dp converted to pixels, which the constructor then uses as the popup
        // height.
        mHeight = QMUIDisplayHelper.dp2px(context,110);
    }

}
