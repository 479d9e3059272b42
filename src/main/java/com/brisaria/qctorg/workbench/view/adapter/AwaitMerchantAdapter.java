/*
 * Binds Audit records to item_awaitmerchant rows showing merchant name and full creation
 * date-time. The status button opens the authentication route through ARouter with model "01" and
 * the record's unfinished id passed under the key mchNo.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.workbench.model.bean.Audit;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AwaitMerchantAdapter extends ListBaseAdapter<Audit> {

    private Context context;

    public AwaitMerchantAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_awaitmerchant;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView nameView = holder.getView(R.id.item_awaitmerchant_name);

        TextView time = holder.getView(R.id.item_awaitmerchant_time);

        LinearLayout auditStatus = holder.getView(R.id.item_awaitmerchant_status_btn);

        final Audit audit = getDataList().get(position);

        nameView.setText(audit.getMchName());

        // Unlike the date-only lists, this format includes hours, minutes and seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        // A creation time of 0 leaves the time blank; any other value is formatted as epoch
        // milliseconds.
        time.setText(audit.getCreTime() == 0l ? "" : simpleDateFormat.format(audit.getCreTime()));

        // The listener captures the final audit of this position, so each row's button navigates
        // with its own unfinished id.
        auditStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/qctorg/authentication")
                        .withString("model","01")
                        .withString("mchNo",audit.getUnfinishedId()).navigation();
            }
        });

    }
}
