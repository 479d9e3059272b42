/*
 * ButterKnife binding that looks up the required LRecyclerView by id and assigns it to the
 * fragment's list field; unbind sets the field back to null.
 */
package com.brisaria.qctorg.management.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;

public class DailyReturnFragment_ViewBinding implements Unbinder {
  private DailyReturnFragment target;

  public DailyReturnFragment_ViewBinding(DailyReturnFragment target, View source) {
    this.target = target;

    target.dailyReturnLrev = Utils.findRequiredViewAsType(source, R.id.daily_return_lrev, "field 'dailyReturnLrev'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyReturnFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyReturnLrev = null;
  }
}
