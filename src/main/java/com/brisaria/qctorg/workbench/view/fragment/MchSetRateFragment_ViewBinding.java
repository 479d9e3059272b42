/*
 * Binds a MchSetRateFragment to its layout. The constructor finds the rate sections and settlement
 * inputs in the source view, writes them into the fragment's fields, and attaches debounced click
 * listeners that call mchrateTypeD0, mchrateTypeT1 and settlementBtn. A required view missing from
 * the layout makes the lookup throw, so the layout and these IDs must change together. unbind
 * clears every fragment field and detaches the three listeners, and a second call throws.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class MchSetRateFragment_ViewBinding implements Unbinder {
  private MchSetRateFragment target;

  /**
   * The three clickable views, held so unbind can remove their listeners; each pairs with one
   * handler set in the constructor.
   */
  private View view2131296800;
  private View view2131296801;
  private View view2131296802;

  public MchSetRateFragment_ViewBinding(final MchSetRateFragment target, View source) {
    this.target = target;

    View view;
    target.llMchrateD0 = Utils.findRequiredViewAsType(source, R.id.ll_mchrate_d0, "field 'llMchrateD0'", LinearLayout.class);
    // The D0 and T1 selectors are both a field and a click target, so the found view is cast to
    // LinearLayout for the field and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.mchrate_type_d0, "field 'mchrateTypeD0' and method 'mchrateTypeD0'");
    target.mchrateTypeD0 = Utils.castView(view, R.id.mchrate_type_d0, "field 'mchrateTypeD0'", LinearLayout.class);
    view2131296800 = view;
    // Debouncing drops taps that arrive right after a handled one, so a fast double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mchrateTypeD0();
      }
    });
    view = Utils.findRequiredView(source, R.id.mchrate_type_t1, "field 'mchrateTypeT1' and method 'mchrateTypeT1'");
    target.mchrateTypeT1 = Utils.castView(view, R.id.mchrate_type_t1, "field 'mchrateTypeT1'", LinearLayout.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mchrateTypeT1();
      }
    });
    target.mchrateD0Ll = Utils.findRequiredViewAsType(source, R.id.mchrate_D0_ll, "field 'mchrateD0Ll'", LinearLayout.class);
    target.mchrateSettlementDebitEt = Utils.findRequiredViewAsType(source, R.id.mchrate_settlement_debit_et, "field 'mchrateSettlementDebitEt'", EditText.class);
    target.mchrateSettlementCappingEt = Utils.findRequiredViewAsType(source, R.id.mchrate_settlement_capping_et, "field 'mchrateSettlementCappingEt'", EditText.class);
    target.mchrateSettlementCreditEt = Utils.findRequiredViewAsType(source, R.id.mchrate_settlement_credit_et, "field 'mchrateSettlementCreditEt'", EditText.class);
    target.mchrateSettlementOlpayEt = Utils.findRequiredViewAsType(source, R.id.mchrate_settlement_olpay_et, "field 'mchrateSettlementOlpayEt'", EditText.class);
    target.mchrateSettlementDebitD0Et = Utils.findRequiredViewAsType(source, R.id.mchrate_settlement_debit_D0_et, "field 'mchrateSettlementDebitD0Et'", EditText.class);
    target.mchrateSettlementCreditD0Et = Utils.findRequiredViewAsType(source, R.id.mchrate_settlement_credit_D0_et, "field 'mchrateSettlementCreditD0Et'", EditText.class);
    target.mchrateSettlementOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.mchrate_settlement_olpay_D0_et, "field 'mchrateSettlementOlpayD0Et'", EditText.class);
    target.rateSettlementDebitCostD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_cost_D0_et, "field 'rateSettlementDebitCostD0Et'", EditText.class);
    target.rateSettlementDebitCostD0Ll = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_cost_D0_ll, "field 'rateSettlementDebitCostD0Ll'", LinearLayout.class);
    // The settlement button is bound only as a click target; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.settlement_btn, "method 'settlementBtn'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settlementBtn();
      }
    });
  }

  @Override
  public void unbind() {
    MchSetRateFragment target = this.target;
    // A null target marks an earlier unbind, so a repeated call fails fast instead of touching the
    // view fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMchrateD0 = null;
    target.mchrateTypeD0 = null;
    target.mchrateTypeT1 = null;
    target.mchrateD0Ll = null;
    target.mchrateSettlementDebitEt = null;
    target.mchrateSettlementCappingEt = null;
    target.mchrateSettlementCreditEt = null;
    target.mchrateSettlementOlpayEt = null;
    target.mchrateSettlementDebitD0Et = null;
    target.mchrateSettlementCreditD0Et = null;
    target.mchrateSettlementOlpayD0Et = null;
    target.rateSettlementDebitCostD0Et = null;
    target.rateSettlementDebitCostD0Ll = null;

    // Removing the listeners releases the fragment reference that each anonymous listener holds
    // through target.
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
  }
}
