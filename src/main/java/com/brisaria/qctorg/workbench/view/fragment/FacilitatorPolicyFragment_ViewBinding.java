/*
 * Wires a FacilitatorPolicyFragment to its inflated layout with Butter Knife. The constructor
 * finds the policy ListView and the submit button in the source view, stores the list on the
 * fragment, and sends debounced submit clicks to onViewClicked. unbind undoes both steps and may
 * run only once.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class FacilitatorPolicyFragment_ViewBinding implements Unbinder {
  private FacilitatorPolicyFragment target;

  /**
   * Kept only so unbind can detach the submit button's listener.
   */
  private View view1;

  public FacilitatorPolicyFragment_ViewBinding(final FacilitatorPolicyFragment target, View source) {
    this.target = target;

    View view;
    target.facilitatorPolicyLv = Utils.findRequiredViewAsType(source, R.id.facilitator_policy_lv, "field 'facilitatorPolicyLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.facilitator_policy_submit, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorPolicyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorPolicyLv = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
