/*
 * Connects a SettleActivity to its layout. The constructor resolves eleven views into the
 * activity's fields and routes clicks on the settings button to onViewClicked through a debounced
 * listener. unbind is a one-shot teardown that nulls every field it set and detaches that
 * listener.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class SettleActivity_ViewBinding implements Unbinder {
  private SettleActivity target;

  /**
   * Same view as target.settleInfoBtn, held here so unbind can still detach the listener after the
   * activity's field is nulled.
   */
  private View settleInfoBtnView;

  public SettleActivity_ViewBinding(SettleActivity target) {
    // Binds against the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SettleActivity_ViewBinding(final SettleActivity target, View source) {
    this.target = target;

    View view;
    // Throws on a missing id or a wrong view type, so every one of these views must exist in the
    // layout at bind time.
    target.settleHead = Utils.findRequiredViewAsType(source, R.id.settle_head, "field 'settleHead'", HeadView.class);
    target.settleBankNum = Utils.findRequiredViewAsType(source, R.id.settle_bank_num, "field 'settleBankNum'", TextView.class);
    target.settleBankNameTv = Utils.findRequiredViewAsType(source, R.id.settle_bank_name_tv, "field 'settleBankNameTv'", TextView.class);
    target.settleBankCityTv = Utils.findRequiredViewAsType(source, R.id.settle_bank_city_tv, "field 'settleBankCityTv'", TextView.class);
    target.settleBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.settle_bank_subname_tv, "field 'settleBankSubnameTv'", TextView.class);
    target.settleAccountType = Utils.findRequiredViewAsType(source, R.id.settle_account_type, "field 'settleAccountType'", TextView.class);
    target.settleAccountName = Utils.findRequiredViewAsType(source, R.id.settle_account_name, "field 'settleAccountName'", TextView.class);
    target.settleAccountCardidTv = Utils.findRequiredViewAsType(source, R.id.settle_account_cardid_tv, "field 'settleAccountCardidTv'", TextView.class);
    target.settleAccountPhoneTv = Utils.findRequiredViewAsType(source, R.id.settle_account_phone_tv, "field 'settleAccountPhoneTv'", TextView.class);
    target.settleAccountLl = Utils.findRequiredViewAsType(source, R.id.settle_account_ll, "field 'settleAccountLl'", LinearLayout.class);
    // One lookup serves both the field and the click binding, and castView then fails if that view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.settle_info_btn, "field 'settleInfoBtn' and method 'onViewClicked'");
    target.settleInfoBtn = Utils.castView(view, R.id.settle_info_btn, "field 'settleInfoBtn'", Button.class);
    settleInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettleActivity target = this.target;
    // A second unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settleHead = null;
    target.settleBankNum = null;
    target.settleBankNameTv = null;
    target.settleBankCityTv = null;
    target.settleBankSubnameTv = null;
    target.settleAccountType = null;
    target.settleAccountName = null;
    target.settleAccountCardidTv = null;
    target.settleAccountPhoneTv = null;
    target.settleAccountLl = null;
    target.settleInfoBtn = null;

    // Clearing the listener stops later clicks from calling into the released activity.
    settleInfoBtnView.setOnClickListener(null);
    settleInfoBtnView = null;
  }
}
