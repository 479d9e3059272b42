/*
 * Connects the views of a HistoryDetailActivity to its fields and routes taps on the detail button
 * to the activity's onViewClicked. Construction looks up every required id under the given root,
 * using the window's decor view when no root is passed, and installs a debouncing click listener
 * on the button. The button's view is also kept in a field of its own, so unbind can detach that
 * listener after nulling the activity's fields. unbind may run only once.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class HistoryDetailActivity_ViewBinding implements Unbinder {
  private HistoryDetailActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed after that field is
   * set to null.
   */
  private View historyDetailBtnView;

  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public HistoryDetailActivity_ViewBinding(final HistoryDetailActivity target, View source) {
    this.target = target;

    target.historyDetailHead = Utils.findRequiredViewAsType(source, R.id.history_detail_head, "field 'historyDetailHead'", HeadView.class);
    target.historyDetailAmount = Utils.findRequiredViewAsType(source, R.id.history_detail_amount, "field 'historyDetailAmount'", TextView.class);
    target.historyDetailStatus = Utils.findRequiredViewAsType(source, R.id.history_detail_status, "field 'historyDetailStatus'", TextView.class);
    target.historyDetailFailTv = Utils.findRequiredViewAsType(source, R.id.history_detail_fail_tv, "field 'historyDetailFailTv'", TextView.class);
    target.historyDetailFailLl = Utils.findRequiredViewAsType(source, R.id.history_detail_fail_ll, "field 'historyDetailFailLl'", LinearLayout.class);
    target.historyDetailSerial = Utils.findRequiredViewAsType(source, R.id.history_detail_serial, "field 'historyDetailSerial'", TextView.class);
    target.historyDetailWithdrwsTime = Utils.findRequiredViewAsType(source, R.id.history_detail_withdrws_time, "field 'historyDetailWithdrwsTime'", TextView.class);
    target.historyDetailRewithdrawTime = Utils.findRequiredViewAsType(source, R.id.history_detail_rewithdraw_time, "field 'historyDetailRewithdrawTime'", TextView.class);
    target.historyDetailRewithdrawTimeLl = Utils.findRequiredViewAsType(source, R.id.history_detail_rewithdraw_time_ll, "field 'historyDetailRewithdrawTimeLl'", LinearLayout.class);
    target.historyDetailWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.history_detail_withdraw_amount, "field 'historyDetailWithdrawAmount'", TextView.class);
    target.historyDetailAdjustAmount = Utils.findRequiredViewAsType(source, R.id.history_detail_adjust_amount, "field 'historyDetailAdjustAmount'", TextView.class);
    target.historyDetailAdjustCause = Utils.findRequiredViewAsType(source, R.id.history_detail_adjust_cause, "field 'historyDetailAdjustCause'", TextView.class);
    target.historyDetailAdjustLl = Utils.findRequiredViewAsType(source, R.id.history_detail_adjust_ll, "field 'historyDetailAdjustLl'", LinearLayout.class);
    target.historyDetailFee = Utils.findRequiredViewAsType(source, R.id.history_detail_fee, "field 'historyDetailFee'", TextView.class);
    target.historyDetailTaxes = Utils.findRequiredViewAsType(source, R.id.history_detail_taxes, "field 'historyDetailTaxes'", TextView.class);
    // Fetched as a plain View first so one reference serves both the typed field and the listener;
    // the description names both uses for the error thrown when the id is missing.
    View view = Utils.findRequiredView(source, R.id.history_detail_btn, "field 'historyDetailBtn' and method 'onViewClicked'");
    // castView throws if the found view is not a Button.
    target.historyDetailBtn = Utils.castView(view, R.id.history_detail_btn, "field 'historyDetailBtn'", Button.class);
    historyDetailBtnView = view;
    // The debouncing listener drops further clicks that arrive before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryDetailActivity target = this.target;
    // A second unbind throws here because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyDetailHead = null;
    target.historyDetailAmount = null;
    target.historyDetailStatus = null;
    target.historyDetailFailTv = null;
    target.historyDetailFailLl = null;
    target.historyDetailSerial = null;
    target.historyDetailWithdrwsTime = null;
    target.historyDetailRewithdrawTime = null;
    target.historyDetailRewithdrawTimeLl = null;
    target.historyDetailWithdrawAmount = null;
    target.historyDetailAdjustAmount = null;
    target.historyDetailAdjustCause = null;
    target.historyDetailAdjustLl = null;
    target.historyDetailFee = null;
    target.historyDetailTaxes = null;
    target.historyDetailBtn = null;

    // Detaching the listener releases the reference to the activity that the anonymous class
    // captured.
    historyDetailBtnView.setOnClickListener(null);
    historyDetailBtnView = null;
  }
}
