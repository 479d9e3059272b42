/*
 * Connects TransferActivity's bound fields to views in its layout and routes four clickable views
 * to the activity's click handlers, as ButterKnife.bind does for this activity. Each clickable
 * view is kept in a field so unbind can remove its listener. unbind then nulls the activity's view
 * fields and may run only once.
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

public class TransferActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as released.
   */
  private TransferActivity target;

  /**
   * Held only so unbind can detach the listener; the activity has no fields for these clickable
   * views.
   */
  private View transferStartEtScanView;
  private View transferEndEtScanView;
  private View transferTouserLlView;
  private View transferBtnView;

  public TransferActivity_ViewBinding(TransferActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not of the
    // given type.
    target.transferHead = Utils.findRequiredViewAsType(source, R.id.transfer_head, "field 'transferHead'", HeadView.class);
    target.transferStartEt = Utils.findRequiredViewAsType(source, R.id.transfer_start_et, "field 'transferStartEt'", EditText.class);
    target.transferEndEt = Utils.findRequiredViewAsType(source, R.id.transfer_end_et, "field 'transferEndEt'", EditText.class);
    target.transferTouser = Utils.findRequiredViewAsType(source, R.id.transfer_touser, "field 'transferTouser'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.transfer_start_et_scan, "method 'onTransferStartEtScanClicked'");
    transferStartEtScanView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current one
    // is handled and the main thread loops again, so a double tap does not start two scanners or
    // two transfer requests.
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
    TransferActivity target = this.target;
    // A second call fails here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferHead = null;
    target.transferStartEt = null;
    target.transferEndEt = null;
    target.transferTouser = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listener classes.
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
