/*
 * Binds Audit records to merchant review rows whose look and click targets depend on a list type
 * fixed at construction (1 pending, 2 approved, 3 rejected). Each row shows merchant name,
 * merchant code and creation date. The type decides whether a plain status label or a clickable
 * button layout is visible and which ARouter route a tap opens. Long-pressing any row copies the
 * merchant code and shows a toast when the copy succeeds.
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
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Audit;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 待审核商户list
 */
public class AuditMerchantAdapter extends ListBaseAdapter<Audit> {

    private int type; //1 待审核 2 已通过 3 未通过
    private Context context;

    public AuditMerchantAdapter(Context context, int type) {
        super(context);
        this.type = type;
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_auditmerchant;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView nameView = holder.getView(R.id.item_auditmerchant_name);

        TextView idView = holder.getView(R.id.item_auditmerchant_id);

        TextView time = holder.getView(R.id.item_auditmerchant_time);

        TextView status = holder.getView(R.id.item_auditmerchant_status_tv);

        TextView btn = holder.getView(R.id.item_auditmerchant_status_btn);

        // This local TextView shadows the type field, which is why the field is read as this.type
        // and AuditMerchantAdapter.this.type below.
        TextView type = holder.getView(R.id.item_auditmerchant_type);

        //审核状态
        LinearLayout llStatus = holder.getView(R.id.item_auditmerchant_status_ll);

        TextView onlinewechat = holder.getView(R.id.item_auditmerchant_online_wechat);

        TextView onlinealipay = holder.getView(R.id.item_auditmerchant_online_alipay);

        //线下审批信息
        LinearLayout llonline = holder.getView(R.id.item_auditmerchant_online_ll);


        final Audit audit = getDataList().get(position);


        nameView.setText(audit.getMchName());

        idView.setText(audit.getMchCode());

        // The creation time is handed to format as epoch milliseconds and shown as date only.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // A creation time of 0 shows an empty string instead of the epoch date.
        time.setText(audit.getCreTime() == 0l ? "" : simpleDateFormat.format(audit.getCreTime()));

        // A type other than 1, 2 or 3 matches no case and leaves visibility and texts unchanged.
        switch (this.type){
            case 1: //待审核
                status.setVisibility(View.VISIBLE);
                llStatus.setVisibility(View.GONE);
                status.setText("审核中");

                break;
            case 2: //已通过
                status.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);
                btn.setText("查看");

                break;
            case 3: //未通过
                status.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);
                btn.setText("查看原因");

                break;
        }

        // Only a register type of exactly "SELF" shows the type tag; calling equals on the literal
        // means a null register type simply hides it.
        if("SELF".equals(audit.getRegisterType())) { //线上入网
            type.setVisibility(View.VISIBLE);
        }else {
            type.setVisibility(View.GONE);
        }

        // The offline approval block is hidden on every row, whatever the type.
        llonline.setVisibility(View.GONE); //线下入网

        // Approved rows open the merchant info route and rejected rows open the failure route,
        // both passing mchNo; for pending rows the click does nothing.
        llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AuditMerchantAdapter.this.type == 2) {
                    ARouter.getInstance().build("/qctorg/mchinfo").withString("mchNo",audit.getMchNo()).navigation();
                } else if(AuditMerchantAdapter.this.type == 3) {
                    ARouter.getInstance().build("/qctorg/aidutfail").withString("mchNo",audit.getMchNo()).navigation();
                }
            }
        });

        // 审核中的进件点开查看已提交的资料
        if (this.type == 1) {
            // Only pending lists get a row click, which opens the information route with model
            // "01" and the unfinished id passed under the key mchNo.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/qctorg/information").withString("model", "01")
                            .withString("mchNo", audit.getUnfinishedId()).navigation();
                }
            });
        }

        // Returning true consumes the long press so it does not also fire a click; the toast
        // appears only when Utils.copy reports success.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(Utils.copy(audit.getMchCode())) {
                    PromptToast.makeText(context,"商户号已复制",true).show();
                }
                return true;
            }
        });
    }
}
