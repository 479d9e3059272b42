/*
 * Lists the stages of a policy for one parent row. Each stage shows its day range, its condition
 * amount and a reward amount that starts read-only. getView reuses row views and, once per
 * inflated view, attaches a click listener to the image button plus a text watcher and a focus
 * listener to the amount field. The two field listeners find their row through the field's tag,
 * which is refreshed on every bind. Tapping the image button unlocks the field for input. Typed
 * amounts above the stage limit are cut back to it, and each non-empty amount goes to the
 * onTextChangedListener with the parent index given to the constructor.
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
 * 运维商政策详情定义2
 */
public class FacilitatorSubPolicyAdapter2 extends BaseAdapter {

    private Context context;
    private List<FacilitatorPolicyDetail> policies;
    /**
     * Only the exact value "Edit" matters: with it, stages whose option flag is "N" show the money
     * label as selected.
     */
    private String type;

    private onTextChangedListener listener;
    /**
     * Index of the owning parent row; it is only passed back unchanged in afterChanged.
     */
    private int fatherPosition;

    public FacilitatorSubPolicyAdapter2(Context context,String type,int fatherPosition, onTextChangedListener listener) {
        this.context = context;
        this.type = type;
        this.fatherPosition = fatherPosition;
        this.listener = listener;
    }

    /**
     * Keeps the given list reference without notifying the list view; notifyDataSetChanged is
     * needed to redraw rows.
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
        ViewHolder holder = null;
        // the amount field's tag carries the row position for its listeners
        if (convertView == null) {
            // Runs only for new views, so each view's three listeners are attached exactly once
            // and reused across rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_policy_satge, null, false);
            holder = new ViewHolder(convertView);
            holder.policyStageTv.setTag(position);
            holder.policyStageTv.addTextChangedListener(new MyTextWatcher(holder));
            holder.policyStageTv.setOnFocusChangeListener(new MyOnFocusChangeListener(holder));
            holder.policyStageImBtn.setOnClickListener(new MyOnClickListener(holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
            // Set before the setText below, because that call fires the watcher, which reads this
            // tag.
            holder.policyStageTv.setTag(position);
        }
        FacilitatorPolicyDetail policy = policies.get(position);
        // For example, a begin day of 1 and an end day of 30 show "1~30天".
        holder.policyStageNo.setText(policy.getBindBeginDay() + "~" + policy.getBindEndDay() + "天");
        holder.policyStageMoney.setText(policy.getConditionAmount()+"元");
        // This setText fires the watcher, so a non-empty reward is reported to the listener each
        // time the row is bound.
        holder.policyStageTv.setText(policy.getRewardMoney());
        // Every bind locks the field again, even on a recycled view that was unlocked for another
        // row. Only MyOnClickListener opens it.
        holder.policyStageTv.setFocusable(false);
        holder.policyStageTv.setClickable(false);
        holder.policyStageTv.setEnabled(false);
        // Both branches set the state because a recycled view keeps its previous selection.
        if ("Edit".equals(type) && "N".equals(policy.getOptionFlag()))
            holder.policyStageMoney.setSelected(true);
        else
            holder.policyStageMoney.setSelected(false);

        // The hint shows the limit while the field is empty.
        holder.policyStageTv.setHint(policy.getLimitRewardMoney()+"元");
        return convertView;
    }

    class MyOnClickListener implements View.OnClickListener {

        private ViewHolder cHolder;
        public MyOnClickListener(ViewHolder cHolder){
            this.cHolder = cHolder;
        }

        @Override
        public void onClick(View v) {
            // Enables focus, clicks and touch focus so the user can type. Nothing here requests
            // focus or opens the keyboard.
            cHolder.policyStageTv.setFocusable(true);
            cHolder.policyStageTv.setClickable(true);
            cHolder.policyStageTv.setEnabled(true);
            cHolder.policyStageTv.setFocusableInTouchMode(true);
        }
    }

    class MyOnFocusChangeListener implements View.OnFocusChangeListener {

        private ViewHolder mHolder;
        public MyOnFocusChangeListener(ViewHolder holder){
            mHolder = holder;

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // A field left blank after trimming is refilled with the stage limit. The watcher then
            // reports that limit as the amount.
            if (!hasFocus){
                if (RxDataTool.isNullString(mHolder.policyStageTv.getText().toString().trim())){
                    int tempPosition = (int) mHolder.policyStageTv.getTag();
                    mHolder.policyStageTv.setText(policies.get(tempPosition).getLimitRewardMoney());
                }
            }
        }
    }

    class MyTextWatcher implements TextWatcher{

        private ViewHolder mHolder;
        public MyTextWatcher(ViewHolder holder){
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable s) {
            String amount = s.toString();
            int tempPosition = (int) mHolder.policyStageTv.getTag();
            // Empty text is not reported, so the receiver keeps the last amount it was given.
            if (s != null && !"".equals(s.toString())) {
                FacilitatorPolicyDetail policy = policies.get(tempPosition);
                // Example with limit "200" and typed "250": if compare returns 1, the text becomes
                // "200", a toast shows the cap, and the listener receives "200". The setText
                // re-enters this watcher first.
                if (RxDataTool.compare(amount,policy.getLimitRewardMoney()) == 1){
                    amount = policy.getLimitRewardMoney();
                    mHolder.policyStageTv.setText(amount);
                    PromptToast.makeText(context,"返现金额不能大于"+amount,false).show();
                }
                listener.afterChanged(fatherPosition,tempPosition,amount);
            }

        }

    }


    /**
     * Receives each accepted amount as text, identified by the parent index and the stage
     * position.
     */
    public interface onTextChangedListener{
        void afterChanged(int fatherPosition,int position,String amount);
    }

    /**
     * Created once per inflated row and stored as the row's tag, so recycled views skip the
     * lookup.
     */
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
}
