/*
 * Binds EditDailyDialog's views and click handlers through ButterKnife's Utils by looking each id
 * up under a root view and writing the result into the dialog's fields. The constructor resolves a
 * title TextView, an EditText and a submit Button, and routes submit and close taps to the
 * dialog's handler methods. unbind reverses every one of these steps. Because every lookup is
 * required, the binding must be created after the dialog's content view is set, or it throws for
 * the missing id.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class EditDailyDialog_ViewBinding implements Unbinder {
  private EditDailyDialog target;

  private View view7f090127;

  private View view7f090126;

  public EditDailyDialog_ViewBinding(EditDailyDialog target) {
    // The one-argument form searches from the dialog window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditDailyDialog_ViewBinding(final EditDailyDialog target, View source) {
    this.target = target;

    target.tvEditDailyTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_daily_title, "field 'tvEditDailyTitle'", TextView.class);
    target.etEditDaily = Utils.findRequiredViewAsType(source, R.id.et_edit_daily, "field 'etEditDaily'", EditText.class);
    View view;
    // The submit button is both stored in a field and given a click handler, so one lookup serves
    // both and its description names the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_edit_daily_submit, "field 'btnEditDailySubmit' and method 'onBtnEditDailySubmitClick'");
    target.btnEditDailySubmit = Utils.castView(view, R.id.btn_edit_daily_submit, "field 'btnEditDailySubmit'", Button.class);
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEditDailySubmitClick();
      }
    });
    // The close button is only wired to a handler and is not stored on the dialog, so nothing is
    // cleared for it on the target in unbind.
    view = Utils.findRequiredView(source, R.id.btn_edit_daily_close, "method 'onBtnEditDailyCloseClick'");
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEditDailyCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditDailyDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditDailyTitle = null;
    target.etEditDaily = null;
    target.btnEditDailySubmit = null;

    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
  }
}
