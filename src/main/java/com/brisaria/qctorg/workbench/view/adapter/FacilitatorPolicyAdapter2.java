/*
 * Feeds a list view with one row per facilitator policy. Each row shows the policy's name, a
 * reward amount that stays locked until the row's edit button is tapped, and a nested list of
 * stages. Rows come from policies. An optional policyMap, keyed by policy number, holds a second
 * set of policy objects. Every reward change, whether top-level or stage, is written into the list
 * entry and, when the map has an entry for that policy number, into the map entry too. getPolicies
 * returns the edited list and getPolicies1 returns the map's values.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.widget.ExpandableListView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacilitatorPolicyAdapter2 extends BaseAdapter {
    private Context context;
    private WebView myWebView;
    private String type;
    private List<FacilitatorPolicy> policies;
    private List<FacilitatorPolicy> policies1;
    /**
     * Looked up by the list entry's getPolicyNo. A policy with no map entry is updated in the list
     * only.
     */
    private Map<String, FacilitatorPolicy> policyMap;

    public FacilitatorPolicyAdapter2(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setPolicies(List<FacilitatorPolicy> policies) {
        this.policies = policies;
    }

    public List<FacilitatorPolicy> getPolicies() {
        return policies;
    }


    /**
     * Stores the map that receives mirrored edits; the list passed to setPolicies is left as it
     * is.
     */
    public void setPolicies1(Map<String, FacilitatorPolicy> policies) {
        this.policyMap = policies;
    }

    public List<FacilitatorPolicy> getPolicies1() {
        // Builds a new list on each call, in the map's iteration order, so changing the returned
        // list does not change the map.
        return new ArrayList<>(policyMap.values());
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Watcher, focus and click listeners are attached only when a row is first inflated. A
        // reused row keeps them and only has its position tag refreshed below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_policy, null, false);
            holder = new ViewHolder(convertView);
            holder.posActiveMoney.setTag(position);
            holder.posActiveMoney.addTextChangedListener(new MyTextWatcher(holder));
            holder.posActiveMoney.setOnFocusChangeListener(new MyOnFocusChangeListener(holder));
            holder.updateImageBtn.setOnClickListener(new MyOnClickListener(holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.posActiveMoney.setTag(position);
        }
        FacilitatorPolicy policy = policies.get(position);
        holder.posName.setText(policy.getPolicyTitle() + "(" + policy.getPolicyNo() + ")");
        // Setting the text fires MyTextWatcher, which checks the value against the limit and
        // writes it into both the list entry and any map entry.
        holder.posActiveMoney.setText(policy.getRewardMoney() + "");
        holder.posActiveMoney.setHint(policy.getLimitRewardMoney() + "元");
        // Every bind locks the field again. A reused row that was edited before becomes read-only
        // until its button is tapped.
        holder.posActiveMoney.setFocusable(false);
        holder.posActiveMoney.setClickable(false);
        holder.posActiveMoney.setEnabled(false);
        // The stage section is hidden when the detail list is null or empty. The nested adapter is
        // still assigned below.
        if (policy.getDetailEntityList() == null || policy.getDetailEntityList().isEmpty()) {
            holder.policyStageLayout.setVisibility(View.GONE);
        } else {
            holder.policyStageLayout.setVisibility(View.VISIBLE);
        }
        // A new sub-adapter is built on every bind. The same child index is applied to the list
        // entry's details and to the map entry's details, so both detail lists must line up entry
        // for entry.
        FacilitatorSubPolicyAdapter2 adapter = new FacilitatorSubPolicyAdapter2(context, type, position, new FacilitatorSubPolicyAdapter2.onTextChangedListener() {
            @Override
            public void afterChanged(int fatherPosition, int childPosition, String amount) {
                policies.get(fatherPosition).getDetailEntityList().get(childPosition).setRewardMoney(amount);
                if(null!=policyMap&&null!=policyMap.get(policies.get(fatherPosition).getPolicyNo())){
                    policyMap.get(policies.get(fatherPosition).getPolicyNo()).getDetailEntityList().get(childPosition).setRewardMoney(amount);
                }
            }
        });

        adapter.setPolicies(policy.getDetailEntityList());

        holder.policyStageSet.setAdapter(adapter);

        return convertView;
    }


    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.pos_name)
        TextView posName;
        @BindView(R.id.pos_active_money)
        TextView posActiveMoney;
        @BindView(R.id.update_image_btn)
        ImageView updateImageBtn;
        @BindView(R.id.policy_stage_set)
        ExpandableListView policyStageSet;
        @BindView(R.id.policy_stage_layout)
        LinearLayout policyStageLayout;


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
            // empty, the policy's limit is put back in. The watcher then stores it.
            if (!hasFocus) {
                if (RxDataTool.isNullString(mHolder.posActiveMoney.getText().toString().trim())) {
                    int position = (int) mHolder.posActiveMoney.getTag();
                    mHolder.posActiveMoney.setText(policies.get(position).getLimitRewardMoney());
                }
            }

        }
    }

    /**
     * Unlocks the amount field for typing. Only the next bind in getView locks it again.
     */
    class MyOnClickListener implements View.OnClickListener {
        private ViewHolder cHolder;


        public MyOnClickListener(ViewHolder cHolder) {
            this.cHolder = cHolder;
        }

        @Override
        public void onClick(View v) {
            cHolder.posActiveMoney.setFocusable(true);
            cHolder.posActiveMoney.setClickable(true);
            cHolder.posActiveMoney.setEnabled(true);
            cHolder.posActiveMoney.setFocusableInTouchMode(true);
        }
    }


    class MyTextWatcher implements TextWatcher {
        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        /**
         * Empty text is ignored and keeps the last stored reward. When RxDataTool.compare returns
         * 1 against the limit, the field is reset to the limit and a toast says the cashback
         * amount cannot be greater than it. Example: limit "50" and typed "80" stores "50".
         */
        public void afterTextChanged(Editable s) {
            // 字符串被修改之后的数据
            String str = s.toString();
            // 获取保存的数组索引
            int position = (int) mHolder.posActiveMoney.getTag();
            if (s != null && !"".equals(s.toString())) {
                if (RxDataTool.compare(str, policies.get(position).getLimitRewardMoney()) == 1) {
                    str = policies.get(position).getLimitRewardMoney();
                    mHolder.posActiveMoney.setText(str);
                    PromptToast.makeText(context, "返现金额不能大于" + str, false).show();
                }
                policies.get(position).setRewardMoney(str);
                // Mirrors the stored reward into the map entry with the same policy number, when
                // the map and that entry exist.
                if(null!=policyMap&&null!=policyMap.get(policies.get(position).getPolicyNo())){
                    policyMap.get(policies.get(position).getPolicyNo()).setRewardMoney(str);
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

    }

}
