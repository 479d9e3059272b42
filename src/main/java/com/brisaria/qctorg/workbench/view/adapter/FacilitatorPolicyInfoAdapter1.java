/*
 * Editable list adapter for policies. Each row shows a policy's reward amount with its limit as a
 * hint, plus a nested list of its detail stages. Rows are recycled through a tagged ViewHolder.
 * The amount field is read-only until the row's image button is clicked. Edits are clamped to the
 * limit and written into the policy in the list and into the entry with the same policy number in
 * policyMap, when one exists. Stage edits come back through the sub-adapter's callback and are
 * mirrored the same way.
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
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicyDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacilitatorPolicyInfoAdapter1 extends BaseAdapter {


    private Context context;
    private List<FacilitatorPolicy> policies;
    // 待同步政策
    private Map<String,FacilitatorPolicy> policyMap;
    private List<FacilitatorPolicy> policies1;
    private String type;
    private WebView myWebView;

    public FacilitatorPolicyInfoAdapter1(Context context) {
        this.context = context;
    }

    public void setPolicies(List<FacilitatorPolicy> policies) {
        this.policies = policies;
    }

    public List<FacilitatorPolicy> getPolicies() {
        return policies;
    }

    /**
     * Map keyed by policy number, since the listeners look entries up with getPolicyNo. Its
     * entries receive the same reward edits as the matching list rows.
     */
    public void setPolicies1(Map<String,FacilitatorPolicy> policies) {
        this.policyMap = policies;
    }

    /**
     * Copies the map's values into a new ArrayList, in the map's iteration order. setPolicies1
     * must have been called first.
     */
    public List<FacilitatorPolicy> getPolicies1() {
        return new ArrayList<FacilitatorPolicy>(policyMap.values());
    }


    @Override
    public int getCount() {
        return this.policies == null ? 0 : this.policies.size();
    }

    @Override
    public Object getItem(int position) {
        return this.policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Listeners are attached only when a row is first inflated, and a recycled row keeps them.
        // They find their current row through the position tag, not a captured index.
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
            // The tag must be refreshed on every reuse, or the watcher and focus listener would
            // edit the policy this view showed before.
            holder.posActiveMoney.setTag(position);
        }

        FacilitatorPolicy policy = this.policies.get(position);

        holder.posName.setText(policy.getPolicyTitle()+"("+policy.getPolicyNo()+")");
        // setText also runs the row's TextWatcher, so binding a non-empty amount writes it back
        // into the policy and its map entry.
        holder.posActiveMoney.setText(policy.getRewardMoney()+"");
        holder.posActiveMoney.setHint(policy.getLimitRewardMoney()+"元");
        // The field is reset to read-only on each bind, so a recycled row never stays editable for
        // a different policy. Only updateImageBtn re-enables it.
        holder.posActiveMoney.setFocusable(false);
        holder.posActiveMoney.setClickable(false);
        holder.posActiveMoney.setEnabled(false);
        // The stage section is hidden when the detail list is null or empty.
        if (policy.getDetailEntityList() != null && !policy.getDetailEntityList().isEmpty()) {
            holder.policyStageLayout.setVisibility(View.VISIBLE);
        }else{
            holder.policyStageLayout.setVisibility(View.GONE);
        }

        // A fresh sub-adapter is created per bind and given this row's position as fatherPosition,
        // so its callback can locate the parent policy.
        FacilitatorSubPolicyInfoAdapter1 adapter = new FacilitatorSubPolicyInfoAdapter1(context, type,position,new FacilitatorSubPolicyInfoAdapter1.onTextChangedListener() {
            @Override
            public void afterChanged(int fatherPosition, int position, String money) {
                // Writes the amount into the list policy's detail at the same index. If policyMap
                // holds that policy number, it also writes into the map entry's detail at that
                // index, so both detail lists must line up by index.
                FacilitatorPolicy policy = policies.get(fatherPosition);
                FacilitatorPolicyDetail policyDetail = policy.getDetailEntityList().get(position);
                policyDetail.setRewardMoney(money);

                if(policyMap != null && policyMap.get(policies.get(fatherPosition).getPolicyNo()) != null){
                    FacilitatorPolicy policy1 = policyMap.get(policies.get(fatherPosition).getPolicyNo());
                    FacilitatorPolicyDetail policyDetail1 = policy1.getDetailEntityList().get(position);
                    policyDetail1.setRewardMoney(money);
                }
            }
        });
        adapter.setPolicies(policy.getDetailEntityList());
        holder.policyStageSet.setAdapter(adapter);
        return convertView;
    }


    class MyOnFocusChangeListener implements View.OnFocusChangeListener {
        private ViewHolder mHolder;

        public MyOnFocusChangeListener(ViewHolder mHolder) {
            this.mHolder = mHolder;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Runs only on losing focus. Blank or whitespace-only input is restored to the
            // policy's limit, so the field is not left empty.
            if (!hasFocus) {
                String money = mHolder.posActiveMoney.getText().toString().trim();
                if (RxDataTool.isNullString(money)) {
                    int index = (Integer) mHolder.posActiveMoney.getTag();
                    mHolder.posActiveMoney.setText(policies.get(index).getLimitRewardMoney());
                }
            }
        }
    }

    //监听用户输入返现金额是否大于限制返现金额
    class MyTextWatcher implements TextWatcher {

        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder mHolder) {
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String money = s.toString();
            // The tag gives the position of the policy this recycled row currently shows.
            int position = (Integer) mHolder.posActiveMoney.getTag();
            if (s != null && !"".equals(s.toString())) {
                //判断是否大于最大返现金额
                int result = RxDataTool.compare(money, policies.get(position).getLimitRewardMoney());
                // For example, with limit "500", typing "800" makes compare return 1, so the text
                // becomes "500", a toast is shown and "500" is stored. The setText call re-enters
                // this method with "500".
                if (result == 1) {
                    money = policies.get(position).getLimitRewardMoney();
                    mHolder.posActiveMoney.setText(money);
                    PromptToast.makeText(context, "返现金额不能大于" + money, false).show();
                }
                // Stores the typed string or the clamped limit. Empty input never reaches here and
                // is handled by the focus listener.
                policies.get(position).setRewardMoney(money);
                // Mirrors the amount into the map entry with the same policy number, if there is
                // one.
                if(policyMap != null && policyMap.get(policies.get(position).getPolicyNo()) != null){
                    policyMap.get(policies.get(position).getPolicyNo()).setRewardMoney(money);
                }
            }
        }
    }


    class MyOnClickListener implements View.OnClickListener {
        private ViewHolder cHolder;

        public MyOnClickListener(ViewHolder holder) {
            this.cHolder = holder;
        }

        @Override
        public void onClick(View v) {
            // Makes the amount field editable until getView binds this row again and resets it.
            cHolder.posActiveMoney.setFocusable(true);
            cHolder.posActiveMoney.setClickable(true);
            cHolder.posActiveMoney.setEnabled(true);
            cHolder.posActiveMoney.setFocusableInTouchMode(true);
        }
    }

    /**
     * posActiveMoney's tag holds the adapter position that all three listeners read.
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
}
