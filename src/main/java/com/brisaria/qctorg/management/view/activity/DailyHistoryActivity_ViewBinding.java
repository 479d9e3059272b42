/*
 * Binds DailyHistoryActivity's header, type label, type icon, search box and list view into the
 * activity's fields. It also makes the type row clickable through a debounced listener that passes
 * the clicked view to the activity. The constructor performs every lookup, so the layout must be
 * inflated first. unbind() reverses both the field assignments and the listener and may run once.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class DailyHistoryActivity_ViewBinding implements Unbinder {
  private DailyHistoryActivity target;

  /**
   * The type row, retained so unbind() can remove its click listener.
   */
  private View view7f090368;

  public DailyHistoryActivity_ViewBinding(DailyHistoryActivity target) {
    // Falls back to the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DailyHistoryActivity_ViewBinding(final DailyHistoryActivity target, View source) {
    this.target = target;

    // Each field is required, so a missing id or wrong view class fails here at bind time instead
    // of later as a null.
    target.headDailyHistory = Utils.findRequiredViewAsType(source, R.id.head_daily_history, "field 'headDailyHistory'", HeadView.class);
    target.tvHistoryType = Utils.findRequiredViewAsType(source, R.id.tv_history_type, "field 'tvHistoryType'", TextView.class);
    target.ivHistoryType = Utils.findRequiredViewAsType(source, R.id.iv_history_type, "field 'ivHistoryType'", ImageView.class);
    target.etHistorySearch = Utils.findRequiredViewAsType(source, R.id.et_history_search, "field 'etHistorySearch'", EditText.class);
    target.lrevHistory = Utils.findRequiredViewAsType(source, R.id.lrev_history, "field 'lrevHistory'", LRecyclerView.class);
    View view;
    // The string names the handler method, so a missing row is reported against
    // onLLHistoryTypeClick.
    view = Utils.findRequiredView(source, R.id.ll_history_type, "method 'onLLHistoryTypeClick'");
    view7f090368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, this handler receives the clicked view as its argument.
        target.onLLHistoryTypeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyHistoryActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headDailyHistory = null;
    target.tvHistoryType = null;
    target.ivHistoryType = null;
    target.etHistorySearch = null;
    target.lrevHistory = null;

    // Detaching the listener first stops clicks on a retained row from reaching the activity after
    // unbinding.
    view7f090368.setOnClickListener(null);
    view7f090368 = null;
  }
}
