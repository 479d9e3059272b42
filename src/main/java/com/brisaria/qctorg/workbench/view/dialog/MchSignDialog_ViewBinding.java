/*
 * Connects MchSignDialog's two buttons to its methods: btn_close calls Close and btn_ok calls
 * onClick, each through a debouncing listener that ignores rapid repeat taps. The one-argument
 * constructor searches the dialog window's decor view, so the content must already be set.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class MchSignDialog_ViewBinding implements Unbinder {
  private MchSignDialog target;

  private View viewBtnClose;
  private View viewBtnOk;

  @UiThread
  public MchSignDialog_ViewBinding(MchSignDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MchSignDialog_ViewBinding(final MchSignDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the method name given here
    // goes into the error message.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'Close'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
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
    MchSignDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
