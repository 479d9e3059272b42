/*
 * Binds EarningsActivity's header and two total labels into its fields and attaches debounced
 * click listeners to the benefit and return buttons. Those listeners call earningsBenefitBtn and
 * earningsReturnBtn. The button views are kept so unbind() can detach those listeners. All lookups
 * happen in the constructor, so the activity's layout must exist first. unbind() clears the fields
 * and listeners and may be called only once.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class EarningsActivity_ViewBinding implements Unbinder {
  private EarningsActivity target;

  /**
   * Benefit button, held only for listener removal in unbind().
   */
  private View view7f090195;

  /**
   * Return button, held for the same reason.
   */
  private View view7f090199;

  public EarningsActivity_ViewBinding(EarningsActivity target) {
    // Uses the window's decor view, so binding before setContentView fails to find the required
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public EarningsActivity_ViewBinding(final EarningsActivity target, View source) {
    this.target = target;

    // Required lookups fail at bind time if an id is absent or its view is not the requested type.
    target.earningsHead = Utils.findRequiredViewAsType(source, R.id.earnings_head, "field 'earningsHead'", HeadView.class);
    target.earningsBenefitNum = Utils.findRequiredViewAsType(source, R.id.earnings_benefit_num, "field 'earningsBenefitNum'", TextView.class);
    target.earningsReturnNum = Utils.findRequiredViewAsType(source, R.id.earnings_return_num, "field 'earningsReturnNum'", TextView.class);
    View view;
    // The quoted method name is used when reporting a missing button.
    view = Utils.findRequiredView(source, R.id.earnings_benefit_btn, "method 'earningsBenefitBtn'");
    view7f090195 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // benefit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.earningsBenefitBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.earnings_return_btn, "method 'earningsReturnBtn'");
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.earningsReturnBtn();
      }
    });
  }

  @Override
  public void unbind() {
    EarningsActivity target = this.target;
    // Nulling target on the first call makes any second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earningsHead = null;
    target.earningsBenefitNum = null;
    target.earningsReturnNum = null;

    // Listeners are cleared before the references go, so the buttons stop calling into the
    // activity.
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
