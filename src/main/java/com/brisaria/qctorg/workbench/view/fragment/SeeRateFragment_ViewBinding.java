/*
 * Connects SeeRateFragment's view fields to the views of an inflated layout and disconnects them
 * again. The constructor looks up each of the eleven views by id in the source view and assigns it
 * to the matching field of the target. unbind sets the same fields to null and drops the target
 * reference, so any later access to those fields sees null. A second unbind call is rejected with
 * an exception.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

/**
 * Returned by ButterKnife.bind in the fragment and kept there as its unbinder.
 */
public class SeeRateFragment_ViewBinding implements Unbinder {
  private SeeRateFragment target;

  /**
   * Each lookup is required: a missing id or a view of another type fails with an exception whose
   * message names the field given as the third argument.
   */
  public SeeRateFragment_ViewBinding(SeeRateFragment target, View source) {
    this.target = target;

    target.rateSettlementDebitEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_et, "field 'rateSettlementDebitEt'", TextView.class);
    target.rateSettlementCappingEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_capping_et, "field 'rateSettlementCappingEt'", TextView.class);
    target.rateSettlementCreditEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_credit_et, "field 'rateSettlementCreditEt'", TextView.class);
    target.rateSw = Utils.findRequiredViewAsType(source, R.id.rate_sw, "field 'rateSw'", TextView.class);
    target.rateSettlementDebitD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_D0_et, "field 'rateSettlementDebitD0Et'", TextView.class);
    target.rateSettlementCreditD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_credit_D0_et, "field 'rateSettlementCreditD0Et'", TextView.class);
    target.rateD0Ll = Utils.findRequiredViewAsType(source, R.id.rate_D0_ll, "field 'rateD0Ll'", LinearLayout.class);
    target.rateSettlementOlpayEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_olpay_et, "field 'rateSettlementOlpayEt'", TextView.class);
    target.rateSettlementOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_olpay_D0_et, "field 'rateSettlementOlpayD0Et'", TextView.class);
    target.rateSettlementDebitCostD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_cost_D0_et, "field 'rateSettlementDebitCostD0Et'", TextView.class);
    target.rateSettlementDebitCostD0Ll = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_cost_D0_ll, "field 'rateSettlementDebitCostD0Ll'", LinearLayout.class);
  }

  /**
   * Must be called once, after the fragment's view is destroyed; the fragment does this in
   * onDestroyView.
   */
  @Override
  public void unbind() {
    SeeRateFragment target = this.target;
    // A null target marks an earlier unbind, so a repeated call fails here instead of silently
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call is rejected by
    // the check above.
    this.target = null;

    target.rateSettlementDebitEt = null;
    target.rateSettlementCappingEt = null;
    target.rateSettlementCreditEt = null;
    target.rateSw = null;
    target.rateSettlementDebitD0Et = null;
    target.rateSettlementCreditD0Et = null;
    target.rateD0Ll = null;
    target.rateSettlementOlpayEt = null;
    target.rateSettlementOlpayD0Et = null;
    target.rateSettlementDebitCostD0Et = null;
    target.rateSettlementDebitCostD0Ll = null;
  }
}
