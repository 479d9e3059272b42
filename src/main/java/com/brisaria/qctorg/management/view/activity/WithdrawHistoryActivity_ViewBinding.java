/*
 * Butter Knife binding for WithdrawHistoryActivity. The constructor finds the four annotated views
 * in the source view by id, stores them in the activity's fields, and routes clicks on the time
 * row to onViewClicked through a debouncing listener. The one-argument constructor uses the
 * window's decor view as the source. unbind clears those fields and the click listener.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class WithdrawHistoryActivity_ViewBinding implements Unbinder {
  private WithdrawHistoryActivity target;

  private View withdrawHistoryTimeLl;

  public WithdrawHistoryActivity_ViewBinding(WithdrawHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawHistoryActivity_ViewBinding(final WithdrawHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups; the quoted text names the field in the error raised when a view is missing
    // or has the wrong type.
    target.withdrawHistoryHead = Utils.findRequiredViewAsType(source, R.id.withdraw_history_head, "field 'withdrawHistoryHead'", HeadView.class);
    target.withdrawHistoryTime = Utils.findRequiredViewAsType(source, R.id.withdraw_history_time, "field 'withdrawHistoryTime'", TextView.class);
    target.withdrawHistoryAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_history_amount, "field 'withdrawHistoryAmount'", TextView.class);
    target.withdrawHistoryLrev = Utils.findRequiredViewAsType(source, R.id.withdraw_history_lrev, "field 'withdrawHistoryLrev'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_history_time_ll, "method 'onViewClicked'");
    withdrawHistoryTimeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawHistoryActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawHistoryHead = null;
    target.withdrawHistoryTime = null;
    target.withdrawHistoryAmount = null;
    target.withdrawHistoryLrev = null;

    // Removing the listener stops the row's view from holding on to the activity.
    withdrawHistoryTimeLl.setOnClickListener(null);
    withdrawHistoryTimeLl = null;
  }
}
