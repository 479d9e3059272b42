/*
 * Binds the header, tab strip and view pager of FacilitatorInfoActivity by id into its fields,
 * checking each one's type. unbind clears them. No click handlers are attached, so unbind has only
 * fields to clear, and it throws if called a second time.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.MyViewPager;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

public class FacilitatorInfoActivity_ViewBinding implements Unbinder {
  private FacilitatorInfoActivity target;

  public FacilitatorInfoActivity_ViewBinding(FacilitatorInfoActivity target) {
    // Without an explicit root, the ids are looked up across the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FacilitatorInfoActivity_ViewBinding(FacilitatorInfoActivity target, View source) {
    this.target = target;

    target.facilitatorInfoHead = Utils.findRequiredViewAsType(source, R.id.facilitator_info_head, "field 'facilitatorInfoHead'", HeadView.class);
    target.facilitatorInfoTab = Utils.findRequiredViewAsType(source, R.id.facilitator_info_tab, "field 'facilitatorInfoTab'", SlidingTabLayout.class);
    target.facilitatorInfoVp = Utils.findRequiredViewAsType(source, R.id.facilitator_info_vp, "field 'facilitatorInfoVp'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    FacilitatorInfoActivity target = this.target;
    // Clearing target first makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorInfoHead = null;
    target.facilitatorInfoTab = null;
    target.facilitatorInfoVp = null;
  }
}
