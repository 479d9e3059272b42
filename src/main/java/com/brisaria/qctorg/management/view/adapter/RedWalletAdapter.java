/*
 * Binds each RedHelper into an activity_red_listview row showing merchant name, merchant code, a
 * date-only update time and a source label with its count. It shares the layout with RedAdapter
 * but swaps red_lrv1 and red_lrv3. Here red_lrv3 carries the date and red_lrv1 the merchant code.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.management.model.bean.RedHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RedWalletAdapter extends ListBaseAdapter<RedHelper> {

    public RedWalletAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_listview;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //  找到具体字段
        TextView tvName = holder.getView(R.id.red_lrv); //商户名称
        TextView tvStatus = holder.getView(R.id.red_lrv3); //日期
        TextView tvNum = holder.getView(R.id.red_lrv1); //商户编号
        TextView LRV=holder.getView(R.id.cart);

        RedHelper m = getDataList().get(position);

        String code=m.getCode();
        // Codes '0', '1' and '2' append the proportion count; for example, code '1' with count 3
        // shows 机器绑定—3次. Any other code, including null, shows the fixed label with no count.
        if ("0".equals(code)){
            LRV.setText("终端交易—"+m.getProportionCount()+"次");
        }else if ("1".equals(code)){
            LRV.setText("机器绑定—"+m.getProportionCount()+"次");
        }else if ("2".equals(code)){
            LRV.setText("机器激活—"+m.getProportionCount()+"次");
        }else {
            LRV.setText("激活助力");
        }
        tvName.setText(m.getMchName());
        String upTime = m.getUpdTime();
        // The pattern is date-only, so two records from the same day render identically. updTime
        // must parse as a decimal epoch-millisecond long.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        tvStatus.setText(sf.format(new Date(Long.parseLong(upTime ))));
        tvNum.setText(m.getMchCode());


    }
}
