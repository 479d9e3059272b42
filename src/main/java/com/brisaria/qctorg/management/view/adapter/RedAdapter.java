/*
 * Binds each RedCollectionRecordForm into an activity_red_listview row with the red-packet name,
 * the update time as a full date-time, and the claimed amount suffixed with 元. RedWalletAdapter
 * uses the same layout but fills red_lrv1 and red_lrv3 the other way round.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.management.model.bean.RedCollectionRecordForm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RedAdapter extends ListBaseAdapter<RedCollectionRecordForm> {

    public RedAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_red_listview;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //  找到具体字段
        TextView tvName = holder.getView(R.id.red_lrv); //红包名称
        TextView tvStatus = holder.getView(R.id.red_lrv1); //日期
        TextView tvNum = holder.getView(R.id.red_lrv3); //金额

        //  根据索引获取内容
        RedCollectionRecordForm m = getDataList().get(position);
        //  填充内容
        tvName.setText(m.getRedName());
        // updTime arrives as decimal text of epoch milliseconds. Long.parseLong throws
        // NumberFormatException if it is null or not a plain integer.
        String updTime = m.getUpdTime();
        // No locale is passed, so the default locale and default time zone decide the rendered
        // text.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvStatus.setText(sf.format(new Date(Long.parseLong(updTime ))));
        // String concatenation renders the amount as it is, with no rounding or separators added
        // here.
        tvNum.setText(m.getClaimAmount()+"元");
    }
}
