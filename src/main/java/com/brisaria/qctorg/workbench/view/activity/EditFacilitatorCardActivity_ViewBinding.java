/*
 * Connects EditFacilitatorCardActivity's fields to the views of its layout and wires six clickable
 * views to that activity's handlers: the bank name, bank city and bank branch rows, the public and
 * private account-type options, and the submit button. The constructor finds each view by id under
 * the given root and fails if a view is missing or not of the expected type. For each clickable
 * view it keeps its own reference beside the activity's field, so unbind can remove the listeners
 * after the activity's fields have been cleared. unbind nulls every reference and can run only
 * once.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.common.widget.HeadView;

/**
 * 编辑服务商银行卡信息界面
 */
public class EditFacilitatorCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the bindings as
   * gone.
   */
  private EditFacilitatorCardActivity target;

  /**
   * Kept apart from the activity's own fields so that unbind can still reach the clickable views
   * after nulling those fields.
   */
  private View editFacilitatorCardBankNameLlView;

  private View editFacilitatorCardBankCityLlView;

  private View editFacilitatorCardBankSubnameLlView;

  private View editFacilitatorCardTypePublicView;

  private View editFacilitatorCardTypePrivateView;

  private View editFacilitatorCardBtnView;

  public EditFacilitatorCardActivity_ViewBinding(EditFacilitatorCardActivity target) {
    // Uses the activity's window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public EditFacilitatorCardActivity_ViewBinding(final EditFacilitatorCardActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched with findRequiredView, cast into the
    // activity's field, stored locally, and then given its listener.
    View view;
    target.editFacilitatorCardHead = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_head, "field 'editFacilitatorCardHead'", HeadView.class);
    target.editFacilitatorCardBankFront = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_front, "field 'editFacilitatorCardBankFront'", CertificateCard.class);
    target.editFacilitatorCardBankBack = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_back, "field 'editFacilitatorCardBankBack'", CertificateCard.class);
    target.editFacilitatorCardBankNum = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_num, "field 'editFacilitatorCardBankNum'", EditText.class);
    target.editFacilitatorCardBankNameTv = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_name_tv, "field 'editFacilitatorCardBankNameTv'", TextView.class);
    // The description names both the field and the handler, so an error for a missing id points at
    // both places that use it.
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_bank_name_ll, "field 'editFacilitatorCardBankNameLl' and method 'onEditFacilitatorCardBankNameLlClicked'");
    // castView throws when the found view is not a LinearLayout, and names the field in the
    // message.
    target.editFacilitatorCardBankNameLl = Utils.castView(view, R.id.edit_facilitator_card_bank_name_ll, "field 'editFacilitatorCardBankNameLl'", LinearLayout.class);
    editFacilitatorCardBankNameLlView = view;
    // Debouncing drops a click that arrives before an earlier one from such a listener has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each click forwards straight to the matching activity method; all the behaviour lives
        // there.
        target.onEditFacilitatorCardBankNameLlClicked();
      }
    });
    target.editFacilitatorCardBankCityTv = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_city_tv, "field 'editFacilitatorCardBankCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_bank_city_ll, "field 'editFacilitatorCardBankCityLl' and method 'onEditFacilitatorCardBankCityLlClicked'");
    target.editFacilitatorCardBankCityLl = Utils.castView(view, R.id.edit_facilitator_card_bank_city_ll, "field 'editFacilitatorCardBankCityLl'", LinearLayout.class);
    editFacilitatorCardBankCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the city handler is passed the clicked view; the other handlers take no arguments.
        target.onEditFacilitatorCardBankCityLlClicked(p0);
      }
    });
    target.editFacilitatorCardBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_subname_tv, "field 'editFacilitatorCardBankSubnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_bank_subname_ll, "field 'editFacilitatorCardBankSubnameLl' and method 'onEditFacilitatorCardBankSubnameLlClicked'");
    target.editFacilitatorCardBankSubnameLl = Utils.castView(view, R.id.edit_facilitator_card_bank_subname_ll, "field 'editFacilitatorCardBankSubnameLl'", LinearLayout.class);
    editFacilitatorCardBankSubnameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorCardBankSubnameLlClicked();
      }
    });
    // The public and private account-type options are bound only as clickable layouts, with no
    // separate text field here.
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_type_public, "field 'editFacilitatorCardTypePublic' and method 'onEditFacilitatorCardTypePublicClicked'");
    target.editFacilitatorCardTypePublic = Utils.castView(view, R.id.edit_facilitator_card_type_public, "field 'editFacilitatorCardTypePublic'", LinearLayout.class);
    editFacilitatorCardTypePublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorCardTypePublicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_type_private, "field 'editFacilitatorCardTypePrivate' and method 'onEditFacilitatorCardTypePrivateClicked'");
    target.editFacilitatorCardTypePrivate = Utils.castView(view, R.id.edit_facilitator_card_type_private, "field 'editFacilitatorCardTypePrivate'", LinearLayout.class);
    editFacilitatorCardTypePrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorCardTypePrivateClicked();
      }
    });
    // The type row and, further down, the account row are bound as plain fields without listeners.
    target.editFacilitatorCardTypeLl = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_type_ll, "field 'editFacilitatorCardTypeLl'", LinearLayout.class);
    target.editFacilitatorCardAccountName = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_account_name, "field 'editFacilitatorCardAccountName'", EditText.class);
    target.editFacilitatorCardAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_account_cardid_et, "field 'editFacilitatorCardAccountCardidEt'", EditText.class);
    target.editFacilitatorCardAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_account_phone_et, "field 'editFacilitatorCardAccountPhoneEt'", EditText.class);
    target.editFacilitatorCardAccountLl = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_account_ll, "field 'editFacilitatorCardAccountLl'", LinearLayout.class);
    // Unlike the rows, the submit control is cast to Button.
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_btn, "field 'editFacilitatorCardBtn' and method 'onEditFacilitatorCardBtnClicked'");
    target.editFacilitatorCardBtn = Utils.castView(view, R.id.edit_facilitator_card_btn, "field 'editFacilitatorCardBtn'", Button.class);
    editFacilitatorCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorCardBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditFacilitatorCardActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity keeps no references
    // to this layout's views after unbinding.
    target.editFacilitatorCardHead = null;
    target.editFacilitatorCardBankFront = null;
    target.editFacilitatorCardBankBack = null;
    target.editFacilitatorCardBankNum = null;
    target.editFacilitatorCardBankNameTv = null;
    target.editFacilitatorCardBankNameLl = null;
    target.editFacilitatorCardBankCityTv = null;
    target.editFacilitatorCardBankCityLl = null;
    target.editFacilitatorCardBankSubnameTv = null;
    target.editFacilitatorCardBankSubnameLl = null;
    target.editFacilitatorCardTypePublic = null;
    target.editFacilitatorCardTypePrivate = null;
    target.editFacilitatorCardTypeLl = null;
    target.editFacilitatorCardAccountName = null;
    target.editFacilitatorCardAccountCardidEt = null;
    target.editFacilitatorCardAccountPhoneEt = null;
    target.editFacilitatorCardAccountLl = null;
    target.editFacilitatorCardBtn = null;

    // Listeners are removed from the six stored views, since each listener captures target and
    // would keep the activity reachable through its view.
    editFacilitatorCardBankNameLlView.setOnClickListener(null);
    editFacilitatorCardBankNameLlView = null;
    editFacilitatorCardBankCityLlView.setOnClickListener(null);
    editFacilitatorCardBankCityLlView = null;
    editFacilitatorCardBankSubnameLlView.setOnClickListener(null);
    editFacilitatorCardBankSubnameLlView = null;
    editFacilitatorCardTypePublicView.setOnClickListener(null);
    editFacilitatorCardTypePublicView = null;
    editFacilitatorCardTypePrivateView.setOnClickListener(null);
    editFacilitatorCardTypePrivateView = null;
    // The submit button is detached last; after this, no binding reference remains.
    editFacilitatorCardBtnView.setOnClickListener(null);
    editFacilitatorCardBtnView = null;
  }
}
