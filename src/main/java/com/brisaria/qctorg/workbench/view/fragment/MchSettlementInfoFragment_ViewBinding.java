/*
 * Binds the views of a merchant settlement form to the fields of a MchSettlementInfoFragment and
 * routes clicks on four of them to its handler methods. The constructor looks up each view by id
 * inside the source view and assigns it to the matching target field. For each clickable view it
 * keeps a reference here and attaches a debounced listener that calls the target. unbind() then
 * nulls the target's fields and detaches those listeners, and it may run only once per instance.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class MchSettlementInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs; null afterwards marks the bindings as cleared.
   */
  private MchSettlementInfoFragment target;

  /**
   * Click-bound views are stored so unbind() can remove their listeners; the target keeps no field
   * for three of them.
   */
  private View mchsettlementBtnView;

  private View mchsettlementBankFrontRlView;

  private View settlementBankSubnameLlView;

  private View mchsettlementBankNameLlView;

  public MchSettlementInfoFragment_ViewBinding(final MchSettlementInfoFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from source or the view has a
    // different type; the quoted text names the field in that error.
    target.mchsettlementBankFront = Utils.findRequiredViewAsType(source, R.id.mchsettlement_bank_front, "field 'mchsettlementBankFront'", ImageView.class);
    target.mchsettlementBankNum = Utils.findRequiredViewAsType(source, R.id.mchsettlement_bank_num, "field 'mchsettlementBankNum'", EditText.class);
    target.mchsettlementBankNameTv = Utils.findRequiredViewAsType(source, R.id.mchsettlement_bank_name_tv, "field 'mchsettlementBankNameTv'", TextView.class);
    target.settlementBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.settlement_bank_subname_tv, "field 'settlementBankSubnameTv'", TextView.class);
    target.mchsettlementAccountLl = Utils.findRequiredViewAsType(source, R.id.mchsettlement_account_ll, "field 'mchsettlementAccountLl'", LinearLayout.class);
    target.mchsettlementAccountName = Utils.findRequiredViewAsType(source, R.id.mchsettlement_account_name, "field 'mchsettlementAccountName'", EditText.class);
    target.mchsettlementAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.mchsettlement_account_cardid_et, "field 'mchsettlementAccountCardidEt'", EditText.class);
    target.mchsettlementAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.mchsettlement_account_phone_et, "field 'mchsettlementAccountPhoneEt'", EditText.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.mchsettlement_btn, "field 'mchsettlementBtn' and method 'mchsettlementBtn'");
    target.mchsettlementBtn = Utils.castView(view, R.id.mchsettlement_btn, "field 'mchsettlementBtn'", TextView.class);
    mchsettlementBtnView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap does not
    // call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mchsettlementBtn();
      }
    });
    target.mchsettlementBankFrontOld = Utils.findRequiredViewAsType(source, R.id.mchsettlement_bank_front_old, "field 'mchsettlementBankFrontOld'", ImageView.class);
    // This view is bound only for clicks; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.settlement_bank_subname_ll, "method 'settlementBankSubnameLl'");
    settlementBankSubnameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settlementBankSubnameLl();
      }
    });
    view = Utils.findRequiredView(source, R.id.mchsettlement_bank_front_rl, "method 'mchsettlementBankFront'");
    mchsettlementBankFrontRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler and mchsettlementBankNameLl receive the clicked view; the other two
        // handlers take no argument.
        target.mchsettlementBankFront(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mchsettlement_bank_name_ll, "method 'mchsettlementBankNameLl'");
    mchsettlementBankNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mchsettlementBankNameLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MchSettlementInfoFragment target = this.target;
    // A second call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call hits the check above.
    this.target = null;

    target.mchsettlementBankFront = null;
    target.mchsettlementBankNum = null;
    target.mchsettlementBankNameTv = null;
    target.settlementBankSubnameTv = null;
    target.mchsettlementAccountLl = null;
    target.mchsettlementAccountName = null;
    target.mchsettlementAccountCardidEt = null;
    target.mchsettlementAccountPhoneEt = null;
    target.mchsettlementBtn = null;
    target.mchsettlementBankFrontOld = null;

    // Each listener's anonymous class captures the target, so removing it stops these views from
    // keeping the fragment reachable.
    mchsettlementBtnView.setOnClickListener(null);
    mchsettlementBtnView = null;
    settlementBankSubnameLlView.setOnClickListener(null);
    settlementBankSubnameLlView = null;
    mchsettlementBankFrontRlView.setOnClickListener(null);
    mchsettlementBankFrontRlView = null;
    mchsettlementBankNameLlView.setOnClickListener(null);
    mchsettlementBankNameLlView = null;
  }
}
