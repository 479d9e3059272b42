/*
 * Wires ExchangeTerminalDialog to its layout for ButterKnife. The constructor resolves the reason
 * text, the SN field and the reason row, and attaches debounced click handlers to the reason row
 * and the scan, cancel and submit views. It keeps each clicked view in a field so unbind can
 * remove the listeners and null the dialog's bound fields. unbind works once.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class ExchangeTerminalDialog_ViewBinding implements Unbinder {
  private ExchangeTerminalDialog target;

  private View view7f0901ff;

  private View view7f090202;

  private View view7f090134;

  private View view7f09058f;

  @UiThread
  public ExchangeTerminalDialog_ViewBinding(ExchangeTerminalDialog target) {
    // Searches from the dialog window's decor view, so the layout must already be set on the
    // dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeTerminalDialog_ViewBinding(final ExchangeTerminalDialog target, View source) {
    this.target = target;

    View view;
    target.exchangeReasonTv = Utils.findRequiredViewAsType(source, R.id.exchange_reason_tv, "field 'exchangeReasonTv'", TextView.class);
    target.exchangeSnEt = Utils.findRequiredViewAsType(source, R.id.exchange_sn_et, "field 'exchangeSnEt'", EditText.class);
    // The reason row is both a bound field and a click target, so one lookup serves both, and
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.exchange_reason_ll, "field 'exchangeReasonLl' and method 'exchangeReasonLl'");
    target.exchangeReasonLl = Utils.castView(view, R.id.exchange_reason_ll, "field 'exchangeReasonLl'", LinearLayout.class);
    view7f0901ff = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchangeReasonLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_sn_scan, "method 'exchangeSnScan'");
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchangeSnScan();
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
    ExchangeTerminalDialog target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than act on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.exchangeReasonTv = null;
    target.exchangeSnEt = null;
    target.exchangeReasonLl = null;

    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f09058f.setOnClickListener(null);
    view7f09058f = null;
  }
}
