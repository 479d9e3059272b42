/*
 * Lists FacilitatorPolicyDetail stages, each row showing a day range, a condition amount and an
 * editable reward amount, and reports edits to an onTextChangedListener. getView reuses rows and
 * re-tags the reward EditText with the row position on every bind. The three listener classes are
 * attached once per inflated row and read that tag to find their policy. Amounts above a policy's
 * limit are capped before being reported with fatherPosition and the row index.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicyDetail;

import java.util.List;

/**
 * 服务商分润设置
 */

public class FacilitatorSubPolicyInfoAdapter1 extends BaseAdapter {
    private Context context;
    private List<FacilitatorPolicyDetail> policies;
    /**
     * Only the value "Edit" changes behaviour, in getView's selection check.
     */
    private String type;
    /**
     * Passed back unchanged in every afterChanged call and not read otherwise.
     */
    private int fatherPosition;
    private onTextChangedListener listener;

    public FacilitatorSubPolicyInfoAdapter1(Context context, String type, int fatherPosition, onTextChangedListener listener) {
        this.context = context;
        this.type = type;
        this.fatherPosition = fatherPosition;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list without copying and does not notify observers, so shown rows change
     * only when they are next bound.
     */
    public void setPolicies(List<FacilitatorPolicyDetail> policies) {
        this.policies = policies;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_policy_satge, null);
            holder = new ViewHolder(convertView);

            // The tag is set before setText below because the watcher reads it to pick the policy.
            // On reuse it is set again, so the listeners created for the first position follow the
            // new row.
            holder.policyStageTv.setTag(position);

            holder.policyStageTv.addTextChangedListener(new MyTextWatcher(holder));

            holder.policyStageTv.setOnFocusChangeListener(new MyOnFocusChangeListener(holder));

            holder.policyStageImBtn.setOnClickListener(new MyOnClickListener(holder));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.policyStageTv.setTag(position);
        }

        FacilitatorPolicyDetail policyStage = policies.get(position);
        holder.policyStageNo.setText(policyStage.getBindBeginDay() + "~" + policyStage.getBindEndDay() + "天");
        holder.policyStageMoney.setText(policyStage.getConditionAmount() + "元");
        // setText fires MyTextWatcher, so the listener is called for this row during binding and a
        // stored value above the limit is capped here. This is why the tag must already hold this
        // position.
        holder.policyStageTv.setText(policyStage.getRewardMoney());
        // Editing is switched off on every bind, including recycled rows that a previous click
        // enabled; MyOnClickListener is the only code that turns it back on.
        holder.policyStageTv.setFocusable(false);
        holder.policyStageTv.setClickable(false);
        holder.policyStageTv.setEnabled(false);
        // Both branches set the state so a recycled row does not keep the selection from another
        // position.
        if ("Edit".equals(type) && "N".equals(policyStage.getOptionFlag())) {
            holder.policyStageMoney.setSelected(true);
        } else {
            holder.policyStageMoney.setSelected(false);
        }
        // The hint shows the row's limit, which is also the value restored when the field is left
        // blank.
        holder.policyStageTv.setHint(policyStage.getLimitRewardMoney() + "元");

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.policy_stage_no)
        TextView policyStageNo;
        @BindView(R.id.policy_stage_money)
        TextView policyStageMoney;
        @BindView(R.id.policy_stage_tv)
        EditText policyStageTv;
        @BindView(R.id.policy_stage_imBtn)
        ImageView policyStageImBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the constructor's fatherPosition, the row index and the amount as text, already
     * capped to that row's limit.
     */
    public interface onTextChangedListener {
        void afterChanged(int fatherPosition, int position, String amount);
    }

    /**
     * Edittext 输入监听
     */
    class MyTextWatcher implements TextWatcher {

        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        @Override
        public void afterTextChanged(Editable s) {
            String amount = s.toString();
            int tag = (int) mHolder.policyStageTv.getTag();
            // Empty text, for example after the user clears the field, is ignored and not
            // reported.
            if (s == null || "".equals(s.toString())) {
                return;
            }
            FacilitatorPolicyDetail policy = policies.get(tag);
            // When compare returns 1, the amount becomes the limit, the field shows it and a toast
            // states the cap. The setText call re-enters this method with the limit text before
            // the outer call reports the limit.
            int comparsion = RxDataTool.compare(amount, policy.getLimitRewardMoney());
            if (comparsion == 1) {
                amount = policy.getLimitRewardMoney();
                mHolder.policyStageTv.setText(amount);
                PromptToast.makeText(context, "返现金额不能大于" + amount, false).show();
            }
            listener.afterChanged(fatherPosition, tag, amount);
        }
    }

    /**
     * Edittext 失去焦点
     */
    class MyOnFocusChangeListener implements View.OnFocusChangeListener {

        private ViewHolder mHolder;

        public MyOnFocusChangeListener(ViewHolder mHolder) {
            this.mHolder = mHolder;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On losing focus with a blank entry, the field is refilled with the limit; through
            // MyTextWatcher this also reports the limit to the listener.
            if (!hasFocus) {
                String rewardMoney = mHolder.policyStageTv.getText().toString().trim();
                if (RxDataTool.isNullString(rewardMoney)) {
                    int tag = (int) mHolder.policyStageTv.getTag();
                    FacilitatorPolicyDetail policy = policies.get(tag);
                    mHolder.policyStageTv.setText(policy.getLimitRewardMoney());
                }
            }
        }
    }

    /**
     * 点击编辑
     */
    class MyOnClickListener implements View.OnClickListener {

        private ViewHolder cHolder;

        public MyOnClickListener(ViewHolder cHolder) {
            this.cHolder = cHolder;
        }

        @Override
        public void onClick(View v) {
            // Enables only this holder's field; the next getView bind disables it again.
            cHolder.policyStageTv.setFocusable(true);
            cHolder.policyStageTv.setClickable(true);
            cHolder.policyStageTv.setEnabled(true);
            // setFocusable(false) in getView also cleared focusable-in-touch-mode, so it is
            // restored here or a touch would not focus the field.
            cHolder.policyStageTv.setFocusableInTouchMode(true);
        }
    }
}
