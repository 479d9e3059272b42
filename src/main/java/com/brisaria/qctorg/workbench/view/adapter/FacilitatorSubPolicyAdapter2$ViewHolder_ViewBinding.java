/*
 * Connects FacilitatorSubPolicyAdapter2's row view to its ViewHolder. The constructor finds the
 * stage number and money labels, the amount EditText and the image button by id in the row, casts
 * each to its declared type and stores it in the holder. unbind nulls those fields and refuses a
 * second call.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class FacilitatorSubPolicyAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private FacilitatorSubPolicyAdapter2.ViewHolder target;

  public FacilitatorSubPolicyAdapter2$ViewHolder_ViewBinding(
      FacilitatorSubPolicyAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view is not of
    // the given type.
    target.policyStageNo = Utils.findRequiredViewAsType(source, R.id.policy_stage_no, "field 'policyStageNo'", TextView.class);
    target.policyStageMoney = Utils.findRequiredViewAsType(source, R.id.policy_stage_money, "field 'policyStageMoney'", TextView.class);
    target.policyStageTv = Utils.findRequiredViewAsType(source, R.id.policy_stage_tv, "field 'policyStageTv'", EditText.class);
    target.policyStageImBtn = Utils.findRequiredViewAsType(source, R.id.policy_stage_imBtn, "field 'policyStageImBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    FacilitatorSubPolicyAdapter2.ViewHolder target = this.target;
    // A binding can be cleared only once; any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyStageNo = null;
    target.policyStageMoney = null;
    target.policyStageTv = null;
    target.policyStageImBtn = null;
  }
}
