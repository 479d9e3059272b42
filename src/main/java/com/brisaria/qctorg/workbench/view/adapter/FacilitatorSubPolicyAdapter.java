/*
 * Displays the policy stages of one parent row. Each row shows the stage number, the condition
 * amount and the reward limit, plus an editable reward amount. getView reuses row views and
 * attaches one text watcher and one focus listener to each amount field when the view is first
 * inflated. Both listeners find their row through the field's tag, which getView refreshes on
 * every bind. A typed amount above the stage limit is pulled back to the limit. Each non-empty
 * amount goes to the onTextChangedListener together with the parent index given to the
 * constructor. Leaving the field blank refills it with the limit, and that value also passes
 * through the watcher.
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
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicyDetail;

import java.util.List;

public class FacilitatorSubPolicyAdapter extends BaseAdapter {

    private Context context;
    private List<FacilitatorPolicyDetail> policies;
    /**
     * Only the exact value "Edit" changes rendering: with it, stages whose option flag is "N" show
     * the amount label as selected.
     */
    private String type;

    /**
     * Index of the owning parent row. It is never used here except to be passed back unchanged in
     * every afterChanged call.
     */
    private int fatherPosition;

    private onTextChangedListener listener;

    public FacilitatorSubPolicyAdapter(Context context,String type,int fatherPosition,onTextChangedListener listener) {
        this.context = context;
        this.type = type;
        this.fatherPosition = fatherPosition;
        this.listener = listener;
    }

    /**
     * Keeps the given list reference and does not notify the list view. Rows change on screen only
     * after the caller calls notifyDataSetChanged.
     */
    public void setPolicies(List<FacilitatorPolicyDetail> policies) {
        this.policies = policies;
    }

    @Override
    public int getCount() {
        // Until setPolicies is given a list, the adapter reports zero rows.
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
            // Runs only for a new view. Recycled views skip this block, so each amount field gets
            // its listeners exactly once.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_facilitator_sub_policy, null, false);
            holder = new ViewHolder(convertView);
            holder.itemFacilitatorPolicyAmount.setTag(position);
            holder.itemFacilitatorPolicyAmount.addTextChangedListener(new MyTextWatcher(holder));
            holder.itemFacilitatorPolicyAmount.setOnFocusChangeListener(new MyOnFocusChangeListener(holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
            // This must come before the setText below. That setText fires the watcher, which reads
            // this tag; a stale tag would store the new row's amount under the previous row's
            // index.
            holder.itemFacilitatorPolicyAmount.setTag(position);
        }
        FacilitatorPolicyDetail policy = policies.get(position);
        // For example, step 2 shows "第2阶段" (stage 2); both amounts below get the 元 suffix.
        holder.itemFacilitatorPolicyName.setText("第"+policy.getStep()+"阶段");
        holder.itemFacilitatorPolicyPledge.setText(policy.getConditionAmount()+"元");
        holder.itemFacilitatorPolicyLimit.setText(policy.getLimitRewardMoney()+"元");
        // Both branches set the state because a recycled view keeps the selection of the row it
        // last showed.
        if ("Edit".equals(type) && "N".equals(policy.getOptionFlag())){
            holder.itemFacilitatorPolicyTv.setSelected(true);
        }else {
            holder.itemFacilitatorPolicyTv.setSelected(false);
        }
        // A null reward gives an empty field. A non-empty reward fires the watcher, so
        // afterChanged also runs when a row is bound or scrolled into view, not only on typing.
        holder.itemFacilitatorPolicyAmount.setText(policy.getRewardMoney() == null ? "" : policy.getRewardMoney()+"");
        // The hint shows the limit while the field is empty.
        holder.itemFacilitatorPolicyAmount.setHint(policy.getLimitRewardMoney()+"元");
        return convertView;
    }

    class MyOnFocusChangeListener implements View.OnFocusChangeListener {

        private ViewHolder mHolder;
        public MyOnFocusChangeListener(ViewHolder holder){
            mHolder = holder;

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // When focus leaves a field that is blank after trimming, the stage limit is written
            // back. That setText passes through MyTextWatcher, so the listener receives the limit
            // as the chosen amount.
            if (!hasFocus){
                if (RxDataTool.isNullString(mHolder.itemFacilitatorPolicyAmount.getText().toString().trim())){
                    int tempPosition = (int) mHolder.itemFacilitatorPolicyAmount.getTag();
                    mHolder.itemFacilitatorPolicyAmount.setText(policies.get(tempPosition).getLimitRewardMoney());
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
            int tempPosition = (int) mHolder.itemFacilitatorPolicyAmount.getTag();
            // Empty text is not reported, so clearing the field leaves the receiver with the
            // previous amount.
            if (s != null && !"".equals(s.toString())) {
                FacilitatorPolicyDetail policy = policies.get(tempPosition);
                // Example with limit "100" and typed "150": if compare returns 1, the field is
                // reset to "100", a toast says the cashback may not exceed 100, and
                // afterChanged(fatherPosition, row, "100") runs. The setText here re-enters this
                // watcher with the new text before the outer call reports.
                if (RxDataTool.compare(amount,policy.getLimitRewardMoney()) == 1){
                    amount = policy.getLimitRewardMoney();
                    mHolder.itemFacilitatorPolicyAmount.setText(amount);
                    PromptToast.makeText(context,"返现金额不能大于"+amount,false).show();
                }
                listener.afterChanged(fatherPosition,tempPosition,amount);
            }
        }

    }

    /**
     * Receives each accepted amount as text, identified by the parent index and the stage position
     * within it.
     */
    public interface onTextChangedListener{
        void afterChanged(int fatherPosition,int position,String amount);
    }


    /**
     * Created once per inflated row and stored as the row view's tag. ButterKnife.bind fills the
     * fields through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.item_facilitator_policy_name)
        TextView itemFacilitatorPolicyName;
        @BindView(R.id.item_facilitator_policy_pledge)
        TextView itemFacilitatorPolicyPledge;
        @BindView(R.id.item_facilitator_policy_limit)
        TextView itemFacilitatorPolicyLimit;
        @BindView(R.id.item_facilitator_policy_amount)
        EditText itemFacilitatorPolicyAmount;
        @BindView(R.id.item_facilitator_policy_amount_tv)
        TextView itemFacilitatorPolicyTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
