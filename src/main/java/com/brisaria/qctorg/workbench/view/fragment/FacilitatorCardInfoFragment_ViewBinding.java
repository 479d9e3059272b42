/*
 * Binds the read-only card detail views of FacilitatorCardInfoFragment to its fields and connects
 * the edit button to onFacilitatorCardBtnClicked. Each lookup throws if its id is missing or the
 * view has another type. Only the button gets a listener, and only it is kept here, so unbind can
 * detach it after nulling the nine view fields.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class FacilitatorCardInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private FacilitatorCardInfoFragment target;

  /**
   * Held only so unbind can remove its listener; the fragment has no field for this button.
   */
  private View cardInfoBtnView;

  public FacilitatorCardInfoFragment_ViewBinding(final FacilitatorCardInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.facilitatorCardInfoBankNum = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_bank_num, "field 'facilitatorCardInfoBankNum'", TextView.class);
    target.facilitatorCardInfoBankNameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_bank_name_tv, "field 'facilitatorCardInfoBankNameTv'", TextView.class);
    target.facilitatorCardInfoBankCityTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_bank_city_tv, "field 'facilitatorCardInfoBankCityTv'", TextView.class);
    target.facilitatorCardInfoBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_bank_subname_tv, "field 'facilitatorCardInfoBankSubnameTv'", TextView.class);
    target.facilitatorCardInfoType = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_type, "field 'facilitatorCardInfoType'", TextView.class);
    target.facilitatorCardInfoAccountName = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_account_name, "field 'facilitatorCardInfoAccountName'", TextView.class);
    target.facilitatorCardInfoAccountCardidTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_account_cardid_tv, "field 'facilitatorCardInfoAccountCardidTv'", TextView.class);
    target.facilitatorCardInfoAccountPhoneTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_account_phone_tv, "field 'facilitatorCardInfoAccountPhoneTv'", TextView.class);
    target.facilitatorCardInfoAccountLl = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_account_ll, "field 'facilitatorCardInfoAccountLl'", LinearLayout.class);
    // Found as a plain View because no field is assigned, only the click method.
    view = Utils.findRequiredView(source, R.id.facilitator_card_info_btn, "method 'onFacilitatorCardBtnClicked'");
    cardInfoBtnView = view;
    // Extra taps before the first one is handled are ignored, so rapid taps open the edit screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacilitatorCardBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorCardInfoFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorCardInfoBankNum = null;
    target.facilitatorCardInfoBankNameTv = null;
    target.facilitatorCardInfoBankCityTv = null;
    target.facilitatorCardInfoBankSubnameTv = null;
    target.facilitatorCardInfoType = null;
    target.facilitatorCardInfoAccountName = null;
    target.facilitatorCardInfoAccountCardidTv = null;
    target.facilitatorCardInfoAccountPhoneTv = null;
    target.facilitatorCardInfoAccountLl = null;

    // Detaching the listener releases the fragment reference captured by the anonymous listener.
    cardInfoBtnView.setOnClickListener(null);
    cardInfoBtnView = null;
  }
}
