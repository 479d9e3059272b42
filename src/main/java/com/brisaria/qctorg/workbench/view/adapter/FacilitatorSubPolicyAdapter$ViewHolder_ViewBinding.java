/*
 * Connects the row view of FacilitatorSubPolicyAdapter to its ViewHolder. The constructor finds
 * five views by id inside the inflated row, casts each one to TextView or EditText, and stores it
 * in the matching holder field. unbind clears those fields again. The lookup runs when
 * ButterKnife.bind is called from the holder's constructor.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class FacilitatorSubPolicyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private FacilitatorSubPolicyAdapter.ViewHolder target;

  public FacilitatorSubPolicyAdapter$ViewHolder_ViewBinding(
      FacilitatorSubPolicyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row or the view has a different type. The row layout must therefore contain all five ids
    // with these view types.
    target.itemFacilitatorPolicyName = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_name, "field 'itemFacilitatorPolicyName'", TextView.class);
    target.itemFacilitatorPolicyPledge = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_pledge, "field 'itemFacilitatorPolicyPledge'", TextView.class);
    target.itemFacilitatorPolicyLimit = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_limit, "field 'itemFacilitatorPolicyLimit'", TextView.class);
    target.itemFacilitatorPolicyAmount = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_amount, "field 'itemFacilitatorPolicyAmount'", EditText.class);
    target.itemFacilitatorPolicyTv = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_amount_tv, "field 'itemFacilitatorPolicyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FacilitatorSubPolicyAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFacilitatorPolicyName = null;
    target.itemFacilitatorPolicyPledge = null;
    target.itemFacilitatorPolicyLimit = null;
    target.itemFacilitatorPolicyAmount = null;
    target.itemFacilitatorPolicyTv = null;
  }
}
