/*
 * Connects a SeeSettlementInfoFragment's view fields to the widgets of an inflated layout, and
 * later releases them. The constructor looks up each widget by resource id in the given root view
 * and assigns it to the matching fragment field. unbind() sets those same fields back to null, so
 * the fragment no longer keeps the old view tree reachable through them. The constructor has to
 * run before the fields are read. unbind() can succeed only once per binding object, because a
 * second call finds the target already cleared and throws.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.qctorg.R;

public class SeeSettlementInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. It becomes null once unbind() has run, and that null is how
   * a repeated unbind is detected.
   */
  private SeeSettlementInfoFragment target;

  /**
   * Each lookup throws if its id is absent from source or if the found view is not of the
   * requested class. The quoted description names the field in the error, so a layout missing any
   * of these ids cannot be bound at all.
   */
  public SeeSettlementInfoFragment_ViewBinding(SeeSettlementInfoFragment target, View source) {
    this.target = target;

    // Binding happens eagerly, one view per line, so every field is non-null as soon as the
    // constructor returns.
    target.seesettlementBankFront = Utils.findRequiredViewAsType(source, R.id.seesettlement_bank_front, "field 'seesettlementBankFront'", ImageView.class);
    target.seesettlementBankNum = Utils.findRequiredViewAsType(source, R.id.seesettlement_bank_num, "field 'seesettlementBankNum'", TextView.class);
    target.seesettlementBankNameTv = Utils.findRequiredViewAsType(source, R.id.seesettlement_bank_name_tv, "field 'seesettlementBankNameTv'", TextView.class);
    target.seesettlementBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.seesettlement_bank_subname_tv, "field 'seesettlementBankSubnameTv'", TextView.class);
    target.seesettlementTypeTv = Utils.findRequiredViewAsType(source, R.id.seesettlement_type_tv, "field 'seesettlementTypeTv'", TextView.class);
    target.seesettlementTypeLl = Utils.findRequiredViewAsType(source, R.id.seesettlement_type_ll, "field 'seesettlementTypeLl'", LinearLayout.class);
    target.seesettlementAccountName = Utils.findRequiredViewAsType(source, R.id.seesettlement_account_name, "field 'seesettlementAccountName'", TextView.class);
    // Ids ending in _et are bound as TextView. The check only needs a TextView or a subclass, so
    // an EditText placed in the layout also passes.
    target.seesettlementAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.seesettlement_account_phone_et, "field 'seesettlementAccountPhoneEt'", TextView.class);
    target.seesettlementAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.seesettlement_account_cardid_et, "field 'seesettlementAccountCardidEt'", TextView.class);
    target.seesettlementAccountLl = Utils.findRequiredViewAsType(source, R.id.seesettlement_account_ll, "field 'seesettlementAccountLl'", LinearLayout.class);
    target.seesettlementRemarkEt = Utils.findRequiredViewAsType(source, R.id.seesettlement_remark_et, "field 'seesettlementRemarkEt'", TextView.class);
    target.seesettlementCardFrontIv = Utils.findRequiredViewAsType(source, R.id.seesettlement_card_front_iv, "field 'seesettlementCardFrontIv'", ImageView.class);
    // The fields ending in Ql need the QMUILinearLayout class from the QMUI library. A plain
    // LinearLayout under this id would fail the type check.
    target.seesettlementCardFrontQl = Utils.findRequiredViewAsType(source, R.id.seesettlement_card_front_ql, "field 'seesettlementCardFrontQl'", QMUILinearLayout.class);
    target.seesettlementCardBackIv = Utils.findRequiredViewAsType(source, R.id.seesettlement_card_back_iv, "field 'seesettlementCardBackIv'", ImageView.class);
    target.seesettlementCardBackQl = Utils.findRequiredViewAsType(source, R.id.seesettlement_card_back_ql, "field 'seesettlementCardBackQl'", QMUILinearLayout.class);
    target.seesettlementAuthorizationIv = Utils.findRequiredViewAsType(source, R.id.seesettlement_authorization_iv, "field 'seesettlementAuthorizationIv'", ImageView.class);
    target.seesettlementAuthorizationQl = Utils.findRequiredViewAsType(source, R.id.seesettlement_authorization_ql, "field 'seesettlementAuthorizationQl'", QMUILinearLayout.class);
    target.seesettlementOthersIv = Utils.findRequiredViewAsType(source, R.id.seesettlement_others_iv, "field 'seesettlementOthersIv'", ImageView.class);
    target.seesettlementOthersQl = Utils.findRequiredViewAsType(source, R.id.seesettlement_others_ql, "field 'seesettlementOthersQl'", QMUILinearLayout.class);
    target.qualificationTv = Utils.findRequiredViewAsType(source, R.id.qualification_tv, "field 'qualificationTv'", TextView.class);
    target.seesettlementImgRl = Utils.findRequiredViewAsType(source, R.id.seesettlement_img_rl, "field 'seesettlementImgRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before any view reference is
    // touched. That way, a repeated call throws at once and never nulls the fragment's fields a
    // second time.
    SeeSettlementInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 21 references here mirrors the 21 lookups in the constructor. Any view added to
    // the constructor should also be cleared here.
    target.seesettlementBankFront = null;
    target.seesettlementBankNum = null;
    target.seesettlementBankNameTv = null;
    target.seesettlementBankSubnameTv = null;
    target.seesettlementTypeTv = null;
    target.seesettlementTypeLl = null;
    target.seesettlementAccountName = null;
    target.seesettlementAccountPhoneEt = null;
    target.seesettlementAccountCardidEt = null;
    target.seesettlementAccountLl = null;
    target.seesettlementRemarkEt = null;
    target.seesettlementCardFrontIv = null;
    target.seesettlementCardFrontQl = null;
    target.seesettlementCardBackIv = null;
    target.seesettlementCardBackQl = null;
    target.seesettlementAuthorizationIv = null;
    target.seesettlementAuthorizationQl = null;
    target.seesettlementOthersIv = null;
    target.seesettlementOthersQl = null;
    target.qualificationTv = null;
    target.seesettlementImgRl = null;
  }
}
