/*
 * Connects ReWithdrawDialog's two TextViews and its close and confirm buttons to views found under
 * a root view, using ButterKnife's required lookups. Each button gets a DebouncingOnClickListener
 * that forwards to the matching dialog method, and its view is kept in a field so unbind can
 * remove the listener later. Creating the binding before the layout is set makes the required
 * lookups throw.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class ReWithdrawDialog_ViewBinding implements Unbinder {
  private ReWithdrawDialog target;

  private View view7f0904f2;

  private View view7f0904f1;

  public ReWithdrawDialog_ViewBinding(ReWithdrawDialog target) {
    // The default root is the dialog window's decor view, so the dialog's content view has to be
    // in place first.
    this(target, target.getWindow().getDecorView());
  }

  public ReWithdrawDialog_ViewBinding(final ReWithdrawDialog target, View source) {
    this.target = target;

    target.rewithdrawBank = Utils.findRequiredViewAsType(source, R.id.rewithdraw_bank, "field 'rewithdrawBank'", TextView.class);
    target.rewithdrawAmount = Utils.findRequiredViewAsType(source, R.id.rewithdraw_amount, "field 'rewithdrawAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rewithdraw_close, "method 'onRewithdrawCloseClicked'");
    view7f0904f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewithdrawCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rewithdraw_btn, "method 'onRewithdrawBtnClicked'");
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewithdrawBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReWithdrawDialog target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewithdrawBank = null;
    target.rewithdrawAmount = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // the dialog through its handler methods.
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
  }
}
