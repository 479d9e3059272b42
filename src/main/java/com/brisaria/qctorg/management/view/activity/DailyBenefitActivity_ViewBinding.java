/*
 * Binds DailyBenefitActivity's header, search box, tab layout and pager from the layout into the
 * activity's fields. It adds no click listeners. unbind() clears the same four fields and must be
 * called only once per binding.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

public class DailyBenefitActivity_ViewBinding implements Unbinder {
  private DailyBenefitActivity target;

  public DailyBenefitActivity_ViewBinding(DailyBenefitActivity target) {
    // The decor view is the search root, so the activity's content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DailyBenefitActivity_ViewBinding(DailyBenefitActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view is not of the named type.
    target.dailyBenefitHead = Utils.findRequiredViewAsType(source, R.id.daily_benefit_head, "field 'dailyBenefitHead'", HeadView.class);
    target.dailyBenefitEt = Utils.findRequiredViewAsType(source, R.id.daily_benefit_et, "field 'dailyBenefitEt'", EditText.class);
    target.dailyBenefitTab = Utils.findRequiredViewAsType(source, R.id.daily_benefit_tab, "field 'dailyBenefitTab'", SlidingTabLayout.class);
    target.dailyBenefitVp = Utils.findRequiredViewAsType(source, R.id.daily_benefit_vp, "field 'dailyBenefitVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DailyBenefitActivity target = this.target;
    // target is nulled on the first unbind(), so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyBenefitHead = null;
    target.dailyBenefitEt = null;
    target.dailyBenefitTab = null;
    target.dailyBenefitVp = null;
  }
}
