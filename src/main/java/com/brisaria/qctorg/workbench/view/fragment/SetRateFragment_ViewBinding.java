/*
 * Connects a SetRateFragment to the views of its inflated layout and reverses that connection
 * later. The constructor looks up each required view by id under the given root and stores it,
 * cast to EditText, LinearLayout or TextView, in a field of the fragment. Clicks on three of those
 * views are forwarded to handler methods on the fragment. The three clicked views are also held
 * here, so unbind can detach their listeners after it has cleared the fragment's fields. unbind is
 * meant to run once, after construction; a second call throws.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class SetRateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the sign that the bindings are already
   * cleared.
   */
  private SetRateFragment target;

  /**
   * Kept so unbind can remove this view's listener, because unbind clears the fragment's own field
   * for this view first.
   */
  private View rateTypeD0View;
  private View rateTypeT1View;
  private View settlementSubmitBtnView;
  /**
   * Each required lookup fails if its id is missing or the view has the wrong type; the quoted
   * text names the field and any handler in that error.
   */
  public SetRateFragment_ViewBinding(final SetRateFragment target, View source) {
    this.target = target;

    target.rateSettlementDebitEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_et, "field 'rateSettlementDebitEt'", EditText.class);
    target.rateSettlementCappingEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_capping_et, "field 'rateSettlementCappingEt'", EditText.class);
    target.rateSettlementCreditEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_credit_et, "field 'rateSettlementCreditEt'", EditText.class);
    target.rateSettlementOlpayEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_olpay_et, "field 'rateSettlementOlpayEt'", EditText.class);
    // Each of the three clickable views is found once without a type and then cast, so the same
    // instance receives both the field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rate_type_d0, "field 'rateTypeD0' and method 'mchrateTypeD0'");
    target.rateTypeD0 = Utils.castView(view, R.id.rate_type_d0, "field 'rateTypeD0'", LinearLayout.class);
    rateTypeD0View = view;
    // The debouncing listener turns a quick burst of taps into one call, so a double tap does not
    // pick the rate type twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mchrateTypeD0();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_type_t1, "field 'rateTypeT1' and method 'mchrateTypeT1'");
    target.rateTypeT1 = Utils.castView(view, R.id.rate_type_t1, "field 'rateTypeT1'", LinearLayout.class);
    rateTypeT1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mchrateTypeT1();
      }
    });
    target.rateSettlementDebitD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_D0_et, "field 'rateSettlementDebitD0Et'", EditText.class);
    target.rateSettlementCreditD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_credit_D0_et, "field 'rateSettlementCreditD0Et'", EditText.class);
    target.rateSettlementOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_olpay_D0_et, "field 'rateSettlementOlpayD0Et'", EditText.class);
    target.rateD0Ll = Utils.findRequiredViewAsType(source, R.id.rate_D0_ll, "field 'rateD0Ll'", LinearLayout.class);
    target.rateSettlementDebitCostD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_cost_D0_et, "field 'rateSettlementDebitCostD0Et'", EditText.class);
    target.llRateD0 = Utils.findRequiredViewAsType(source, R.id.ll_rate_d0, "field 'llRateD0'", LinearLayout.class);
    target.rateSettlementDebitCostD0Ll = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_cost_D0_ll, "field 'rateSettlementDebitCostD0Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.settlement_submit_btn, "field 'settlementSubmitBtn' and method 'setSettlementSubmitBtn'");
    target.settlementSubmitBtn = Utils.castView(view, R.id.settlement_submit_btn, "field 'settlementSubmitBtn'", TextView.class);
    settlementSubmitBtnView = view;
    // A fast double tap is also collapsed here, so the fragment's submit handler runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSettlementSubmitBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so its view fields can still
    // be reset below.
    SetRateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateSettlementDebitEt = null;
    target.rateSettlementCappingEt = null;
    target.rateSettlementCreditEt = null;
    target.rateSettlementOlpayEt = null;
    target.rateTypeD0 = null;
    target.rateTypeT1 = null;
    target.rateSettlementDebitD0Et = null;
    target.rateSettlementCreditD0Et = null;
    target.rateSettlementOlpayD0Et = null;
    target.rateD0Ll = null;
    target.rateSettlementDebitCostD0Et = null;
    target.llRateD0 = null;
    target.rateSettlementDebitCostD0Ll = null;
    target.settlementSubmitBtn = null;

    // Removing the listeners drops the anonymous objects that hold the fragment, so the views no
    // longer keep it alive.
    rateTypeD0View.setOnClickListener(null);
    rateTypeD0View = null;
    rateTypeT1View.setOnClickListener(null);
    rateTypeT1View = null;
    settlementSubmitBtnView.setOnClickListener(null);
    settlementSubmitBtnView = null;
  }
}
