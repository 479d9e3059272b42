/*
 * Binds a DailyActivity to its views: it stores the header view in the activity's field and gives
 * two buttons debounced click listeners that call the activity's benefit and return handlers. The
 * constructor does all lookups at once, so the activity's layout must already be inflated.
 * unbind() undoes the same steps and must be called only once per binding.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  /**
   * Kept only so unbind() can detach the listener from the benefit button later.
   */
  private View view7f090167;

  private View view7f09016f;

  public DailyActivity_ViewBinding(DailyActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public DailyActivity_ViewBinding(final DailyActivity target, View source) {
    this.target = target;

    target.dailyHead = Utils.findRequiredViewAsType(source, R.id.daily_head, "field 'dailyHead'", HeadView.class);
    View view;
    // findRequiredView fails at bind time if the id is not in the layout, rather than leaving a
    // null button.
    view = Utils.findRequiredView(source, R.id.daily_benefit_btn, "method 'dailyBenefitBtn'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyBenefitBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_return_btn, "method 'dailyReturnBtn'");
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyReturnBtn();
      }
    });
  }

  @Override
  public void unbind() {
    DailyActivity target = this.target;
    // The first unbind() nulls target, so a second call throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyHead = null;

    // Listeners are removed before the references are dropped, so a detached button no longer
    // calls back into the finished activity.
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
  }
}
