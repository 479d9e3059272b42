/*
 * Connects AwayDialog to its layout. It fills the count TextView and wires the close and confirm
 * buttons to their handlers through debouncing listeners. unbind clears these references exactly
 * once.
 */
package com.brisaria.qctorg.main.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class AwayDialog_ViewBinding implements Unbinder {
  private AwayDialog target;

  private View awayCloseBtnView;

  private View awayConfirmBtnView;

  public AwayDialog_ViewBinding(AwayDialog target) {
    // Looks views up from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AwayDialog_ViewBinding(final AwayDialog target, View source) {
    this.target = target;

    // Throws if tv_away_num is missing or is not a TextView, naming the field.
    target.tvAwayNum = Utils.findRequiredViewAsType(source, R.id.tv_away_num, "field 'tvAwayNum'", TextView.class);
    View view;
    // The close button is only a click target, not a field, so the view is kept here so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.away_close_btn, "method 'onAwayCloseBtnClicked'");
    awayCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAwayCloseBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.away_confirm_btn, "method 'onAwayConfirmBtnClicked'");
    awayConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAwayConfirmBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AwayDialog target = this.target;
    // The second unbind finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAwayNum = null;

    // Detaching the listeners drops the anonymous classes' hold on the dialog.
    awayCloseBtnView.setOnClickListener(null);
    awayCloseBtnView = null;
    awayConfirmBtnView.setOnClickListener(null);
    awayConfirmBtnView = null;
  }
}
