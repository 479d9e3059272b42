/*
 * Stores five views of EventRecordActivity from a view tree and wires the merchant_head_right view
 * to call merchantHeadRight through a debouncing click listener. That view is kept in view7f090404
 * so that unbind can detach the listener. unbind nulls every field it set and the target, and a
 * second call throws IllegalStateException.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class EventRecordActivity_ViewBinding implements Unbinder {
  private EventRecordActivity target;

  private View view7f090404;

  public EventRecordActivity_ViewBinding(EventRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it to call
   * merchantHeadRight.
   */
  public EventRecordActivity_ViewBinding(final EventRecordActivity target, View source) {
    this.target = target;

    target.activityHead = Utils.findRequiredViewAsType(source, R.id.activity_head, "field 'activityHead'", HeadView.class);
    target.merchantHeadRightTv = Utils.findRequiredViewAsType(source, R.id.merchant_head_right_tv, "field 'merchantHeadRightTv'", TextView.class);
    target.activitySignRecord = Utils.findRequiredViewAsType(source, R.id.activity_sign_record, "field 'activitySignRecord'", LRecyclerView.class);
    target.merchantHeadTimeLl = Utils.findRequiredViewAsType(source, R.id.merchant_head_time_ll, "field 'merchantHeadTimeLl'", LinearLayout.class);
    target.merchantHeadTimeTv = Utils.findRequiredViewAsType(source, R.id.merchant_head_time_tv, "field 'merchantHeadTimeTv'", TextView.class);
    // This view is only found as a plain View and is not stored on the activity. The message text
    // names the method it serves if the id is missing.
    view7f090404 = Utils.findRequiredView(source, R.id.merchant_head_right, "method 'merchantHeadRight'");
    // A DebouncingOnClickListener drops rapid repeat clicks, so merchantHeadRight is not run twice
    // for a double tap.
    view7f090404.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantHeadRight();
      }
    });
  }

  @Override
  public void unbind() {
    EventRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityHead = null;
    target.merchantHeadRightTv = null;
    target.activitySignRecord = null;
    target.merchantHeadTimeLl = null;
    target.merchantHeadTimeTv = null;

    // Removing the listener drops the view's reference to the activity that the anonymous listener
    // holds.
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
  }
}
