/*
 * Connects AddTerErrorActivity's annotated fields to views looked up under a root view and routes
 * clicks on the re-add view to reAddTerminalBtn. unbind reverses both. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be
 * set.
 */
package com.brisaria.qctorg.workbench.view.widget.roundUtil;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class AddTerErrorActivity_ViewBinding implements Unbinder {
  private AddTerErrorActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View reAddTerminalView;

  public AddTerErrorActivity_ViewBinding(AddTerErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTerErrorActivity_ViewBinding(final AddTerErrorActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.re_add_terminal_tv, "field 'reAddTerminalTv' and method 'reAddTerminalBtn'");
    target.reAddTerminalTv = Utils.castView(view, R.id.re_add_terminal_tv, "field 'reAddTerminalTv'", TextView.class);
    reAddTerminalView = view;
    // A debouncing listener filters out rapid repeat clicks before calling the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reAddTerminalBtn();
      }
    });
    target.addErrorHead = Utils.findRequiredViewAsType(source, R.id.addError_head, "field 'addErrorHead'", HeadView.class);
    target.errorMsgTv = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddTerErrorActivity target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reAddTerminalTv = null;
    target.addErrorHead = null;
    target.errorMsgTv = null;

    // Removing the listener stops the view from keeping the activity reachable through the click
    // handler.
    reAddTerminalView.setOnClickListener(null);
    reAddTerminalView = null;
  }
}
