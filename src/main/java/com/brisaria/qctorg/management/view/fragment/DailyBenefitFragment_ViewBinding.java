/*
 * ButterKnife binding that finds the required LRecyclerView by id in the inflated view and stores
 * it in the fragment's field; unbind clears that field again.
 */
package com.brisaria.qctorg.management.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;

public class DailyBenefitFragment_ViewBinding implements Unbinder {
  private DailyBenefitFragment target;

  public DailyBenefitFragment_ViewBinding(DailyBenefitFragment target, View source) {
    this.target = target;

    target.dailyBenefitLrev = Utils.findRequiredViewAsType(source, R.id.daily_benefit_lrev, "field 'dailyBenefitLrev'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyBenefitFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyBenefitLrev = null;
  }
}
