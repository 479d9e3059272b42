/*
 * Binds TransferRecordActivity's header, LRecyclerView and button, and sends the button's clicks
 * to onViewClicked. unbind reverses all of it and may run only once.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class TransferRecordActivity_ViewBinding implements Unbinder {
  private TransferRecordActivity target;

  private View transferRecordBtnView;

  public TransferRecordActivity_ViewBinding(TransferRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferRecordActivity_ViewBinding(final TransferRecordActivity target, View source) {
    this.target = target;

    target.transferRecordHead = Utils.findRequiredViewAsType(source, R.id.transfer_record_head, "field 'transferRecordHead'", HeadView.class);
    target.transferRecordLrev = Utils.findRequiredViewAsType(source, R.id.transfer_record_lrev, "field 'transferRecordLrev'", LRecyclerView.class);
    View view;
    // The button is both a field and a click source, so it is found once as a plain View and then
    // cast to Button, keeping the untyped reference for unbind.
    view = Utils.findRequiredView(source, R.id.transfer_record_btn, "field 'transferRecordBtn' and method 'onViewClicked'");
    target.transferRecordBtn = Utils.castView(view, R.id.transfer_record_btn, "field 'transferRecordBtn'", Button.class);
    transferRecordBtnView = view;
    // Debounced so rapid taps reach onViewClicked only once per main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferRecordActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferRecordHead = null;
    target.transferRecordLrev = null;
    target.transferRecordBtn = null;

    // The listener is removed before the reference is dropped, releasing the activity held by the
    // anonymous listener.
    transferRecordBtnView.setOnClickListener(null);
    transferRecordBtnView = null;
  }
}
