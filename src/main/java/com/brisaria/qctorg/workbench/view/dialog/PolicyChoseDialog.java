/*
 * Lets the user pick one Policy from a list. A RecyclerView laid out by the inner flow layout
 * manager shows the policies through SkuRecyclerAdapter. A tap marks that item, records its policy
 * number and shows its payable fee, formatted by RxDataTool.format2Decimals, in the amount label.
 * Confirm passes the recorded number to the OnClickListener and dismisses, while cancel only
 * dismisses. setCancelable(false) blocks back-press and outside touches, so the user must press
 * one of the two buttons.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.Policy;
import com.brisaria.qctorg.workbench.view.adapter.SkuRecyclerAdapter;
import com.brisaria.qctorg.workbench.view.listener.OnSkuItemCliclLitener;

import java.util.List;

public class PolicyChoseDialog extends Dialog {
    @BindView(R.id.prolicychose_rv)
    RecyclerView prolicychoseRv;
    @BindView(R.id.prolicychose_amount_tv)
    TextView prolicychoseAmountTv;
    private Context context;
    private List<Policy> policies;
    private OnClickListener onClickListener;
    private String selectPolicyNo;

    public PolicyChoseDialog(Context context, List<Policy> policies, OnClickListener onClickListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.policies = policies;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_policychose);
        setCancelable(false);
        // The fields are bound from the window content, so this must follow setContentView and
        // come before initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // 创建流式布局管理器
        MyLayoutManager manager = new MyLayoutManager();
        // Auto-measure lets the RecyclerView size itself from the items this manager lays out,
        // rather than relying on a fixed size.
        manager.setAutoMeasureEnabled(true);
        prolicychoseRv.setLayoutManager(manager);
        // 创建适配器实例

        final SkuRecyclerAdapter adapter = new SkuRecyclerAdapter(context, policies);
        adapter.setSkuItemCliclLitener(new OnSkuItemCliclLitener() {
            @Override
            public void skuItemOnClick(int position) {
                // The adapter gets the new position first. Then every item is rebound, so the
                // previously marked item is redrawn as well.
                adapter.setLastPosition(position);
                adapter.notifyDataSetChanged();
                // Both the number and the fee are read from the same list that was passed to the
                // adapter, so positions line up.
                selectPolicyNo=policies.get(position).getPolicyNo();
                prolicychoseAmountTv.setText("￥"+RxDataTool.format2Decimals(policies.get(position).getFeePayable()));
            }
        });
        // The selection starts at -1, which matches no item position.
        adapter.setLastPosition(-1);
        prolicychoseRv.setAdapter(adapter);

    }



    @OnClick(R.id.prolicychose_cancel_btn)
    public void prolicychoseCancelBtn() {
        dismiss();
    }
    @OnClick(R.id.prolicychose_confirm_btn)
    public void prolicychoseConfirmBtn() {
        // If the user confirms without tapping an item, selectPolicyNo is still null and that null
        // is what the listener receives.
        onClickListener.modifyPolicy(selectPolicyNo);

        dismiss();
    }
    public interface OnClickListener {
        void modifyPolicy(String string);
    }


    /**
     * Flow layout manager: it places items left to right and starts a new row when the next item
     * would pass the RecyclerView's width. Each row is as tall as its tallest item.
     */
    class MyLayoutManager extends RecyclerView.LayoutManager {
        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // All attached views are scrapped first, so every layout pass rebuilds all items
            // starting from position 0.
            detachAndScrapAttachedViews(recycler);

            //定义竖直方向的偏移量
            int offsetY = 0;
            int maxWidth = getWidth();//当前所允许的显示的最大宽度
            int widthUsed = 0; //当前行已经使用了的宽度
            int heightUsed = 0; //当前行的高度

            for (int i = 0; i < getItemCount(); i++) {

                View view = recycler.getViewForPosition(i);  //这里就是从缓存中取出
                addView(view);  //获取view 然后添加
                measureChildWithMargins(view, 0, 0); //通知测量view

                int width = getDecoratedMeasuredWidth(view);
                int height = getDecoratedMeasuredHeight(view);

                // The item fits on the current row only while the running width stays at or below
                // maxWidth. For example, with maxWidth 300 and items 120, 120 and 100 wide, the
                // first two share a row and take x from 0 to 240.
                widthUsed += width;

                if (widthUsed <= maxWidth) {
                    layoutDecorated(view, widthUsed - width, offsetY, widthUsed, offsetY + height);
                    heightUsed = Math.max(heightUsed, height);
                } else {
                    // heightUsed is still 0 only when no earlier item on this row had any height.
                    // In that case the row advances by this item's own height.
                    if (heightUsed == 0) {
                        heightUsed = height;
                    }
                    // Continuing the example: the third item brings the running width to 340,
                    // which is over 300. If the first row's tallest item was 50, the third item
                    // goes to x 0 to 100 at y 50, and its width and height start the new row.
                    offsetY += heightUsed;
                    layoutDecorated(view, 0, offsetY, width, offsetY + height);
                    widthUsed = width;
                    heightUsed = height;
                }
            }
        }
    }
}
