/*
 * Connects SalesManageFragment's views. It finds manage_status_view and stores it in the
 * fragment's field, and it routes clicks on manage_statistics_ll through a debouncing listener to
 * onViewClicked. unbind reverses both and may run only once.
 */
package com.brisaria.qctorg.management.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class SalesManageFragment_ViewBinding implements Unbinder {
  private SalesManageFragment target;

  private View view1;

  public SalesManageFragment_ViewBinding(final SalesManageFragment target, View source) {
    this.target = target;

    View view;
    target.manageStatusView = Utils.findRequiredView(source, R.id.manage_status_view, "field 'manageStatusView'");
    view = Utils.findRequiredView(source, R.id.manage_statistics_ll, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SalesManageFragment target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageStatusView = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
