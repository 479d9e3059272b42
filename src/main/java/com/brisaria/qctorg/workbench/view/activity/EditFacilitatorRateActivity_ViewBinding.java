/*
 * Connects an EditFacilitatorRateActivity to its layout: construction looks up each required view
 * by id and type under a root view, stores it straight into the activity's fields, and routes
 * clicks on the submit button to onEditFacilitatorRateButClicked. unbind reverses this by nulling
 * those fields and detaching the button's listener. The activity and the button view are the only
 * state kept here, and unbind works once: it clears target first, so a second call throws.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class EditFacilitatorRateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind; null afterwards marks the bindings as cleared.
   */
  private EditFacilitatorRateActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View view2131296697;

  public EditFacilitatorRateActivity_ViewBinding(EditFacilitatorRateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditFacilitatorRateActivity_ViewBinding(final EditFacilitatorRateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has the wrong type; the
    // quoted text names the field or method in that error.
    target.editFacilitatorRateHead = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_head, "field 'editFacilitatorRateHead'", HeadView.class);
    target.editFacilitatorRateCreditT1Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_credit_t1_et, "field 'editFacilitatorRateCreditT1Et'", EditText.class);
    target.editFacilitatorRateCreditD0Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_credit_d0_et, "field 'editFacilitatorRateCreditD0Et'", EditText.class);
    target.editFacilitatorRateDebitT1Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_debit_t1_et, "field 'editFacilitatorRateDebitT1Et'", EditText.class);
    target.editFacilitatorRateDebitD0Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_debit_d0_et, "field 'editFacilitatorRateDebitD0Et'", EditText.class);
    target.editFacilitatorRateDebitCappingEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_debit_capping_et, "field 'editFacilitatorRateDebitCappingEt'", EditText.class);
    target.editFacilitatorRateOlpayT1Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_olpay_t1_et, "field 'editFacilitatorRateOlpayT1Et'", EditText.class);
    target.editFacilitatorRateOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_olpay_d0_et, "field 'editFacilitatorRateOlpayD0Et'", EditText.class);
    target.editFacilitatorRateBenefit = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_benefit, "field 'editFacilitatorRateBenefit'", EditText.class);
    target.editFacilitatorRateCharge = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_charge, "field 'editFacilitatorRateCharge'", EditText.class);
    target.editFacilitatorRateChargeLl = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_rate_charge_ll, "field 'editFacilitatorRateChargeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_facilitator_rate_but, "method 'onEditFacilitatorRateButClicked'");
    view2131296697 = view;
    // DebouncingOnClickListener drops clicks that arrive before its previous click has been let
    // through and reset, so fast repeated taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorRateButClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditFacilitatorRateActivity target = this.target;
    // Guards against a second unbind, whose field writes would hit a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFacilitatorRateHead = null;
    target.editFacilitatorRateCreditT1Et = null;
    target.editFacilitatorRateCreditD0Et = null;
    target.editFacilitatorRateDebitT1Et = null;
    target.editFacilitatorRateDebitD0Et = null;
    target.editFacilitatorRateDebitCappingEt = null;
    target.editFacilitatorRateOlpayT1Et = null;
    target.editFacilitatorRateOlpayD0Et = null;
    target.editFacilitatorRateBenefit = null;
    target.editFacilitatorRateCharge = null;
    target.editFacilitatorRateChargeLl = null;

    // The anonymous listener captures target, so detaching it stops the button from keeping the
    // activity reachable after unbind.
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
  }
}
