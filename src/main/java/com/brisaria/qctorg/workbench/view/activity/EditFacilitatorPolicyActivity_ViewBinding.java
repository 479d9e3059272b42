/*
 * Connects the policy activity to its layout. The constructor looks up the header and the list by
 * id and stores them in the activity's fields. It then routes clicks on the submit button, through
 * a debouncing listener, to onViewClicked. unbind clears those fields and the listener, and a
 * second unbind throws.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class EditFacilitatorPolicyActivity_ViewBinding implements Unbinder {
  private EditFacilitatorPolicyActivity target;

  private View view2131296694;

  public EditFacilitatorPolicyActivity_ViewBinding(EditFacilitatorPolicyActivity target) {
    // The window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public EditFacilitatorPolicyActivity_ViewBinding(final EditFacilitatorPolicyActivity target,
      View source) {
    this.target = target;

    View view;
    target.editFacilitatorPolicyHead = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_policy_head, "field 'editFacilitatorPolicyHead'", HeadView.class);
    target.editFacilitatorPolicyInfoLv = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_policy_info_lv, "field 'editFacilitatorPolicyInfoLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.edit_facilitator_policy_info_but, "method 'onViewClicked'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditFacilitatorPolicyActivity target = this.target;
    // target is nulled on the first unbind, so any repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFacilitatorPolicyHead = null;
    target.editFacilitatorPolicyInfoLv = null;

    // Removing the listener stops the button from calling back into a released activity.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
