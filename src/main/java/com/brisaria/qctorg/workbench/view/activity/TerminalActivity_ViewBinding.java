/*
 * Connects TerminalActivity's bound view fields and click methods to the views of its layout. The
 * constructor looks up each view by id and stores it in the activity field. For clickable views it
 * installs a DebouncingOnClickListener that forwards to the matching activity method, and views
 * that only carry a listener are kept in private fields. unbind undoes all of this and may be
 * called only once.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class TerminalActivity_ViewBinding implements Unbinder {
  private TerminalActivity target;

  private View terminalStatusLlView;

  private View terminalTimeLlView;

  private View btnScanView;

  private View terminalHeadRightView;

  private View terminalTransferView;

  private View terminalBacktransferView;

  /**
   * With only an activity, views are looked up from its window's decor view, so setContentView
   * must already have run.
   */
  public TerminalActivity_ViewBinding(TerminalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerminalActivity_ViewBinding(final TerminalActivity target, View source) {
    this.target = target;

    View view;
    // The string passed with each lookup names the field or method, for the error raised when the
    // id is missing or the view has the wrong type.
    target.terminalHead = Utils.findRequiredViewAsType(source, R.id.terminal_head, "field 'terminalHead'", HeadView.class);
    target.terminalEt = Utils.findRequiredViewAsType(source, R.id.terminal_et, "field 'terminalEt'", EditText.class);
    target.terminalLrev = Utils.findRequiredViewAsType(source, R.id.terminal_lrev, "field 'terminalLrev'", LRecyclerView.class);
    target.terminalStatusTv = Utils.findRequiredViewAsType(source, R.id.terminal_status_tv, "field 'terminalStatusTv'", TextView.class);
    // terminal_status_ll is both a bound field and a click target, so it is looked up once and
    // then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.terminal_status_ll, "field 'terminalStatusLl' and method 'terminalStatusLl'");
    target.terminalStatusLl = Utils.castView(view, R.id.terminal_status_ll, "field 'terminalStatusLl'", LinearLayout.class);
    terminalStatusLlView = view;
    // Debouncing drops rapid repeat taps, so one tap opens one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the activity anchors the status dialog on it.
        target.terminalStatusLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_time_ll, "field 'terminalTimeLl' and method 'merchantTimeLl'");
    target.terminalTimeLl = Utils.castView(view, R.id.terminal_time_ll, "field 'terminalTimeLl'", LinearLayout.class);
    terminalTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantTimeLl();
      }
    });
    target.terminalHeadTimeTv = Utils.findRequiredViewAsType(source, R.id.terminal_head_time_tv, "field 'terminalHeadTimeTv'", TextView.class);
    target.terminalHeadTimeLl = Utils.findRequiredViewAsType(source, R.id.terminal_head_time_ll, "field 'terminalHeadTimeLl'", LinearLayout.class);
    target.terminalHeadRightTv = Utils.findRequiredViewAsType(source, R.id.terminal_head_right_tv, "field 'terminalHeadRightTv'", TextView.class);
    // btn_scan and the other click-only views have no activity field; the binding keeps them so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onBtnScan'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_head_right, "method 'terminalHeadRight'");
    terminalHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terminalHeadRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_transfer, "method 'onTerminalTransferClicked'");
    terminalTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTerminalTransferClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_backtransfer, "method 'onTerminalBacktransferClicked'");
    terminalBacktransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTerminalBacktransferClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TerminalActivity target = this.target;
    // A second unbind fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer holds the views after unbind.
    target.terminalHead = null;
    target.terminalEt = null;
    target.terminalLrev = null;
    target.terminalStatusTv = null;
    target.terminalStatusLl = null;
    target.terminalTimeLl = null;
    target.terminalHeadTimeTv = null;
    target.terminalHeadTimeLl = null;
    target.terminalHeadRightTv = null;

    // Removing each listener ends the view's link to the activity through the anonymous forwarding
    // class.
    terminalStatusLlView.setOnClickListener(null);
    terminalStatusLlView = null;
    terminalTimeLlView.setOnClickListener(null);
    terminalTimeLlView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    terminalHeadRightView.setOnClickListener(null);
    terminalHeadRightView = null;
    terminalTransferView.setOnClickListener(null);
    terminalTransferView = null;
    terminalBacktransferView.setOnClickListener(null);
    terminalBacktransferView = null;
  }
}
