/*
 * Binds Facilitator records to rows with trade and terminal statistics for each service provider.
 * Each bind formats the registration date and fills the count fields. It computes an
 * active-terminal percentage that picks the rate's text color. It also compares the trade amount
 * with last month's to pick an activity tag. Stages "61" and "62" replace the statistics block
 * with an unconfigured header. Long-pressing copies the agent code.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** 服务商 交易及设备数据 适配器
 */
public class FacilitatorConfiguredAdapter extends ListBaseAdapter<Facilitator> {
    private Context context;

    public FacilitatorConfiguredAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_facilitator_configured;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        TextView merchantName = holder.getView(R.id.merchant_name);

        TextView merchantActive = holder.getView(R.id.merchant_active);

        TextView merchantId = holder.getView(R.id.merchant_id);

        TextView merchantTime = holder.getView(R.id.merchant_register_time);
        TextView terminalActiveRate = holder.getView(R.id.terminal_active_rate);//设备活跃率
        TextView tvTerminalNum = holder.getView(R.id.terminal_num);

        TextView tvTrad = holder.getView(R.id.merchant_trade_counts);

        TextView tvFacilitatorNum = holder.getView(R.id.facilitator_num);
        TextView tvMerchantNum = holder.getView(R.id.merchant_num);
        TextView terminalBindCount = holder.getView(R.id.terminal_bind_count);
        TextView terminalActiveCount = holder.getView(R.id.terminal_active_count);
        TextView terminalNoActiveCount = holder.getView(R.id.terminal_no_active_count);

        TextView tvType = holder.getView(R.id.no_setting_type);

        LinearLayout rightLayout1 = holder.getView(R.id.head_right_layout_active);

        LinearLayout rightLayout2 = holder.getView(R.id.head_right_layout_no);

        LinearLayout layout = holder.getView(R.id.bottom_layout_item);

        final Facilitator facilitator = getDataList().get(position);
        // Date only; a creation time of 0 is still formatted here rather than blanked.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        merchantName.setText(facilitator.getAgentName());
        merchantId.setText(facilitator.getAgentCode());
        merchantTime.setText(simpleDateFormat.format(facilitator.getCreTime()));
        tvTerminalNum.setText(facilitator.getTotalCount());
        // A null trade amount is shown as "0".
        tvTrad.setText(facilitator.getTradeAmountCount()==null?"0":facilitator.getTradeAmountCount());
        tvFacilitatorNum.setText(facilitator.getAgentCount());
        tvMerchantNum.setText(facilitator.getMchCount());
        terminalBindCount.setText(facilitator.getBindCount());
        terminalActiveCount.setText(facilitator.getActiveCount());
        terminalNoActiveCount.setText(facilitator.getNoActiveCount());

        // The count strings are parsed as floats so the ratio below keeps its fraction instead of
        // integer division.
        float active = Float.valueOf(facilitator.getActiveCount());
        float total = Float.valueOf(facilitator.getTotalCount());
        Integer activeRate =0;
        // A zero total gives 0% rather than dividing by zero.
        if(total == 0){
            activeRate =0;
        }else{
            // Example: 7 active of 20 total gives 0.35, times 100 is 35, rounded to 35%.
            activeRate  = Math.round(active/total*100);
        }
        terminalActiveRate.setText(activeRate+"%");
        // Color bands: below 30 red, 30 to 50 purple, above 50 up to 80 orange, above 80 blue;
        // e.g. 35% is purple and 81% is blue.
        if (activeRate<30){
            terminalActiveRate.setTextColor(Utils.getContext().getResources().getColor(R.color.red));
        }else if (activeRate>=30&&activeRate<=50){
            terminalActiveRate.setTextColor(Utils.getContext().getResources().getColor(android.R.color.holo_purple));
        }else if(activeRate>50&&activeRate<=80){
            terminalActiveRate.setTextColor(Utils.getContext().getResources().getColor(R.color.orangeFF));
        }else{
            terminalActiveRate.setTextColor(Utils.getContext().getResources().getColor(R.color.blue01));
        }

        // Null amounts count as 0 so both sides of the comparison below are numbers.
        Double tradeAmountCount = Double.valueOf(facilitator.getTradeAmountCount()==null?"0":facilitator.getTradeAmountCount());
        Double lastMonthTradeAmountCount = Double.valueOf(facilitator.getLastMonthTradeAmountCount()==null?"0":facilitator.getLastMonthTradeAmountCount());
        long merchantRate;
        // Growth against last month: a positive amount with none last month counts as 100 and none
        // in both as 0. Otherwise (current minus last) / last * 100 is rounded, e.g. 1200 against
        // 1000 gives 20 and 0 against 1000 gives -100.
        if (tradeAmountCount>0&&lastMonthTradeAmountCount==0) {
            merchantRate =100;
        }else if (tradeAmountCount==0&&lastMonthTradeAmountCount==0){
            merchantRate =0;
        }else {
            merchantRate = Math.round((tradeAmountCount-lastMonthTradeAmountCount)/lastMonthTradeAmountCount*100);
        }

        long creTime = facilitator.getCreTime();
        // Time elapsed since creation, in milliseconds.
        long day = System.currentTimeMillis() - creTime;
        // 259200000 ms is 72 hours, so a record created within the last three days is tagged new
        // before any trade check.
        if (day<=259200000l){
            merchantActive.setText("新用户");
            merchantActive.setBackgroundColor(Utils.getContext().getResources().getColor(R.color.redF1));
        }else if (tradeAmountCount==0&&lastMonthTradeAmountCount==0){
            merchantActive.setText("沉默");
            merchantActive.setBackgroundColor(Utils.getContext().getResources().getColor(R.color.gray66));
        }else if (merchantRate>5){
            merchantActive.setText("活跃");
            merchantActive.setBackgroundColor(Utils.getContext().getResources().getColor(R.color.orangeE9));
        }else if (merchantRate>=-5&&merchantRate<=5){
            merchantActive.setText("平稳");
            merchantActive.setBackgroundColor(Utils.getContext().getResources().getColor(R.color.blue1d));
        }else{
            merchantActive.setText("沉默");
            merchantActive.setBackgroundColor(Utils.getContext().getResources().getColor(R.color.gray66));
        }

        // String.valueOf turns a null stage into "null", which matches neither code, so such rows
        // show the statistics layout.
        if ("62".equals(String.valueOf(facilitator.getStage())) || "61".equals(String.valueOf(facilitator.getStage())) ){
            layout.setVisibility(View.GONE);
            rightLayout2.setVisibility(View.VISIBLE);
            rightLayout1.setVisibility(View.GONE);
            // Only stage "61" writes the type text; a "62" row keeps whatever text tvType already
            // held.
            if ("61".equals(facilitator.getStage())){
                tvType.setText("待设置结算信息");
            }

        }else{
            layout.setVisibility(View.VISIBLE);
            rightLayout2.setVisibility(View.GONE);
            rightLayout1.setVisibility(View.VISIBLE);
        }


        // The toast appends the copied agent code to its message; returning true consumes the long
        // press.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(Utils.copy(facilitator.getAgentCode())) {
                    PromptToast.makeText(context,"服务商ID已复制"+facilitator.getAgentCode(),true).show();
                }
                return true;
            }
        });
    }
}
