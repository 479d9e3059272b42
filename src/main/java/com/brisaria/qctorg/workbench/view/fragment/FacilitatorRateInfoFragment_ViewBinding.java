/*
 * Connects FacilitatorRateInfoFragment to its inflated layout. The constructor looks up each
 * display view by id, casts it to the field's declared type and stores it in the fragment. It also
 * wires the edit button to the fragment's handler through a debouncing click listener. unbind
 * clears the fields and the listener, and a second call throws.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

/**
 * Butterknife生成的
 */
public class FacilitatorRateInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value means the views have already been released.
   */
  private FacilitatorRateInfoFragment target;

  /**
   * Held only so unbind can remove the button's listener.
   */
  private View facilitatorRateBut;

  public FacilitatorRateInfoFragment_ViewBinding(final FacilitatorRateInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent from the layout or the view cannot be cast to the requested type.
    target.facilitatorRateCreditT1Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_credit_t1_tv, "field 'facilitatorRateCreditT1Tv'", TextView.class);
    target.facilitatorRateCreditD0Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_credit_d0_tv, "field 'facilitatorRateCreditD0Tv'", TextView.class);
    target.facilitatorRateDebitT1Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_t1_tv, "field 'facilitatorRateDebitT1Tv'", TextView.class);
    target.facilitatorRateDebitD0Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_d0_tv, "field 'facilitatorRateDebitD0Tv'", TextView.class);
    target.facilitatorRateDebitCappingTv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_capping_tv, "field 'facilitatorRateDebitCappingTv'", TextView.class);
    target.facilitatorRateOlpayT1Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_olpay_t1_tv, "field 'facilitatorRateOlpayT1Tv'", TextView.class);
    target.facilitatorRateOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_olpay_d0_et, "field 'facilitatorRateOlpayD0Et'", TextView.class);
    target.facilitatorRateBenefit = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_benefit, "field 'facilitatorRateBenefit'", TextView.class);
    target.facilitatorRateCharge = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_charge, "field 'facilitatorRateCharge'", TextView.class);
    target.facilitatorRateChargeLl = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_charge_ll, "field 'facilitatorRateChargeLl'", LinearLayout.class);
    // The button is not kept on the fragment; it is only needed for the click wiring.
    view = Utils.findRequiredView(source, R.id.facilitator_rate_but, "method 'onFacilitatorRateButClicked'");
    facilitatorRateBut = view;
    // The debouncing listener stops a quick double tap from opening the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacilitatorRateButClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorRateInfoFragment target = this.target;
    // Prevents unbinding twice, which would otherwise hit a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorRateCreditT1Tv = null;
    target.facilitatorRateCreditD0Tv = null;
    target.facilitatorRateDebitT1Tv = null;
    target.facilitatorRateDebitD0Tv = null;
    target.facilitatorRateDebitCappingTv = null;
    target.facilitatorRateOlpayT1Tv = null;
    target.facilitatorRateOlpayD0Et = null;
    target.facilitatorRateBenefit = null;
    target.facilitatorRateCharge = null;
    target.facilitatorRateChargeLl = null;

    // Detaching the listener releases the button's hold on the fragment through the anonymous
    // listener.
    facilitatorRateBut.setOnClickListener(null);
    facilitatorRateBut = null;
  }
}
