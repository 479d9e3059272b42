/*
 * Connects a PolicyEditDialog to its views. The constructor looks up the name label, the amount
 * input and the amount label and stores them in the dialog's fields. It then wires the cancel and
 * confirm buttons to the dialog's handler methods. The two button views are kept here only so
 * unbind can remove their listeners later. unbind may run once, after construction; it nulls the
 * dialog's fields and this object's references so the dialog no longer holds the views.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.LastEditText;

public class PolicyEditDialog_ViewBinding implements Unbinder {
  private PolicyEditDialog target;

  /**
   * Held only so unbind can remove the click listener from these buttons.
   */
  private View prolicychoseCancelBtnView;
  private View prolicychoseConfirmBtnView;

  /**
   * @param target 目标PolicyEditDialog
   */
  public PolicyEditDialog_ViewBinding(PolicyEditDialog target) {
    // Searches inside the dialog window's decor view, so the dialog's content must already contain
    // these ids when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyEditDialog_ViewBinding(final PolicyEditDialog target, View source) {
    this.target = target;

    target.prolicychoseName = Utils.findRequiredViewAsType(source, R.id.prolicychose_name, "field 'prolicychoseName'", TextView.class);
    target.prolicychoseAmountEt = Utils.findRequiredViewAsType(source, R.id.prolicychose_amount_et, "field 'prolicychoseAmountEt'", LastEditText.class);
    target.prolicychoseAmountTv = Utils.findRequiredViewAsType(source, R.id.prolicychose_amount_tv, "field 'prolicychoseAmountTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.prolicychose_cancel_btn, "method 'prolicychoseCancelBtn'");
    prolicychoseCancelBtnView = view;
    // The debounced listener drops a tap that follows another before the main thread has run its
    // queued reset, so a quick double tap calls prolicychoseCancelBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prolicychoseCancelBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.prolicychose_confirm_btn, "method 'prolicychoseConfirmBtn'");
    prolicychoseConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prolicychoseConfirmBtn();
      }
    });
  }

  @Override
  public void unbind() {
    PolicyEditDialog target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.prolicychoseName = null;
    target.prolicychoseAmountEt = null;
    target.prolicychoseAmountTv = null;
    prolicychoseCancelBtnView.setOnClickListener(null);
    prolicychoseCancelBtnView = null;
    prolicychoseConfirmBtnView.setOnClickListener(null);
    prolicychoseConfirmBtnView = null;
  }
}
