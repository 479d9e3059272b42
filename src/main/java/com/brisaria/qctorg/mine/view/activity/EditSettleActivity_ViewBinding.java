/*
 * Connects an EditSettleActivity to its layout through ButterKnife's Unbinder. The constructor
 * looks up each required view by resource id, casts it to the widget type of the matching activity
 * field and stores it there. Eight of the views also get debounced click listeners that forward
 * taps to the activity's handler methods. Those eight views are kept in private fields so unbind
 * can detach the listeners. A lookup throws if an id is absent from the source tree. unbind nulls
 * every activity field and listener, and a second call throws.
 */
package com.brisaria.qctorg.mine.view.activity;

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
import com.brisaria.qctorg.common.widget.TimeButton;

public class EditSettleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private EditSettleActivity target;

  /**
   * Each of these eight fields holds one view that received a click listener in the constructor,
   * so unbind can remove exactly those listeners.
   */
  private View view2131296397;

  private View view2131296395;

  private View view2131296391;

  private View view2131296418;

  private View view2131296419;

  private View view2131296348;

  private View view2131296435;

  private View view2131296357;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup throws.
   */
  public EditSettleActivity_ViewBinding(EditSettleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its handlers on each
   * click.
   */
  public EditSettleActivity_ViewBinding(final EditSettleActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found untyped first so it can be both cast
    // into the activity field and saved for unbind.
    View view;
    // The description string is only used in the exception message when the id is missing or the
    // view is not of the requested class.
    target.editSettleCardHead = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_head, "field 'editSettleCardHead'", HeadView.class);
    target.editSettleCardBankFront = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_bank_front, "field 'editSettleCardBankFront'", CertificateCard.class);
    target.editSettleCardBankBack = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_bank_back, "field 'editSettleCardBankBack'", CertificateCard.class);
    target.editSettleCardBankNum = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_bank_num, "field 'editSettleCardBankNum'", EditText.class);
    target.editSettleCardBankNameTv = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_bank_name_tv, "field 'editSettleCardBankNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_settle_card_bank_name_ll, "field 'editSettleCardBankNameLl' and method 'onEditSettleCardBankNameLlClicked'");
    target.editSettleCardBankNameLl = Utils.castView(view, R.id.edit_settle_card_bank_name_ll, "field 'editSettleCardBankNameLl'", LinearLayout.class);
    view2131296397 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // on the next posted frame, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditSettleCardBankNameLlClicked();
      }
    });
    target.editSettleCardBankCityTv = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_bank_city_tv, "field 'editSettleCardBankCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_settle_card_bank_city_ll, "field 'editSettleCardBankCityLl' and method 'onEditSettleCardBankCityLlClicked'");
    target.editSettleCardBankCityLl = Utils.castView(view, R.id.edit_settle_card_bank_city_ll, "field 'editSettleCardBankCityLl'", LinearLayout.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one receives the clicked view as its argument.
        target.onEditSettleCardBankCityLlClicked(p0);
      }
    });
    target.editSettleCardBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_bank_subname_tv, "field 'editSettleCardBankSubnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_settle_card_bank_subname_ll, "field 'editSettleCardBankSubnameLl' and method 'onEditSettleCardBankSubnameLlClicked'");
    target.editSettleCardBankSubnameLl = Utils.castView(view, R.id.edit_settle_card_bank_subname_ll, "field 'editSettleCardBankSubnameLl'", LinearLayout.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditSettleCardBankSubnameLlClicked();
      }
    });
    // The two type options each get their own field and handler; this binding does not link them
    // to each other.
    view = Utils.findRequiredView(source, R.id.edit_settle_card_type_public, "field 'editSettleCardTypePublic' and method 'onEditSettleCardTypePublicClicked'");
    target.editSettleCardTypePublic = Utils.castView(view, R.id.edit_settle_card_type_public, "field 'editSettleCardTypePublic'", LinearLayout.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditSettleCardTypePublicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_settle_card_type_private, "field 'editSettleCardTypePrivate' and method 'onEditSettleCardTypePrivateClicked'");
    target.editSettleCardTypePrivate = Utils.castView(view, R.id.edit_settle_card_type_private, "field 'editSettleCardTypePrivate'", LinearLayout.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditSettleCardTypePrivateClicked();
      }
    });
    target.editSettleCardTypeLl = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_type_ll, "field 'editSettleCardTypeLl'", LinearLayout.class);
    target.editSettleCardAccountName = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_account_name, "field 'editSettleCardAccountName'", EditText.class);
    target.editSettleCardAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_account_cardid_et, "field 'editSettleCardAccountCardidEt'", EditText.class);
    target.editSettleCardAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_account_phone_et, "field 'editSettleCardAccountPhoneEt'", EditText.class);
    target.editSettleCardAccountLl = Utils.findRequiredViewAsType(source, R.id.edit_settle_card_account_ll, "field 'editSettleCardAccountLl'", LinearLayout.class);
    // Cast to Button, so the layout element must be a Button or a subclass or the cast throws.
    view = Utils.findRequiredView(source, R.id.edit_settle_card_btn, "field 'editSettleCardBtn' and method 'onEditSettleCardBtnClicked'");
    target.editSettleCardBtn = Utils.castView(view, R.id.edit_settle_card_btn, "field 'editSettleCardBtn'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditSettleCardBtnClicked();
      }
    });
    target.editSettleVerifyEt = Utils.findRequiredViewAsType(source, R.id.edit_settle_verify_et, "field 'editSettleVerifyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_settle_verify_timebtn, "field 'editSettleVerifyTimebtn' and method 'onEditSettleVerifyTimebtnClicked'");
    // The view must be the project's TimeButton class, otherwise castView throws with the field
    // description.
    target.editSettleVerifyTimebtn = Utils.castView(view, R.id.edit_settle_verify_timebtn, "field 'editSettleVerifyTimebtn'", TimeButton.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditSettleVerifyTimebtnClicked();
      }
    });
    target.editSettleVerifyLl = Utils.findRequiredViewAsType(source, R.id.edit_settle_verify_ll, "field 'editSettleVerifyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_settle_name_btn, "field 'editSettleNameBtn' and method 'onEditSettleNameBtnClicked'");
    target.editSettleNameBtn = Utils.castView(view, R.id.edit_settle_name_btn, "field 'editSettleNameBtn'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditSettleNameBtnClicked();
      }
    });
    // Last lookup; like the other plain fields it gets no listener and so has no entry among the
    // eight saved views.
    target.tvSettleVerifyPhone = Utils.findRequiredViewAsType(source, R.id.tv_settle_verify_phone, "field 'tvSettleVerifyPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and the clearing below work on the same reference.
    EditSettleActivity target = this.target;
    // A second call stops here, because the listener fields below were already set to null by the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.editSettleCardHead = null;
    target.editSettleCardBankFront = null;
    target.editSettleCardBankBack = null;
    target.editSettleCardBankNum = null;
    target.editSettleCardBankNameTv = null;
    target.editSettleCardBankNameLl = null;
    target.editSettleCardBankCityTv = null;
    target.editSettleCardBankCityLl = null;
    target.editSettleCardBankSubnameTv = null;
    target.editSettleCardBankSubnameLl = null;
    target.editSettleCardTypePublic = null;
    target.editSettleCardTypePrivate = null;
    target.editSettleCardTypeLl = null;
    target.editSettleCardAccountName = null;
    target.editSettleCardAccountCardidEt = null;
    target.editSettleCardAccountPhoneEt = null;
    target.editSettleCardAccountLl = null;
    target.editSettleCardBtn = null;
    target.editSettleVerifyEt = null;
    target.editSettleVerifyTimebtn = null;
    target.editSettleVerifyLl = null;
    target.editSettleNameBtn = null;
    target.tvSettleVerifyPhone = null;

    // Listeners are removed before each field is cleared; each anonymous listener holds the
    // activity, so a view left with its listener would keep the activity reachable.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
