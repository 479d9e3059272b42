/*
 * Shows a read-only list of policy stages. Each row displays its stage number, condition amount
 * and reward limit, plus either the chosen reward or a "未设置" (not set) label when the stage's
 * option flag is "N". Rows are inflated afresh on every getView call, with no view reuse and no
 * listeners.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicyDetail;

import java.util.List;

public class FacilitatorSubPolicyInfoAdapter extends BaseAdapter {

    private Context context;
    private List<FacilitatorPolicyDetail> policies;

    public FacilitatorSubPolicyInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference without notifying the list view; notifyDataSetChanged is
     * needed to redraw.
     */
    public void setPolicies(List<FacilitatorPolicyDetail> policies) {
        this.policies = policies;
    }

    @Override
    public int getCount() {
        // Zero rows until a list is set.
        return policies == null ? 0 : policies.size();
    }

    @Override
    public Object getItem(int position) {
        return policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored: each call builds a new row and holder, so no state from earlier
        // rows carries over.
        View view = LayoutInflater.from(context).inflate(R.layout.item_facilitator_sub_policy_info, null, false);
        ViewHolder holder = new ViewHolder(view);
        FacilitatorPolicyDetail policy = policies.get(position);
        holder.itemFacilitatorPolicyName.setText("第"+policy.getStep()+"阶段");
        holder.itemFacilitatorPolicyPledge.setText(policy.getConditionAmount()+"元");
        holder.itemFacilitatorPolicyLimit.setText(policy.getLimitRewardMoney()+"元");
        // With flag "N", both the amount and its label are marked selected and the amount reads
        // "未设置" (not set). Any other flag, including null, shows the reward money.
        if ("N".equals(policy.getOptionFlag())){
            holder.itemFacilitatorPolicyTv.setSelected(true);
            holder.itemFacilitatorPolicyAmount.setSelected(true);
            holder.itemFacilitatorPolicyAmount.setText("未设置");
        }else {
            holder.itemFacilitatorPolicyTv.setSelected(false);
            holder.itemFacilitatorPolicyAmount.setSelected(false);
            holder.itemFacilitatorPolicyAmount.setText(policy.getRewardMoney()+"");
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.item_facilitator_policy_name)
        TextView itemFacilitatorPolicyName;
        @BindView(R.id.item_facilitator_policy_pledge)
        TextView itemFacilitatorPolicyPledge;
        @BindView(R.id.item_facilitator_policy_limit)
        TextView itemFacilitatorPolicyLimit;
        @BindView(R.id.item_facilitator_policy_amount)
        TextView itemFacilitatorPolicyAmount;
        @BindView(R.id.item_facilitator_policy_amount_tv)
        TextView itemFacilitatorPolicyTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
