/*
 * Connects EditFacilitatorBasicActivity's annotated fields to the views of its layout and routes
 * the submit button to editFacilitatorBtn. The constructor looks up each view by id under the
 * given root and fails if a view is missing or of the wrong type. It also keeps the button so that
 * unbind can detach its listener. unbind clears every reference and may run only once.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

/**
 * 编辑服务商基本信息界面
 */
public class EditFacilitatorBasicActivity_ViewBinding implements Unbinder {
  private EditFacilitatorBasicActivity target;

  private View editFacilitatorBtnView;

  public EditFacilitatorBasicActivity_ViewBinding(EditFacilitatorBasicActivity target) {
    // Given only the activity, the window's decor view is used as the root in which the ids are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public EditFacilitatorBasicActivity_ViewBinding(final EditFacilitatorBasicActivity target, View source) {
    this.target = target;

    View view;
    target.editFacilitatorHead = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_head, "field 'editFacilitatorHead'", HeadView.class);
    target.editFacilitatorNameEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_name_et, "field 'editFacilitatorNameEt'", EditText.class);
    target.editFacilitatorLegalNameEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_legal_name_et, "field 'editFacilitatorLegalNameEt'", EditText.class);
    target.editFacilitatorLegalMobileEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_legal_mobile_et, "field 'editFacilitatorLegalMobileEt'", EditText.class);
    target.editFacilitatorLegalNumEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_legal_num_et, "field 'editFacilitatorLegalNumEt'", EditText.class);
    target.editFacilitatorAccountEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_account_et, "field 'editFacilitatorAccountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_facilitator_btn, "method 'editFacilitatorBtn'");
    editFacilitatorBtnView = view;
    // The listener ignores a second click that comes before the first has been handled, so a quick
    // double tap calls editFacilitatorBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editFacilitatorBtn();
      }
    });
  }

  @Override
  public void unbind() {
    EditFacilitatorBasicActivity target = this.target;
    // A second unbind call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFacilitatorHead = null;
    target.editFacilitatorNameEt = null;
    target.editFacilitatorLegalNameEt = null;
    target.editFacilitatorLegalMobileEt = null;
    target.editFacilitatorLegalNumEt = null;
    target.editFacilitatorAccountEt = null;

    // The button's listener captures target, so it is removed here to let the activity be
    // released.
    editFacilitatorBtnView.setOnClickListener(null);
    editFacilitatorBtnView = null;
  }
}
