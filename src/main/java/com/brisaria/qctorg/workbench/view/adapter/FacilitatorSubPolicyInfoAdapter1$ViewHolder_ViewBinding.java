/*
 * Connects a FacilitatorSubPolicyInfoAdapter1.ViewHolder to the views of one inflated row and
 * detaches it again. The constructor fills the holder's four fields from the row, and unbind
 * clears those same fields; unbind may run only once after construction.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class FacilitatorSubPolicyInfoAdapter1$ViewHolder_ViewBinding implements Unbinder {
    private FacilitatorSubPolicyInfoAdapter1.ViewHolder target;

    public FacilitatorSubPolicyInfoAdapter1$ViewHolder_ViewBinding(FacilitatorSubPolicyInfoAdapter1.ViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source and the view to have the given type;
        // otherwise Butter Knife throws, and the quoted text names the field in the message.
        target.policyStageNo = Utils.findRequiredViewAsType(source, R.id.policy_stage_no, "field 'policyStageNo'", TextView.class);
        target.policyStageMoney = Utils.findRequiredViewAsType(source, R.id.policy_stage_money, "field 'policyStageMoney'", TextView.class);
        target.policyStageTv = Utils.findRequiredViewAsType(source, R.id.policy_stage_tv, "field 'policyStageTv'", EditText.class);
        target.policyStageImBtn = Utils.findRequiredViewAsType(source, R.id.policy_stage_imBtn, "field 'policyStageImBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        FacilitatorSubPolicyInfoAdapter1.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a second unbind hits the check above
        // and throws instead of clearing a released holder.
        this.target = null;

        target.policyStageNo = null;
        target.policyStageMoney = null;
        target.policyStageTv = null;
        target.policyStageImBtn = null;
    }
}
