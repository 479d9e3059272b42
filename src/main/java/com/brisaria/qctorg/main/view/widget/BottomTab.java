/*
 * Builds a compound tab view from an inflated layout that holds one icon and one label, set up
 * from XML attributes. Each constructor passes through the three-argument one, which reads the
 * attributes in initAttrs and then creates the children in initUI. The icon and text views
 * therefore exist once construction returns. setSelected forwards the selected flag to both
 * children, so any state-dependent background or text color on them can switch.
 */
package com.brisaria.qctorg.main.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.qctorg.R;

/**
 * 用法:在布局文件：<br>
 *      <com.brisaria.qctorg.main.view.widget.BottomTab<br>
 *                android:layout_width="0dp"<br>
 *                android:layout_height="@dimen/dp_46"<br>
 *                android:layout_weight="1"<br>
 *                app:iconHeight="@dimen/dp_24"<br>
 *                app:iconWidth="@dimen/dp_24"<br>
 *                app:gravity="center_vertical"<br>
 *                app:tabdrawId="@drawable/selecter_mssage"<br>
 *                app:tabString="@string/message" />
 *      setSelected()设置状态<br>
 * 主要使用状态选择器改变图标和文字<br>
 */
public class BottomTab extends LinearLayout {

    private String tabString;
    private int tabdrawId;
    /**
     * Both views are assigned in initUI during construction, and setSelected relies on them being
     * non-null.
     */
    ImageView bottomtabIv;
    TextView bottomtabTv;
    private float iconWidth;
    private float iconHeight;
    /**
     * Gravity flags applied to this outer layout, not to the inflated root; Gravity.LEFT is used
     * when the attribute is absent.
     */
    private int gravity;
    private Context context;

    public BottomTab(Context context) {
        this(context, null);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
    }

    private void initUI() {
        // Inflating with a null parent drops the root's own layout_ attributes, so the
        // MATCH_PARENT params below supply its size instead.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_bottomtab, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        root.setLayoutParams(params);
        setGravity(gravity);
        bottomtabIv = root.findViewById(R.id.bottomtab_iv);
        bottomtabTv = root.findViewById(R.id.bottomtab_tv);
        // The pixel sizes are truncated to int here, so an icon width of 24.6px becomes 24px.
        bottomtabIv.setLayoutParams(new LinearLayout.LayoutParams((int)iconWidth, (int)iconHeight));
        bottomtabIv.setBackgroundResource(tabdrawId);
        bottomtabTv.setText(tabString);
        addView(root);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BottomTab);
        if (null != typedArray) {
            // 索引: 0 gravity, 1 iconHeight, 2 iconWidth, 3 tabdrawId, 4 tabString
            tabdrawId = typedArray.getResourceId(3, 0);
            tabString = typedArray.getString(4);
            // getDimension returns pixels; when the attribute is unset, the dp_20 resource is used
            // and is converted to pixels in the same way.
            iconWidth = typedArray.getDimension(2, getResources().getDimension(R.dimen.dp_20));
            iconHeight = typedArray.getDimension(1, getResources().getDimension(R.dimen.dp_20));
            gravity =typedArray.getInteger(0, Gravity.LEFT);
            typedArray.recycle();
        }
        initUI();
    }

    @Override
    public void setSelected(boolean selected) {
        // super.setSelected is not called, so only the two children change state and this layout's
        // own selected flag stays as it was.
        bottomtabTv.setSelected(selected);
        bottomtabIv.setSelected(selected);
    }

}
