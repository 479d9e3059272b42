/*
 * Connects each view field of a FacilitatorPolicyAdapter.ViewHolder to its child view in an
 * inflated policy row, and clears those fields later. The constructor looks up six views by id
 * under source, casts each to its expected widget type and stores it on the holder. unbind nulls
 * the same six fields and drops the target, so it can run only once.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.ExpandableListView;

public class FacilitatorPolicyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set by the constructor and set to null by unbind, and that null is
   * what marks the binding as already cleared.
   */
  private FacilitatorPolicyAdapter.ViewHolder target;

  public FacilitatorPolicyAdapter$ViewHolder_ViewBinding(FacilitatorPolicyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and the view to be of the named class. The
    // quoted field text only labels the error ButterKnife raises when either check fails.
    target.itemFacilitatorPolicyName = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_name, "field 'itemFacilitatorPolicyName'", TextView.class);
    target.itemFacilitatorPolicyPledge = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_pledge, "field 'itemFacilitatorPolicyPledge'", TextView.class);
    target.itemFacilitatorPolicyLimit = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_limit, "field 'itemFacilitatorPolicyLimit'", TextView.class);
    target.tvPolicyPledgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_policy_pledge_title, "field 'tvPolicyPledgeTitle'", TextView.class);
    target.itemFacilitatorPolicyAmount = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_amount, "field 'itemFacilitatorPolicyAmount'", EditText.class);
    target.itemFacilitatorPolicyLv = Utils.findRequiredViewAsType(source, R.id.item_facilitator_policy_lv, "field 'itemFacilitatorPolicyLv'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    FacilitatorPolicyAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFacilitatorPolicyName = null;
    target.itemFacilitatorPolicyPledge = null;
    target.itemFacilitatorPolicyLimit = null;
    target.tvPolicyPledgeTitle = null;
    target.itemFacilitatorPolicyAmount = null;
    target.itemFacilitatorPolicyLv = null;
  }
}
