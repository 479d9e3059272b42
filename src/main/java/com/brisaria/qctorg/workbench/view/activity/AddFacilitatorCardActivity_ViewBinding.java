/*
 * Connects AddFacilitatorCardActivity's layout to that activity. The constructor looks up each
 * required view in a root view, stores it in one of the activity's fields, and attaches debounced
 * click listeners to six of those views; each listener forwards to one handler method on the
 * activity. The six clicked views are also kept in this object's own fields. That lets unbind,
 * which must come after binding and can succeed only once, detach those listeners and clear every
 * field it set on the activity.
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

public class AddFacilitatorCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how a second unbind call is
   * detected.
   */
  private AddFacilitatorCardActivity target;

  /**
   * Each field ending in ClickView keeps a view that was given a click listener, so unbind can
   * remove that listener without looking the view up again.
   */
  private View bankNameLlClickView;

  private View bankCityLlClickView;

  private View bankSubnameLlClickView;

  private View typePublicClickView;

  private View typePrivateClickView;

  private View btnClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must already be in the
   * activity's inflated view tree when this runs, or the first missing one throws.
   */
  public AddFacilitatorCardActivity_ViewBinding(AddFacilitatorCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call its handlers
   * long after this constructor returns.
   */
  public AddFacilitatorCardActivity_ViewBinding(final AddFacilitatorCardActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up untyped, cast
    // for the field, then kept for unbind.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.addFacilitatorCardHead = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_head, "field 'addFacilitatorCardHead'", HeadView.class);
    target.addFacilitatorCardBankFront = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_bank_front, "field 'addFacilitatorCardBankFront'", CertificateCard.class);
    target.addFacilitatorCardBankBack = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_bank_back, "field 'addFacilitatorCardBankBack'", CertificateCard.class);
    target.addFacilitatorCardBankNum = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_bank_num, "field 'addFacilitatorCardBankNum'", EditText.class);
    target.addFacilitatorCardBankNameTv = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_bank_name_tv, "field 'addFacilitatorCardBankNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_facilitator_card_bank_name_ll, "field 'addFacilitatorCardBankNameLl' and method 'onEditFacilitatorCardBankNameLlClicked'");
    target.addFacilitatorCardBankNameLl = Utils.castView(view, R.id.add_facilitator_card_bank_name_ll, "field 'addFacilitatorCardBankNameLl'", LinearLayout.class);
    bankNameLlClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorCardBankNameLlClicked();
      }
    });
    target.addFacilitatorCardBankCityTv = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_bank_city_tv, "field 'addFacilitatorCardBankCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_facilitator_card_bank_city_ll, "field 'addFacilitatorCardBankCityLl' and method 'onEditFacilitatorCardBankCityLlClicked'");
    target.addFacilitatorCardBankCityLl = Utils.castView(view, R.id.add_facilitator_card_bank_city_ll, "field 'addFacilitatorCardBankCityLl'", LinearLayout.class);
    bankCityLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five handlers, this one is passed the clicked view.
        target.onEditFacilitatorCardBankCityLlClicked(p0);
      }
    });
    target.addFacilitatorCardBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_bank_subname_tv, "field 'addFacilitatorCardBankSubnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_facilitator_card_bank_subname_ll, "field 'addFacilitatorCardBankSubnameLl' and method 'onEditFacilitatorCardBankSubnameLlClicked'");
    target.addFacilitatorCardBankSubnameLl = Utils.castView(view, R.id.add_facilitator_card_bank_subname_ll, "field 'addFacilitatorCardBankSubnameLl'", LinearLayout.class);
    bankSubnameLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorCardBankSubnameLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_facilitator_card_type_public, "field 'addFacilitatorCardTypePublic' and method 'onEditFacilitatorCardTypePublicClicked'");
    target.addFacilitatorCardTypePublic = Utils.castView(view, R.id.add_facilitator_card_type_public, "field 'addFacilitatorCardTypePublic'", LinearLayout.class);
    typePublicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorCardTypePublicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_facilitator_card_type_private, "field 'addFacilitatorCardTypePrivate' and method 'onEditFacilitatorCardTypePrivateClicked'");
    target.addFacilitatorCardTypePrivate = Utils.castView(view, R.id.add_facilitator_card_type_private, "field 'addFacilitatorCardTypePrivate'", LinearLayout.class);
    typePrivateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorCardTypePrivateClicked();
      }
    });
    // The type row container and the account fields below are stored only, with no listener
    // attached.
    target.addFacilitatorCardTypeLl = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_type_ll, "field 'addFacilitatorCardTypeLl'", LinearLayout.class);
    target.addFacilitatorCardAccountName = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_account_name, "field 'addFacilitatorCardAccountName'", EditText.class);
    target.addFacilitatorCardAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_account_cardid_et, "field 'addFacilitatorCardAccountCardidEt'", EditText.class);
    target.addFacilitatorCardAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_account_phone_et, "field 'addFacilitatorCardAccountPhoneEt'", EditText.class);
    target.addFacilitatorCardAccountLl = Utils.findRequiredViewAsType(source, R.id.add_facilitator_card_account_ll, "field 'addFacilitatorCardAccountLl'", LinearLayout.class);
    // The submit button's click is forwarded in the same debounced way as the rows above.
    view = Utils.findRequiredView(source, R.id.add_facilitator_card_btn, "field 'addFacilitatorCardBtn' and method 'onEditFacilitatorCardBtnClicked'");
    target.addFacilitatorCardBtn = Utils.castView(view, R.id.add_facilitator_card_btn, "field 'addFacilitatorCardBtn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFacilitatorCardBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so this binding forgets the activity
    // while the rest of the method still uses it.
    AddFacilitatorCardActivity target = this.target;
    // A second call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity holds no view references after unbinding.
    target.addFacilitatorCardHead = null;
    target.addFacilitatorCardBankFront = null;
    target.addFacilitatorCardBankBack = null;
    target.addFacilitatorCardBankNum = null;
    target.addFacilitatorCardBankNameTv = null;
    target.addFacilitatorCardBankNameLl = null;
    target.addFacilitatorCardBankCityTv = null;
    target.addFacilitatorCardBankCityLl = null;
    target.addFacilitatorCardBankSubnameTv = null;
    target.addFacilitatorCardBankSubnameLl = null;
    target.addFacilitatorCardTypePublic = null;
    target.addFacilitatorCardTypePrivate = null;
    target.addFacilitatorCardTypeLl = null;
    target.addFacilitatorCardAccountName = null;
    target.addFacilitatorCardAccountCardidEt = null;
    target.addFacilitatorCardAccountPhoneEt = null;
    target.addFacilitatorCardAccountLl = null;
    target.addFacilitatorCardBtn = null;

    // Each listener is removed before its view reference is dropped, because the listener captures
    // the activity and would otherwise keep it reachable from a view that outlives this call.
    bankNameLlClickView.setOnClickListener(null);
    bankNameLlClickView = null;
    bankCityLlClickView.setOnClickListener(null);
    bankCityLlClickView = null;
    bankSubnameLlClickView.setOnClickListener(null);
    bankSubnameLlClickView = null;
    typePublicClickView.setOnClickListener(null);
    typePublicClickView = null;
    typePrivateClickView.setOnClickListener(null);
    typePrivateClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
