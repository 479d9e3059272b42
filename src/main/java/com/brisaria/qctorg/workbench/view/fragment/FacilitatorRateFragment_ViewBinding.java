/*
 * Connects FacilitatorRateFragment to its inflated layout. The constructor finds each view by id,
 * casts it to the field's declared type and stores it in the fragment, then attaches a click
 * listener that calls the fragment's button handler. unbind reverses this by clearing every field
 * and the listener, and it may run only once per binding.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

/**
 * Butterknife生成的
 */
public class FacilitatorRateFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FacilitatorRateFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View facilitatorRateBut;

  public FacilitatorRateFragment_ViewBinding(final FacilitatorRateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from the layout or the view is not of the requested type.
    target.facilitatorRateCreditT1Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_credit_t1_et, "field 'facilitatorRateCreditT1Et'", EditText.class);
    target.facilitatorRateCreditD0Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_credit_d0_et, "field 'facilitatorRateCreditD0Et'", EditText.class);
    target.facilitatorRateDebitT1Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_t1_et, "field 'facilitatorRateDebitT1Et'", EditText.class);
    target.facilitatorRateDebitD0Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_d0_et, "field 'facilitatorRateDebitD0Et'", EditText.class);
    target.facilitatorRateDebitCappingEt = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_capping_et, "field 'facilitatorRateDebitCappingEt'", EditText.class);
    target.facilitatorRateOlpayT1Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_olpay_t1_et, "field 'facilitatorRateOlpayT1Et'", EditText.class);
    target.facilitatorRateOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_olpay_d0_et, "field 'facilitatorRateOlpayD0Et'", EditText.class);
    target.facilitatorRateBenefit = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_benefit, "field 'facilitatorRateBenefit'", EditText.class);
    target.facilitatorRateCharge = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_charge, "field 'facilitatorRateCharge'", EditText.class);
    target.facilitatorRateChargeLl = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_charge_ll, "field 'facilitatorRateChargeLl'", LinearLayout.class);
    // The button is looked up only to wire its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.facilitator_rate_but, "method 'onFacilitatorRateButClicked'");
    facilitatorRateBut = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacilitatorRateButClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorRateFragment target = this.target;
    // A second unbind call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorRateCreditT1Et = null;
    target.facilitatorRateCreditD0Et = null;
    target.facilitatorRateDebitT1Et = null;
    target.facilitatorRateDebitD0Et = null;
    target.facilitatorRateDebitCappingEt = null;
    target.facilitatorRateOlpayT1Et = null;
    target.facilitatorRateOlpayD0Et = null;
    target.facilitatorRateBenefit = null;
    target.facilitatorRateCharge = null;
    target.facilitatorRateChargeLl = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // listener.
    facilitatorRateBut.setOnClickListener(null);
    facilitatorRateBut = null;
  }
}
