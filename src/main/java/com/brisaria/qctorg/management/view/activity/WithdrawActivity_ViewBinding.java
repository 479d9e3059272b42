/*
 * Connects WithdrawActivity's annotated fields to views under a root and routes taps on three
 * buttons to the activity's click methods. Each button view is kept so unbind can detach its
 * listener, because the buttons have no fields of their own on the activity. unbind can run once
 * per binding.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.LastEditText;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View withdrawAllBtnView;

  private View withdrawBtnView;

  private View withdrawResultBtnView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches from the window's decor view, so every view in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has a different type, so a missing view fails at
    // bind time.
    target.withdrawHead = Utils.findRequiredViewAsType(source, R.id.withdraw_head, "field 'withdrawHead'", HeadView.class);
    target.withdrawBank = Utils.findRequiredViewAsType(source, R.id.withdraw_bank, "field 'withdrawBank'", TextView.class);
    // The amount input is found as the custom LastEditText type, so the layout must declare that
    // class for this id.
    target.withdrawAmountEt = Utils.findRequiredViewAsType(source, R.id.withdraw_amount_et, "field 'withdrawAmountEt'", LastEditText.class);
    target.withdrawBenefit = Utils.findRequiredViewAsType(source, R.id.withdraw_benefit, "field 'withdrawBenefit'", TextView.class);
    target.withdrawResult = Utils.findRequiredViewAsType(source, R.id.withdraw_result, "field 'withdrawResult'", LinearLayout.class);
    target.withdrawResultAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_result_amount, "field 'withdrawResultAmount'", TextView.class);
    target.withdrawResultBank = Utils.findRequiredViewAsType(source, R.id.withdraw_result_bank, "field 'withdrawResultBank'", TextView.class);
    target.withdrawFee = Utils.findRequiredViewAsType(source, R.id.withdraw_fee, "field 'withdrawFee'", TextView.class);
    target.withdrawType = Utils.findRequiredViewAsType(source, R.id.withdraw_type, "field 'withdrawType'", TextView.class);
    target.withdrawTaxes = Utils.findRequiredViewAsType(source, R.id.withdraw_taxes, "field 'withdrawTaxes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.withdraw_all_btn, "method 'onWithdrawAllBtnClicked'");
    withdrawAllBtnView = view;
    // Repeated taps that come before the previous one is released are dropped, so a single press
    // cannot start two withdraw-all actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawAllBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "method 'onWithdrawBtnClicked'");
    withdrawBtnView = view;
    // The main withdraw button goes through the same debounce, which guards against a double
    // submission from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_result_btn, "method 'onWithdrawResultBtnClicked'");
    withdrawResultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawResultBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawHead = null;
    target.withdrawBank = null;
    target.withdrawAmountEt = null;
    target.withdrawBenefit = null;
    target.withdrawResult = null;
    target.withdrawResultAmount = null;
    target.withdrawResultBank = null;
    target.withdrawFee = null;
    target.withdrawType = null;
    target.withdrawTaxes = null;

    // Detaching the listeners breaks the link from the buttons back to the released activity.
    withdrawAllBtnView.setOnClickListener(null);
    withdrawAllBtnView = null;
    withdrawBtnView.setOnClickListener(null);
    withdrawBtnView = null;
    withdrawResultBtnView.setOnClickListener(null);
    withdrawResultBtnView = null;
  }
}
