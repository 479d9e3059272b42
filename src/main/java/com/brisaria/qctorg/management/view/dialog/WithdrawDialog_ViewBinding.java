/*
 * Attaches WithdrawDialog's amount and bank TextViews and its close and withdraw buttons to views
 * found under a root view, using ButterKnife's required lookups. Each button forwards taps through
 * a DebouncingOnClickListener to the matching dialog method, and the button view is kept so unbind
 * can detach the listener. Every id must exist in the content layout when the binding is built, or
 * the lookup throws.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class WithdrawDialog_ViewBinding implements Unbinder {
  private WithdrawDialog target;

  private View view7f0906b0;

  private View view7f0906af;

  public WithdrawDialog_ViewBinding(WithdrawDialog target) {
    // Searches from the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDialog_ViewBinding(final WithdrawDialog target, View source) {
    this.target = target;

    target.withdrawAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_amount, "field 'withdrawAmount'", TextView.class);
    target.withdrawBank = Utils.findRequiredViewAsType(source, R.id.withdraw_bank, "field 'withdrawBank'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.withdraw_close, "method 'onWithdrawCloseClicked'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "method 'onWithdrawBtnClicked'");
    view7f0906af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDialog target = this.target;
    // A repeated unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawAmount = null;
    target.withdrawBank = null;

    // Clearing the listeners drops each button's reference back to the dialog's handler methods.
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0906af.setOnClickListener(null);
    view7f0906af = null;
  }
}
