/*
 * List adapter that shows one row per FacilitatorPolicy. Each row has a caption and a
 * "title(number)" heading, the payable fee, the limit and the reward amount, and a nested
 * ExpandableListView of the policy's detail entries. getView inflates the row, binds it through
 * ViewHolder and fills it from the policy at that position. It then hands the detail list to a new
 * FacilitatorSubPolicyInfoAdapter. The policy list is supplied by setPolicies and read by
 * getCount, getItem and getView.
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
import com.brisaria.qctorg.common.widget.ExpandableListView;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

public class FacilitatorPolicyInfoAdapter extends BaseAdapter {


    private Context context;
    /**
     * Held by reference as given. setPolicies does not notify the list, so the caller must refresh
     * the view after replacing it.
     */
    private List<FacilitatorPolicy> policies;

    public FacilitatorPolicyInfoAdapter(Context context) {
        this.context = context;
    }

    public void setPolicies(List<FacilitatorPolicy> policies) {
        this.policies = policies;
    }

    public List<FacilitatorPolicy> getPolicies() {
        return policies;
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows instead of failing.
        return this.policies == null ? 0 : this.policies.size();
    }

    @Override
    public Object getItem(int position) {
        return this.policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with a policy when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the incoming convertView is replaced, so each
        // bind builds a fresh holder and nested adapter. With a null parent, the root's layout
        // params from XML are not applied.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_facilitator_policy_info, null, false);

        ViewHolder holder = new ViewHolder(convertView);

        FacilitatorPolicy policy = this.policies.get(position);

        // A policy type of "3" picks one caption for the amount title, and every other type,
        // including null, picks the other. Calling equals on the literal avoids a null check.
        if("3".equals(policy.getPolicyType())){
            holder.tvPolicyPledgeTitle.setText("交易考核金额");
        }else{
            holder.tvPolicyPledgeTitle.setText("应缴金额");
        }

        // For example, title "A" and number "P01" render as "A(P01)".
        holder.itemFacilitatorPolicyName.setText(policy.getPolicyTitle()+"("+policy.getPolicyNo()+")");
        // A unit suffix is appended by string concatenation, so a null fee would display as
        // "null元".
        holder.itemFacilitatorPolicyPledge.setText(policy.getFeePayable() + "元");
        holder.itemFacilitatorPolicyLimit.setText(policy.getLimitRewardMoney()+"元");
        holder.itemFacilitatorPolicyAmount.setText(policy.getRewardMoney()+"");

        // Each row gets its own sub-adapter over that policy's detail entries, shown in the row's
        // nested list.
        FacilitatorSubPolicyInfoAdapter adapter = new FacilitatorSubPolicyInfoAdapter(context);
        adapter.setPolicies(policy.getDetailEntityList());
        holder.itemFacilitatorPolicyLv.setAdapter(adapter);

        return convertView;
    }





    /**
     * Fields are filled by ButterKnife.bind through the matching _ViewBinding class, matched by
     * resource id.
     */
    static class ViewHolder {
        @BindView(R.id.item_facilitator_policy_name)
        TextView itemFacilitatorPolicyName;
        @BindView(R.id.item_facilitator_policy_pledge)
        TextView itemFacilitatorPolicyPledge;
        @BindView(R.id.item_facilitator_policy_limit)
        TextView itemFacilitatorPolicyLimit;
        @BindView(R.id.item_facilitator_policy_amount)
        TextView itemFacilitatorPolicyAmount;
        @BindView(R.id.item_facilitator_policy_lv)
        ExpandableListView itemFacilitatorPolicyLv;
        @BindView(R.id.tv_policy_pledge_title)
        TextView tvPolicyPledgeTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
