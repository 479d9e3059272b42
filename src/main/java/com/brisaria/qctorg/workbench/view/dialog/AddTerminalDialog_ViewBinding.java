/*
 * Wires AddTerminalDialog to its layout for ButterKnife. The constructor looks up the SN field and
 * three buttons, wraps each button's handler in a DebouncingOnClickListener, and keeps the button
 * views so unbind can detach them later. unbind may run once; it clears the dialog's field and
 * every listener it set.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class AddTerminalDialog_ViewBinding implements Unbinder {
  private AddTerminalDialog target;

  private View view7f09007c;

  private View view7f090134;

  private View view7f09058f;

  @UiThread
  public AddTerminalDialog_ViewBinding(AddTerminalDialog target) {
    // Uses the dialog window's decor view as the root to search, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTerminalDialog_ViewBinding(final AddTerminalDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field or method if the id is missing
    // from the layout.
    target.addterminalEt = Utils.findRequiredViewAsType(source, R.id.addterminal_et, "field 'addterminalEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addterminal_scan, "method 'addterminalScan'");
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addterminalScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f09058f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTerminalDialog target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.addterminalEt = null;

    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f09058f.setOnClickListener(null);
    view7f09058f = null;
  }
}
