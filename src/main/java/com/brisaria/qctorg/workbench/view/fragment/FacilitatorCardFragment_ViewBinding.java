/*
 * Binds the views of the bank-card entry form into the fields of a FacilitatorCardFragment and
 * routes clicks on six of them to its handler methods. The constructor looks up each view by id in
 * the inflated layout and assigns it to the target's field. For the clickable rows it also
 * attaches a debouncing listener. A missing id or a wrong view type throws at bind time, and the
 * message names the field or method. The six clickable views are also kept here so unbind can
 * detach their listeners after clearing the target's fields, and unbind may run only once per
 * binding.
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
import com.brisaria.qctorg.common.widget.CertificateCard;

public class FacilitatorCardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private FacilitatorCardFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * five View fields below.
   */
  private View bankNameLlView;

  private View bankCityLlView;

  private View bankSubnameLlView;

  private View typePublicView;

  private View typePrivateView;

  private View cardBtnView;

  /**
   * Lookups run in the order written, so the first missing or mistyped view stops binding with an
   * exception and leaves later fields unset; source is the root view the layout was inflated into.
   */
  public FacilitatorCardFragment_ViewBinding(final FacilitatorCardFragment target, View source) {
    this.target = target;

    View view;
    target.facilitatorCardBankFront = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_front, "field 'facilitatorCardBankFront'", CertificateCard.class);
    target.facilitatorCardBankBack = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_back, "field 'facilitatorCardBankBack'", CertificateCard.class);
    target.facilitatorCardBankNum = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_num, "field 'facilitatorCardBankNum'", EditText.class);
    target.facilitatorCardBankNameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_name_tv, "field 'facilitatorCardBankNameTv'", TextView.class);
    // The row is fetched as a plain View first so the same object can take both the field
    // assignment and the click listener; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.facilitator_card_bank_name_ll, "field 'facilitatorCardBankNameLl' and method 'onFacilitatorCardBankNameLlClicked'");
    target.facilitatorCardBankNameLl = Utils.castView(view, R.id.facilitator_card_bank_name_ll, "field 'facilitatorCardBankNameLl'", LinearLayout.class);
    bankNameLlView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacilitatorCardBankNameLlClicked();
      }
    });
    target.facilitatorCardBankCityTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_city_tv, "field 'facilitatorCardBankCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facilitator_card_bank_city_ll, "field 'facilitatorCardBankCityLl' and method 'onFacilitatorCardBankCityLlClicked'");
    target.facilitatorCardBankCityLl = Utils.castView(view, R.id.facilitator_card_bank_city_ll, "field 'facilitatorCardBankCityLl'", LinearLayout.class);
    bankCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one receives the clicked view.
        target.onFacilitatorCardBankCityLlClicked(p0);
      }
    });
    target.facilitatorCardBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_subname_tv, "field 'facilitatorCardBankSubnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facilitator_card_bank_subname_ll, "field 'facilitatorCardBankSubnameLl' and method 'onFacilitatorCardBankSubnameLlClicked'");
    target.facilitatorCardBankSubnameLl = Utils.castView(view, R.id.facilitator_card_bank_subname_ll, "field 'facilitatorCardBankSubnameLl'", LinearLayout.class);
    bankSubnameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacilitatorCardBankSubnameLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.facilitator_card_type_public, "field 'facilitatorCardTypePublic' and method 'onFacilitatorCardTypePublicClicked'");
    target.facilitatorCardTypePublic = Utils.castView(view, R.id.facilitator_card_type_public, "field 'facilitatorCardTypePublic'", LinearLayout.class);
    typePublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacilitatorCardTypePublicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.facilitator_card_type_private, "field 'facilitatorCardTypePrivate' and method 'onFacilitatorCardTypePrivateClicked'");
    target.facilitatorCardTypePrivate = Utils.castView(view, R.id.facilitator_card_type_private, "field 'facilitatorCardTypePrivate'", LinearLayout.class);
    typePrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacilitatorCardTypePrivateClicked();
      }
    });
    target.facilitatorCardTypeLl = Utils.findRequiredViewAsType(source, R.id.facilitator_card_type_ll, "field 'facilitatorCardTypeLl'", LinearLayout.class);
    target.facilitatorCardAccountName = Utils.findRequiredViewAsType(source, R.id.facilitator_card_account_name, "field 'facilitatorCardAccountName'", EditText.class);
    target.facilitatorCardAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.facilitator_card_account_cardid_et, "field 'facilitatorCardAccountCardidEt'", EditText.class);
    target.facilitatorCardAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.facilitator_card_account_phone_et, "field 'facilitatorCardAccountPhoneEt'", EditText.class);
    target.facilitatorCardAccountLl = Utils.findRequiredViewAsType(source, R.id.facilitator_card_account_ll, "field 'facilitatorCardAccountLl'", LinearLayout.class);
    target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", LinearLayout.class);
    // The fragment has no field for the submit button, only a click handler, so this view is
    // looked up with findRequiredView and never cast.
    view = Utils.findRequiredView(source, R.id.facilitator_card_btn, "method 'onFacilitatorCardBtnClicked'");
    cardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacilitatorCardBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorCardFragment target = this.target;
    // Calling unbind a second time fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent even if a later step throws.
    this.target = null;

    target.facilitatorCardBankFront = null;
    target.facilitatorCardBankBack = null;
    target.facilitatorCardBankNum = null;
    target.facilitatorCardBankNameTv = null;
    target.facilitatorCardBankNameLl = null;
    target.facilitatorCardBankCityTv = null;
    target.facilitatorCardBankCityLl = null;
    target.facilitatorCardBankSubnameTv = null;
    target.facilitatorCardBankSubnameLl = null;
    target.facilitatorCardTypePublic = null;
    target.facilitatorCardTypePrivate = null;
    target.facilitatorCardTypeLl = null;
    target.facilitatorCardAccountName = null;
    target.facilitatorCardAccountCardidEt = null;
    target.facilitatorCardAccountPhoneEt = null;
    target.facilitatorCardAccountLl = null;
    target.remarksLayout = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer hold a reference to it.
    bankNameLlView.setOnClickListener(null);
    bankNameLlView = null;
    bankCityLlView.setOnClickListener(null);
    bankCityLlView = null;
    bankSubnameLlView.setOnClickListener(null);
    bankSubnameLlView = null;
    typePublicView.setOnClickListener(null);
    typePublicView = null;
    typePrivateView.setOnClickListener(null);
    typePrivateView = null;
    cardBtnView.setOnClickListener(null);
    cardBtnView = null;
  }
}
