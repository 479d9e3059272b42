/*
 * Connects the cancel and submit buttons of JoinPolicyMsgDialog to its onClick through debounced
 * listeners and removes them again in unbind.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class JoinPolicyMsgDialog_ViewBinding implements Unbinder {
  private JoinPolicyMsgDialog target;

  private View view7f090134;

  private View view7f09058f;

  @UiThread
  public JoinPolicyMsgDialog_ViewBinding(JoinPolicyMsgDialog target) {
    // Searches from the decor view of the dialog's window, which needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinPolicyMsgDialog_ViewBinding(final JoinPolicyMsgDialog target, View source) {
    this.target = target;

    View view;
    // Both buttons route to the same onClick, which tells them apart by view id.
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
    // Unlike the other bindings, this one has no dialog fields to clear, so only the two listeners
    // are detached; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f09058f.setOnClickListener(null);
    view7f09058f = null;
  }
}
