/*
 * Wires BackTransferActivity to its layout. Four view fields are looked up by id, and four
 * clickable views get DebouncingOnClickListener instances that forward to the activity's click
 * handlers. Those clickable views are kept in fields so unbind can detach their listeners later.
 * unbind nulls the activity's view fields, removes every listener, and may be called only once.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class BackTransferActivity_ViewBinding implements Unbinder {
  private BackTransferActivity target;

  /**
   * These references exist only so unbind can remove the listeners; the activity never sees them.
   */
  private View transferStartEtScanView;
  private View transferEndEtScanView;
  private View transferTouserLlView;
  private View transferBtnView;

  public BackTransferActivity_ViewBinding(BackTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public BackTransferActivity_ViewBinding(final BackTransferActivity target, View source) {
    this.target = target;

    target.transferHead = Utils.findRequiredViewAsType(source, R.id.transfer_head, "field 'transferHead'", HeadView.class);
    target.transferStartEt = Utils.findRequiredViewAsType(source, R.id.transfer_start_et, "field 'transferStartEt'", EditText.class);
    target.transferEndEt = Utils.findRequiredViewAsType(source, R.id.transfer_end_et, "field 'transferEndEt'", EditText.class);
    target.transferTouser = Utils.findRequiredViewAsType(source, R.id.transfer_touser, "field 'transferTouser'", TextView.class);
    // One local is reused for each clickable lookup. Each result is copied into its own field
    // before being reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.transfer_start_et_scan, "method 'onTransferStartEtScanClicked'");
    transferStartEtScanView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not run a
    // handler twice. That matters most for the transfer button, where it would start two
    // transfers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferStartEtScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_end_et_scan, "method 'onTransferEndEtScanClicked'");
    transferEndEtScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferEndEtScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_touser_ll, "method 'onTransferTouserLlClicked'");
    transferTouserLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferTouserLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_btn, "method 'onTransferBtnClicked'");
    transferBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BackTransferActivity target = this.target;
    // Guards against a second unbind, since all the fields below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferHead = null;
    target.transferStartEt = null;
    target.transferEndEt = null;
    target.transferTouser = null;

    // Listeners are removed before the references are dropped, otherwise the views would keep the
    // activity reachable through the captured target.
    transferStartEtScanView.setOnClickListener(null);
    transferStartEtScanView = null;
    transferEndEtScanView.setOnClickListener(null);
    transferEndEtScanView = null;
    transferTouserLlView.setOnClickListener(null);
    transferTouserLlView = null;
    transferBtnView.setOnClickListener(null);
    transferBtnView = null;
  }
}
