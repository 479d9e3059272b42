/*
 * Binds TradeRecordActivity's tab strip and view pager from the layout and routes clicks on the
 * time picker view, through a debounced listener, to tradeRecordTimePicker. unbind clears the two
 * fields and the listener, and throws if run twice.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.MyViewPager;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

/**
 * TradeRecordActivity的控件
 */
public class TradeRecordActivity_ViewBinding implements Unbinder {
  private TradeRecordActivity target;

  /**
   * Held so unbind can detach the click listener it carries.
   */
  private View tradeRecordTimePickerView;

  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TradeRecordActivity_ViewBinding(final TradeRecordActivity target, View source) {
    this.target = target;

    target.addRecordListTab = Utils.findRequiredViewAsType(source, R.id.add_recordList_tab, "field 'addRecordListTab'", SlidingTabLayout.class);
    target.addRecordListVp = Utils.findRequiredViewAsType(source, R.id.add_recordList_vp, "field 'addRecordListVp'", MyViewPager.class);
    tradeRecordTimePickerView = Utils.findRequiredView(source, R.id.trade_record_time_Picker, "method 'tradeRecordTimePicker'");
    tradeRecordTimePickerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tradeRecordTimePicker();
      }
    });
  }

  @Override
  public void unbind() {
    TradeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addRecordListTab = null;
    target.addRecordListVp = null;

    // Detaching matters because the listener captured the activity and would otherwise keep it
    // reachable from the view.
    tradeRecordTimePickerView.setOnClickListener(null);
    tradeRecordTimePickerView = null;

  }
}
