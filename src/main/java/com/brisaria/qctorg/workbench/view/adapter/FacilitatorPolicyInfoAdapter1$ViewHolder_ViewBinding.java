/*
 * Binds the five views of one FacilitatorPolicyInfoAdapter1 row into its ViewHolder by resource
 * id, casting each to the field's type, and unbind clears them again. The constructor must run
 * first, and a second unbind throws because target is already null.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.ExpandableListView;

public class FacilitatorPolicyInfoAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FacilitatorPolicyInfoAdapter1.ViewHolder target;

  public FacilitatorPolicyInfoAdapter1$ViewHolder_ViewBinding(FacilitatorPolicyInfoAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.posName = Utils.findRequiredViewAsType(source, R.id.pos_name, "field 'posName'", TextView.class);
    target.posActiveMoney = Utils.findRequiredViewAsType(source, R.id.pos_active_money, "field 'posActiveMoney'", TextView.class);
    // This is the ImageView whose click listener in the adapter makes the amount field editable.
    target.updateImageBtn = Utils.findRequiredViewAsType(source, R.id.update_image_btn, "field 'updateImageBtn'", ImageView.class);
    target.policyStageSet = Utils.findRequiredViewAsType(source, R.id.policy_stage_set, "field 'policyStageSet'", ExpandableListView.class);
    // This layout wraps the stage list and is hidden by the adapter when a policy has no detail
    // entries.
    target.policyStageLayout = Utils.findRequiredViewAsType(source, R.id.policy_stage_layout, "field 'policyStageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FacilitatorPolicyInfoAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posName = null;
    target.posActiveMoney = null;
    target.updateImageBtn = null;
    target.policyStageSet = null;
    target.policyStageLayout = null;
  }
}
