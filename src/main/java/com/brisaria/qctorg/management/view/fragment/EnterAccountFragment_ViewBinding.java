/*
 * Binds EnterAccountFragment's three views and its month-picker click handler, and clears them
 * again on unbind.
 */
package com.brisaria.qctorg.management.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;

public class EnterAccountFragment_ViewBinding implements Unbinder {
  private EnterAccountFragment target;

  private View view7f090034;

  public EnterAccountFragment_ViewBinding(final EnterAccountFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing view or a view of the wrong type fails binding with
    // the field name in the message.
    target.accountTimeTv = Utils.findRequiredViewAsType(source, R.id.account_time_tv, "field 'accountTimeTv'", TextView.class);
    target.accountAmount = Utils.findRequiredViewAsType(source, R.id.account_amount, "field 'accountAmount'", TextView.class);
    target.accountLrev = Utils.findRequiredViewAsType(source, R.id.account_lrev, "field 'accountLrev'", LRecyclerView.class);
    // The click target is kept in a field so unbind can remove its listener; the debouncing
    // listener filters out rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.account_time_ll, "method 'onAccountTimeLlClicked'");
    view7f090034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountTimeLlClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnterAccountFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTimeTv = null;
    target.accountAmount = null;
    target.accountLrev = null;

    view7f090034.setOnClickListener(null);
    view7f090034 = null;
  }
}
