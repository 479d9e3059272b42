/*
 * Binds RedEnvelopeRecordActivity's header, range label and record list, and routes taps on the
 * time area to tradingTime(); unbind clears them.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class RedEnvelopeRecordActivity_ViewBinding implements Unbinder {
  private RedEnvelopeRecordActivity target;

  private View recordTimeView;

  public RedEnvelopeRecordActivity_ViewBinding(RedEnvelopeRecordActivity target) {
    // Lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RedEnvelopeRecordActivity_ViewBinding(final RedEnvelopeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the expected type.
    target.recordHead = Utils.findRequiredViewAsType(source, R.id.record_head, "field 'recordHead'", HeadView.class);
    target.recordTimeTv = Utils.findRequiredViewAsType(source, R.id.red_record_time_tv, "field 'recordTimeTv'", TextView.class);
    target.redLrev = Utils.findRequiredViewAsType(source, R.id.red_record_lrev, "field 'redLrev'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.record_time, "method 'tradingTime'");
    recordTimeView = view;
    // Repeated quick taps are debounced, so the date picker opens once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tradingTime();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeRecordActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordHead = null;
    target.recordTimeTv = null;
    target.redLrev = null;

    // Removing the listener releases the reference to the activity held by the click callback.
    recordTimeView.setOnClickListener(null);
    recordTimeView = null;
  }
}
