/*
 * Feeds a list view with one row per facilitator policy. Each row shows the policy's name, its
 * pledge and limit amounts, an editable reward amount and a nested list of sub-policies. getView
 * inflates or reuses a row, fills it from the policy at that position, and gives the nested list a
 * new FacilitatorSubPolicyAdapter whose callback writes edited child amounts back into the same
 * policy list. The amount field's text watcher and focus listener find their policy through the
 * row position kept in the field's tag. Edits therefore land in the objects passed to setPolicies,
 * which getPolicies returns.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.widget.ExpandableListView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

public class FacilitatorPolicyAdapter extends BaseAdapter {
    private Context context;
    /**
     * Not used by this class itself; it is handed unchanged to each sub-adapter.
     */
    private String type;
    /**
     * Kept by reference, so reward edits change the caller's FacilitatorPolicy objects directly.
     */
    private List<FacilitatorPolicy> policies;

    public FacilitatorPolicyAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setPolicies(List<FacilitatorPolicy> policies) {
        this.policies = policies;
    }

    public List<FacilitatorPolicy> getPolicies() {
        return policies;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn until setPolicies supplies one.
        if (policies == null) {
            return 0;
        }
        return policies.size();
    }

    @Override
    public Object getItem(int position) {
        return policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Listeners are attached only when a row is first inflated. A reused row keeps its
        // listeners and only has its position tag refreshed, so they act on the policy now shown.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_facilitator_policy, null, false);
            holder = new ViewHolder(convertView);
            // The tag holds the row position that the watcher and focus listener read back.
            holder.itemFacilitatorPolicyAmount.setTag(position);
            holder.itemFacilitatorPolicyAmount.addTextChangedListener(new MyTextWatcher(holder));
            holder.itemFacilitatorPolicyAmount.setOnFocusChangeListener(new MyOnFocusChangeListener(holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.itemFacilitatorPolicyAmount.setTag(position);
        }
        FacilitatorPolicy policy = policies.get(position);
        // Policy type "3" titles the amount as the transaction assessment amount. Every other
        // type, including null, gets the amount-payable title.
        if ("3".equals(policy.getPolicyType())) {
            holder.tvPolicyPledgeTitle.setText("交易考核金额");
        } else {
            holder.tvPolicyPledgeTitle.setText("应缴金额");
        }
        // For example, title "A" with number "7" displays as "A(7)".
        holder.itemFacilitatorPolicyName.setText(policy.getPolicyTitle() + "(" + policy.getPolicyNo() + ")");
        holder.itemFacilitatorPolicyPledge.setText(policy.getFeePayable() + "元");
        holder.itemFacilitatorPolicyLimit.setText(policy.getLimitRewardMoney() + "元");
        // Setting the text fires MyTextWatcher, which checks the value against the limit and
        // stores it back into the policy. The hint shows the limit whenever the field is empty.
        holder.itemFacilitatorPolicyAmount.setText(policy.getRewardMoney() + "");
        holder.itemFacilitatorPolicyAmount.setHint(policy.getLimitRewardMoney() + "元");
        // A new sub-adapter is built on every bind. Its callback receives the parent position and
        // child index, and updates that detail entry in policies.
        FacilitatorSubPolicyAdapter adapter = new FacilitatorSubPolicyAdapter(context, type, position, new FacilitatorSubPolicyAdapter.onTextChangedListener() {
            @Override
            public void afterChanged(int fatherPosition, int childPosition, String amount) {
                policies.get(fatherPosition).getDetailEntityList().get(childPosition).setRewardMoney(amount);
            }
        });
        adapter.setPolicies(policy.getDetailEntityList());
        holder.itemFacilitatorPolicyLv.setAdapter(adapter);
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.item_facilitator_policy_name)
        TextView itemFacilitatorPolicyName;
        @BindView(R.id.item_facilitator_policy_pledge)
        TextView itemFacilitatorPolicyPledge;
        @BindView(R.id.item_facilitator_policy_limit)
        TextView itemFacilitatorPolicyLimit;
        @BindView(R.id.tv_policy_pledge_title)
        TextView tvPolicyPledgeTitle;
        @BindView(R.id.item_facilitator_policy_amount)
        EditText itemFacilitatorPolicyAmount;
        @BindView(R.id.item_facilitator_policy_lv)
        ExpandableListView itemFacilitatorPolicyLv;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class MyOnFocusChangeListener implements View.OnFocusChangeListener {
        private ViewHolder mHolder;

        public MyOnFocusChangeListener(ViewHolder mHolder) {
            this.mHolder = mHolder;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // When the field loses focus while RxDataTool.isNullString reports the trimmed text
            // empty, the policy's limit is written back. This also stores the limit through the
            // watcher.
            if (!hasFocus) {
                if (RxDataTool.isNullString(mHolder.itemFacilitatorPolicyAmount.getText().toString().trim())) {
                    int position = (int) mHolder.itemFacilitatorPolicyAmount.getTag();
                    mHolder.itemFacilitatorPolicyAmount.setText(policies.get(position).getLimitRewardMoney());
                }
            }

        }
    }

    class MyTextWatcher implements TextWatcher {
        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        /**
         * Empty text is ignored, so clearing the field keeps the last stored reward. When
         * RxDataTool.compare returns 1 for the text against the limit, the field is reset to the
         * limit and a toast says the cashback amount cannot be greater than it. Example: limit
         * "100" and typed "150" gives field "100", a toast, and reward "100". Otherwise the typed
         * text is stored as the reward.
         */
        public void afterTextChanged(Editable s) {
            // 字符串被修改之后的数据
            String str = s.toString();
            // 获取保存的数组索引
            int position = (int) mHolder.itemFacilitatorPolicyAmount.getTag();
            if (s != null && !"".equals(s.toString())) {
                if (RxDataTool.compare(str, policies.get(position).getLimitRewardMoney()) == 1) {
                    str = policies.get(position).getLimitRewardMoney();
                    mHolder.itemFacilitatorPolicyAmount.setText(str);
                    PromptToast.makeText(context, "返现金额不能大于" + str, false).show();
                }
                policies.get(position).setRewardMoney(str);
            }
        }
        /**
         * Unused; only the final text in afterTextChanged matters.
         */
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

    }

}
