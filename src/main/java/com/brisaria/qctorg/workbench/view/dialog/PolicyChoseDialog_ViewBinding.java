/*
 * Fills PolicyChoseDialog's RecyclerView and amount TextView fields. It routes the cancel and
 * confirm buttons to prolicychoseCancelBtn and prolicychoseConfirmBtn through debouncing listeners
 * that ignore rapid repeat taps. A lookup throws if its id is missing from the layout or, for the
 * fields, if the view has the wrong type. unbind clears both fields and both button listeners.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class PolicyChoseDialog_ViewBinding implements Unbinder {
  private PolicyChoseDialog target;

  private View viewCancelBtn;
  private View viewConfirmBtn;

  @UiThread
  public PolicyChoseDialog_ViewBinding(PolicyChoseDialog target) {
    // The search root is the decor view of the dialog window, so the content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyChoseDialog_ViewBinding(final PolicyChoseDialog target, View source) {
    this.target = target;

    target.prolicychoseRv = Utils.findRequiredViewAsType(source, R.id.prolicychose_rv, "field 'prolicychoseRv'", RecyclerView.class);
    target.prolicychoseAmountTv = Utils.findRequiredViewAsType(source, R.id.prolicychose_amount_tv, "field 'prolicychoseAmountTv'", TextView.class);
    View view;
    // Only the button listeners are kept in fields, so unbind can detach them later. The button
    // views are not written into the dialog.
    view = Utils.findRequiredView(source, R.id.prolicychose_cancel_btn, "method 'prolicychoseCancelBtn'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prolicychoseCancelBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.prolicychose_confirm_btn, "method 'prolicychoseConfirmBtn'");
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prolicychoseConfirmBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyChoseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, a tap handled by the adapter callback in initView would fail
    // when it writes the amount label. Only unbind after the dialog is done.
    target.prolicychoseRv = null;
    target.prolicychoseAmountTv = null;

    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
