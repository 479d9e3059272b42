/*
 * Wires BenefitActivity's views for ButterKnife. The constructor looks up every view id in the
 * source view and assigns it to the matching activity field; a view that is absent or has another
 * type makes the lookup fail. It also sends clicks on the month selector row to benefitHeadTimeLl
 * through a debouncing listener. unbind nulls those fields and detaches the listener, and a second
 * unbind throws IllegalStateException.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class BenefitActivity_ViewBinding implements Unbinder {
  private BenefitActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View view7f0900f8;

  public BenefitActivity_ViewBinding(BenefitActivity target) {
    // With no source given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BenefitActivity_ViewBinding(final BenefitActivity target, View source) {
    this.target = target;

    target.benefitHead = Utils.findRequiredViewAsType(source, R.id.benefit_head, "field 'benefitHead'", HeadView.class);
    target.benefitHeadTitle = Utils.findRequiredViewAsType(source, R.id.benefit_head_title, "field 'benefitHeadTitle'", TextView.class);
    target.benefitHeadAcount = Utils.findRequiredViewAsType(source, R.id.benefit_head_acount, "field 'benefitHeadAcount'", TextView.class);
    target.benefitHeadTime = Utils.findRequiredViewAsType(source, R.id.benefit_head_time, "field 'benefitHeadTime'", TextView.class);
    target.benefitThisName = Utils.findRequiredViewAsType(source, R.id.benefit_this_name, "field 'benefitThisName'", TextView.class);
    target.benefitThisId = Utils.findRequiredViewAsType(source, R.id.benefit_this_id, "field 'benefitThisId'", TextView.class);
    target.benefitThisNum = Utils.findRequiredViewAsType(source, R.id.benefit_this_num, "field 'benefitThisNum'", TextView.class);
    target.benefitThisTime = Utils.findRequiredViewAsType(source, R.id.benefit_this_time, "field 'benefitThisTime'", TextView.class);
    target.benefitSearchEt = Utils.findRequiredViewAsType(source, R.id.benefit_search_et, "field 'benefitSearchEt'", EditText.class);
    target.benefitLrev = Utils.findRequiredViewAsType(source, R.id.benefit_lrev, "field 'benefitLrev'", LRecyclerView.class);
    // The description string names the bound method and appears in the error raised when the view
    // is absent.
    view7f0900f8 = Utils.findRequiredView(source, R.id.benefit_head_time_ll, "method 'benefitHeadTimeLl'");
    // The debouncing listener drops a rapid second click, so the picker is not opened twice from
    // one double tap.
    view7f0900f8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.benefitHeadTimeLl();
      }
    });
  }

  @Override
  public void unbind() {
    BenefitActivity target = this.target;
    // The target reference also serves as the bound flag, which is why a repeated unbind is
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.benefitHead = null;
    target.benefitHeadTitle = null;
    target.benefitHeadAcount = null;
    target.benefitHeadTime = null;
    target.benefitThisName = null;
    target.benefitThisId = null;
    target.benefitThisNum = null;
    target.benefitThisTime = null;
    target.benefitSearchEt = null;
    target.benefitLrev = null;

    // Detaching the listener drops its reference to the activity, so the view no longer holds it
    // after unbind.
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}
