/*
 * Binds DailyReturnActivity's header, search box, tab layout and pager into the activity's fields
 * with no listeners. The constructor requires an inflated layout, and unbind() nulls the four
 * fields once.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

public class DailyReturnActivity_ViewBinding implements Unbinder {
  private DailyReturnActivity target;

  public DailyReturnActivity_ViewBinding(DailyReturnActivity target) {
    // Searches from the decor view, which needs the activity's content already set.
    this(target, target.getWindow().getDecorView());
  }

  public DailyReturnActivity_ViewBinding(DailyReturnActivity target, View source) {
    this.target = target;

    // A missing id or mismatched view class makes binding fail here rather than leaving a null
    // field.
    target.dailyReturnHead = Utils.findRequiredViewAsType(source, R.id.daily_return_head, "field 'dailyReturnHead'", HeadView.class);
    target.dailyReturnEt = Utils.findRequiredViewAsType(source, R.id.daily_return_et, "field 'dailyReturnEt'", EditText.class);
    target.dailyReturnTab = Utils.findRequiredViewAsType(source, R.id.daily_return_tab, "field 'dailyReturnTab'", SlidingTabLayout.class);
    target.dailyReturnVp = Utils.findRequiredViewAsType(source, R.id.daily_return_vp, "field 'dailyReturnVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DailyReturnActivity target = this.target;
    // The cleared target makes any repeat unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyReturnHead = null;
    target.dailyReturnEt = null;
    target.dailyReturnTab = null;
    target.dailyReturnVp = null;
  }
}
