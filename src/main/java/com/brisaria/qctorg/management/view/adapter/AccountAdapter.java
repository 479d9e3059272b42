/*
 * Binds each EnterAccount in the adapter's data list into an item_account row. Each row shows an
 * earnings-type label, a formatted credit time, a yuan amount and a settlement label.
 * ListBaseAdapter supplies the data list and calls getLayoutId and onBindItemHolder; this class
 * only maps fields to the four TextViews. An unrecognised code in either type field shows 未知, so a
 * reused row never keeps the previous row's label.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.management.model.bean.EnterAccount;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 收益账户记录
 */

public class AccountAdapter extends ListBaseAdapter<EnterAccount> {

    public AccountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_account;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //  找到具体字段
        TextView tvName = holder.getView(R.id.item_account_name);
        TextView tvTime = holder.getView(R.id.item_account_time);
        TextView tvAmount = holder.getView(R.id.item_account_amount);
        TextView tvType = holder.getView(R.id.item_account_type);

        //  根据索引获取内容
        EnterAccount enterAccount = getDataList().get(position);

        //规则： SHARE=分润 RETURNCASH=返现 REBATE=返利 SIM=通讯服务费
        String fundType = enterAccount.getFundType();
        // The constant is on the left of equals, so a null fundType falls through to 未知 instead of
        // throwing; only the exact uppercase codes match.
        if ("SHARE".equals(fundType)) {
            tvName.setText("分润收益");
        } else if ("RETURNCASH".equals(fundType)) {
            tvName.setText("返现收益");
        } else if ("REBATE".equals(fundType)) {
            tvName.setText("返利收益");
        } else if ("SIM".equals(fundType)) {
            tvName.setText("通讯服务费收益");
        } else {
            tvName.setText("未知");
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long lUserId = enterAccount.getInAccountTime(); //获取时间戳
        // The long is read as epoch milliseconds. SimpleDateFormat.format accepts it as a Number
        // and renders it to the second in the device's default time zone.
        tvTime.setText(sf.format(lUserId));

        //  账户金额
        tvAmount.setText("￥" + RxDataTool.getAmountValue(enterAccount.getInAccountAmount()));

        //  规则： 类型 DAY=日 MONTH=月
        String fundSource = enterAccount.getFundSource();
        // Same null-tolerant matching as the fund type: only DAY and MONTH get a label, and
        // anything else, including null, shows 未知.
        if ("DAY".equals(fundSource)) {
            tvType.setText("日结");
        } else if ("MONTH".equals(fundSource)) {
            tvType.setText("月结");
        } else {
            tvType.setText("未知");
        }


    }
}
