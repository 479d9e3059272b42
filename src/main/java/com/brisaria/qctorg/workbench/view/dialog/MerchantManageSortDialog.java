/*
 * Sort picker shown at the top of the screen with six numbered rows, each made of a TextView label
 * and an ImageView indicator. onClick maps a label id to its number and calls selSortTap.
 * selSortTap resets every row, then colors the chosen label and shows its indicator. OnClick1 maps
 * an indicator id to the same number plus a display label, reports both through
 * OnCloseListener.getSort and dismisses. The register-time pair has no number and is only ever
 * reset.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;

public class MerchantManageSortDialog extends Dialog implements View.OnClickListener {
    /**
     * The *_btn fields are the per-row indicators and the plain-named fields are the labels.
     * selSortTap keeps at most one indicator visible at a time.
     */
    @BindView(R.id.month_trade_count_btn)
    ImageView monthTradeCountBtn;
    @BindView(R.id.terminal_active_count_btn)
    ImageView terminalActiveCountBtn;
    @BindView(R.id.facilitator_count_btn)
    ImageView facilitatorCountBtn;
    @BindView(R.id.merchant_count_btn)
    ImageView merchantCountBtn;
    @BindView(R.id.terminal_no_active_count_btn)
    ImageView terminalNoActiveCountBtn;
    @BindView(R.id.terminal_bind_count_btn)
    ImageView terminalBindCountBtn;
    @BindView(R.id.month_trade_count)
    TextView monthTradeCount;
    @BindView(R.id.terminal_active_count)
    TextView terminalActiveCount;
    @BindView(R.id.facilitator_count)
    TextView facilitatorCount;
    @BindView(R.id.merchant_count)
    TextView merchantCount;
    @BindView(R.id.terminal_no_active_count)
    TextView terminalNoActiveCount;
    @BindView(R.id.terminal_bind_count)
    TextView terminalBindCount;
    @BindView(R.id.register_time)
    TextView registerTime;
    /**
     * Unlike the other indicators this one is a TextView. No sort number selects it, so selSortTap
     * only hides it and blackens registerTime.
     */
    @BindView(R.id.register_time_btn)
    TextView registerTimeBtn;
    private Context mContext;
    /**
     * Only the three-argument constructor sets this field. OnClick1 calls it without a null check,
     * so a dialog built with the other constructors must not reach OnClick1.
     */
    private MerchantManageSortDialog.OnCloseListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_manage_sort);
        ButterKnife.bind(this, this);
        this.setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // TOP gravity anchors the dialog window to the top edge of the screen.
        window.setGravity(Gravity.TOP);
    }

    public MerchantManageSortDialog(Context context) {
        super(context);
    }

    public MerchantManageSortDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MerchantManageSortDialog(Context context, int themeResId, MerchantManageSortDialog.OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Turns a tapped label into its sort number: month_trade_count gives 1 and terminal_bind_count
     * gives 6. Any other id changes nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.month_trade_count:
                selSortTap(1);
                break;
            case R.id.terminal_active_count:
                selSortTap(2);
                break;
            case R.id.facilitator_count:
                selSortTap(3);
                break;
            case R.id.merchant_count:
                selSortTap(4);
                break;
            case R.id.terminal_no_active_count:
                selSortTap(5);
                break;
            case R.id.terminal_bind_count:
                selSortTap(6);
                break;
        }
    }

    @OnClick
    public void OnClick1(View v) {
        switch (v.getId()) {

            case R.id.month_trade_count_btn:
                // Each case uses the same number as the matching label in onClick. For example,
                // month_trade_count_btn reports 1, like month_trade_count. The listener runs
                // before dismiss, so it acts while the dialog is still showing.
                listener.getSort(1, "月交易总额");
                dismiss();
                break;
            case R.id.terminal_active_count_btn:
                listener.getSort(2, "已激活终端数");
                dismiss();
                break;
            case R.id.facilitator_count_btn:
                listener.getSort(3, "服务商总数");
                dismiss();
                break;
            case R.id.merchant_count_btn:
                listener.getSort(4, "商户总数");
                dismiss();
                break;
            case R.id.terminal_no_active_count_btn:
                listener.getSort(5, "未激活终端数");
                dismiss();
                break;
            case R.id.terminal_bind_count_btn:
                listener.getSort(6, "已绑定终端数");
                dismiss();
                break;
        }
    }

    /**
     * sort is the row number from 1 to 6, and text is the row's display label.
     */
    public interface OnCloseListener {
        void getSort(int sort, String text);
    }

    /**
     * First resets all seven rows to black00 with hidden indicators, then highlights one row. For
     * example, selSortTap(3) turns facilitatorCount blue01 and shows facilitatorCountBtn, while
     * the other six rows stay black with hidden indicators.
     */
    public void selSortTap(int viewId) {
        monthTradeCount.setTextColor(getContext().getResources().getColor(R.color.black00));
        monthTradeCountBtn.setVisibility(View.GONE);
        terminalActiveCount.setTextColor(getContext().getResources().getColor(R.color.black00));
        terminalActiveCountBtn.setVisibility(View.GONE);
        facilitatorCount.setTextColor(getContext().getResources().getColor(R.color.black00));
        facilitatorCountBtn.setVisibility(View.GONE);
        merchantCount.setTextColor(getContext().getResources().getColor(R.color.black00));
        merchantCountBtn.setVisibility(View.GONE);
        terminalNoActiveCount.setTextColor(getContext().getResources().getColor(R.color.black00));
        terminalNoActiveCountBtn.setVisibility(View.GONE);
        terminalBindCount.setTextColor(getContext().getResources().getColor(R.color.black00));
        terminalBindCountBtn.setVisibility(View.GONE);
        registerTime.setTextColor(getContext().getResources().getColor(R.color.black00));
        registerTimeBtn.setVisibility(View.GONE);
        // A value outside 1 to 6 matches no case, which leaves every row reset and no indicator
        // visible.
        switch (viewId) {
            case 1:
                monthTradeCount.setTextColor(getContext().getResources().getColor(R.color.blue01));
                monthTradeCountBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                terminalActiveCount.setTextColor(getContext().getResources().getColor(R.color.blue01));
                terminalActiveCountBtn.setVisibility(View.VISIBLE);
                break;
            case 3:
                facilitatorCount.setTextColor(getContext().getResources().getColor(R.color.blue01));
                facilitatorCountBtn.setVisibility(View.VISIBLE);
                break;
            case 4:
                merchantCount.setTextColor(getContext().getResources().getColor(R.color.blue01));
                merchantCountBtn.setVisibility(View.VISIBLE);
                break;
            case 5:
                terminalNoActiveCount.setTextColor(getContext().getResources().getColor(R.color.blue01));
                terminalNoActiveCountBtn.setVisibility(View.VISIBLE);
                break;
            case 6:
                terminalBindCount.setTextColor(getContext().getResources().getColor(R.color.blue01));
                terminalBindCountBtn.setVisibility(View.VISIBLE);
                break;

        }
    }


}
