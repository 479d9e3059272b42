/*
 * Binds AddFacilitatorActivity's tab strip and pager fields and its two header buttons, and
 * releases them in unbind. The tab and pager are only assigned. The two buttons are not stored on
 * the activity but are held here so their click listeners can be cleared.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.MyViewPager;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

public class AddFacilitatorActivity_ViewBinding implements Unbinder {
  private AddFacilitatorActivity target;

  private View view2131296330;

  private View view2131296328;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's layout must
   * already be set.
   */
  public AddFacilitatorActivity_ViewBinding(AddFacilitatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFacilitatorActivity_ViewBinding(final AddFacilitatorActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view is not the declared type.
    target.addFacilitatorTab = Utils.findRequiredViewAsType(source, R.id.add_facilitator_tab, "field 'addFacilitatorTab'", SlidingTabLayout.class);
    target.addFacilitatorVp = Utils.findRequiredViewAsType(source, R.id.add_facilitator_vp, "field 'addFacilitatorVp'", MyViewPager.class);
    // The break and close header buttons call authenticationHeadBreak and authenticationHeadClose
    // through debouncing listeners that ignore repeat taps before the first is handled.
    view = Utils.findRequiredView(source, R.id.add_facilitator_head_break, "method 'authenticationHeadBreak'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authenticationHeadBreak();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_facilitator_head_close, "method 'authenticationHeadClose'");
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authenticationHeadClose();
      }
    });
  }

  @Override
  public void unbind() {
    AddFacilitatorActivity target = this.target;
    // A second unbind throws because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFacilitatorTab = null;
    target.addFacilitatorVp = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through them.
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
  }
}
