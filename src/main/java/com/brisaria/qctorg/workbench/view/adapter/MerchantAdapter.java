/*
 * Binds each Merchant in the list to one row showing its name, code and creation time, plus a
 * switch for combined amounts. Long-pressing the row copies the merchant code and shows a toast. A
 * tap opens the merchant-info route with the merchant number. Toggling the switch passes the
 * merchant code to whichever OnClickListener was last set. The adapter only reports the toggle and
 * never writes the Merchant's combined flag itself.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Merchant;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MerchantAdapter extends ListBaseAdapter<Merchant>  {

    private Context context;
    /**
     * Optional. While it is null, toggling the switch changes only the on-screen state and nothing
     * is reported.
     */
    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both callbacks receive the merchant code, not the merchant number used for navigation.
     */
    public interface OnClickListener{
        void openMergeAmount(String mchCode);
        void closeMergeAmount(String mchCode);
    }


    public MerchantAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position){

        TextView tm_name = (TextView) holder.getView(R.id.item_merchant_name);
        TextView tm_id = (TextView) holder.getView(R.id.item_merchant_id);
        TextView tm_time = (TextView) holder.getView(R.id.item_merchant_time);
        Switch switchMerge = (Switch) holder.getView(R.id.switch_merge);
        LinearLayout item_merchant_ll = (LinearLayout) holder.getView(R.id.item_merchant_ll);
        Merchant merchant = getDataList().get(position);
        tm_name.setText(merchant.getMchName());
        tm_id.setText(merchant.getMchCode());
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // A creation time of 0 is treated as unset and shows an empty string. Any other value goes
        // to DateFormat.format, which reads a Number as epoch milliseconds.
        tm_time.setText(merchant.getCreTime() == 0 ? "":simpleDateFormat.format(merchant.getCreTime()));
        item_merchant_ll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The toast appears only when the copy succeeds, so a failed copy is silent.
                // Returning true consumes the long press, so the tap handler below does not also
                // navigate.
                if (Utils.copy(merchant.getMchCode())) {
                    PromptToast.makeText(context,"商户号已复制", true).show();
                }
                return true;
            }
        });

        // The switch is reset from the data on every bind, so a recycled row does not keep the
        // previous merchant's state. Only "Y" shows as on.
        switchMerge.setChecked("Y".equals(merchant.getEnableCombined()));
        switchMerge.setOnClickListener(v -> {
            // CompoundButton toggles before the click listener runs, so isChecked() is the new
            // state: checked means the user just turned merging on.
            if (switchMerge.isChecked()){
                if (onClickListener!=null)
                onClickListener.openMergeAmount(merchant.getMchCode());
            }else{
                if (onClickListener!=null)
                onClickListener.closeMergeAmount(merchant.getMchCode());
            }
        });
        item_merchant_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by getMchNo, a different field from the code that is shown and copied
                // above.
                ARouter.getInstance()
                        .build("/qctorg/mchinfo")
                        .withString("mchNo", merchant.getMchNo())
                        .navigation();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_merchant;
    }
}
