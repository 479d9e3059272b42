/*
 * Attaches the five view fields of FacilitatorPolicyAdapter2.ViewHolder to the views of a policy
 * row, and clears them again. The constructor finds each view by id under source with its expected
 * type. unbind nulls the same fields and the target, so a second unbind throws.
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

public class FacilitatorPolicyAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private FacilitatorPolicyAdapter2.ViewHolder target;

  public FacilitatorPolicyAdapter2$ViewHolder_ViewBinding(FacilitatorPolicyAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes ButterKnife fail here, and the error names the
    // field from the quoted text.
    target.posName = Utils.findRequiredViewAsType(source, R.id.pos_name, "field 'posName'", TextView.class);
    target.posActiveMoney = Utils.findRequiredViewAsType(source, R.id.pos_active_money, "field 'posActiveMoney'", TextView.class);
    target.updateImageBtn = Utils.findRequiredViewAsType(source, R.id.update_image_btn, "field 'updateImageBtn'", ImageView.class);
    target.policyStageSet = Utils.findRequiredViewAsType(source, R.id.policy_stage_set, "field 'policyStageSet'", ExpandableListView.class);
    target.policyStageLayout = Utils.findRequiredViewAsType(source, R.id.policy_stage_layout, "field 'policyStageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FacilitatorPolicyAdapter2.ViewHolder target = this.target;
    // The target reference doubles as the bound flag, and it becomes null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posName = null;
    target.posActiveMoney = null;
    target.updateImageBtn = null;
    target.policyStageSet = null;
    target.policyStageLayout = null;
  }
}
