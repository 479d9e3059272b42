/*
 * Connects WarnDialog to its layout. It fills the WebView and the confirm button fields and wires
 * the confirm and close buttons to their handlers through debouncing listeners. unbind reverses
 * this once.
 */
package com.brisaria.qctorg.main.view.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class WarnDialog_ViewBinding implements Unbinder {
  private WarnDialog target;

  private View warnConfirmBtnView;

  private View warnCloseBtnView;

  public WarnDialog_ViewBinding(WarnDialog target) {
    // The decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public WarnDialog_ViewBinding(final WarnDialog target, View source) {
    this.target = target;

    target.warnWv = Utils.findRequiredViewAsType(source, R.id.warn_wv, "field 'warnWv'", WebView.class);
    View view;
    // The confirm button is both a bound field and a click target, so one lookup serves both.
    // castView checks that it is a TextView, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.warn_confirm_btn, "field 'warnConfirmBtn' and method 'onWarnConfirmBtnClicked'");
    target.warnConfirmBtn = Utils.castView(view, R.id.warn_confirm_btn, "field 'warnConfirmBtn'", TextView.class);
    warnConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWarnConfirmBtnClicked();
      }
    });
    // The close button has no field, so only its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.warn_close_btn, "method 'onWarnCloseBtnClicked'");
    warnCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWarnCloseBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WarnDialog target = this.target;
    // A null target means the bindings were already cleared. Setting it to null first makes a
    // repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warnWv = null;
    // Both bound fields are nulled so the dialog no longer points at its views.
    target.warnConfirmBtn = null;

    warnConfirmBtnView.setOnClickListener(null);
    warnConfirmBtnView = null;
    warnCloseBtnView.setOnClickListener(null);
    warnCloseBtnView = null;
  }
}
