/*
 * Binds the six views of one policy row into a FacilitatorPolicyInfoAdapter.ViewHolder. The
 * constructor looks each view up by resource id in the inflated row and casts it to the field's
 * type. unbind later clears the same six fields and drops the holder reference, so the constructor
 * must run first and unbind only once.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.ExpandableListView;

public class FacilitatorPolicyInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private FacilitatorPolicyInfoAdapter.ViewHolder target;

  public FacilitatorPolicyInfoAdapter$ViewHolder_ViewBinding(FacilitatorPolicyInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the row lacks the id or the
    // view has another type, so a mismatched layout breaks here at bind time rather than at first
    // use.
    target.itemFacilitatorPolicyName = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_name, "field 'itemFacilitatorPolicyName'", TextView.class);
    target.itemFacilitatorPolicyPledge = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_pledge, "field 'itemFacilitatorPolicyPledge'", TextView.class);
    target.itemFacilitatorPolicyLimit = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_limit, "field 'itemFacilitatorPolicyLimit'", TextView.class);
    target.tvPolicyPledgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_policy_pledge_title, "field 'tvPolicyPledgeTitle'", TextView.class);
    target.itemFacilitatorPolicyAmount = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_amount, "field 'itemFacilitatorPolicyAmount'", TextView.class);
    target.itemFacilitatorPolicyLv = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_lv, "field 'itemFacilitatorPolicyLv'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    FacilitatorPolicyInfoAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released even while the holder object is still
    // referenced.
    target.itemFacilitatorPolicyName = null;
    target.itemFacilitatorPolicyPledge = null;
    target.itemFacilitatorPolicyLimit = null;
    target.tvPolicyPledgeTitle = null;
    target.itemFacilitatorPolicyAmount = null;
    target.itemFacilitatorPolicyLv = null;
  }
}
