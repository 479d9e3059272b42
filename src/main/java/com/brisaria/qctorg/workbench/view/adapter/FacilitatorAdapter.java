/*
 * Binds Facilitator records to service-provider rows showing agent name, agent code and creation
 * date-time. A status mark appears only for stages "61" and "62". Long-pressing a row copies the
 * agent code and shows a toast when copying succeeds.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 服务商 适配器
 */

public class FacilitatorAdapter extends ListBaseAdapter<Facilitator> {

    private Context context;

    public FacilitatorAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_facilitator;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView nameView = holder.getView(R.id.item_facilitator_name);

        TextView idView = holder.getView(R.id.item_facilitator_id);

        TextView time = holder.getView(R.id.item_facilitator_time);

        View status = holder.getView(R.id.view_facilitator_status);


        // Final so the long-press listener below can capture this row's record.
        final Facilitator facilitator = getDataList().get(position);

        nameView.setText(facilitator.getAgentName());

        idView.setText(facilitator.getAgentCode());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        // A creation time of 0 shows an empty string; other values are formatted as epoch
        // milliseconds with seconds.
        time.setText(facilitator.getCreTime() == 0l ? "" : simpleDateFormat.format(facilitator.getCreTime()));

        //只有 61 和 62 阶段显示状态标记
        status.setVisibility("61".equals(facilitator.getStage()) || "62".equals(facilitator.getStage()) ? View.VISIBLE : View.GONE);


        // Returning true consumes the long press so no click follows; the toast shows only when
        // Utils.copy returns true.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(Utils.copy(facilitator.getAgentCode())) {
                    PromptToast.makeText(context,"服务商ID已复制",true).show();
                }
                return true;
            }
        });
    }
}
