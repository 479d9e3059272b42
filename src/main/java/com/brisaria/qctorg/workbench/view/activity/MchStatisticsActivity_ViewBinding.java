/*
 * Connects MchStatisticsActivity's fields to the views in its layout and sends three row clicks to
 * its handler methods. The constructor finds each view by id under a root view. It keeps the three
 * clickable rows in its own fields so their listeners can be removed later. unbind undoes all of
 * this, and only once. Each lookup throws if its id is missing, so the layout must already be in
 * place when binding runs.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class MchStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MchStatisticsActivity target;

  /**
   * Kept only so unbind can remove this row's click listener, since the activity has no field for
   * the row.
   */
  private View llMchStatisticTotal;

  private View llMchStatisticAway;

  private View llMchStatisticSearch;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view or the required lookups throw.
   */
  public MchStatisticsActivity_ViewBinding(MchStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MchStatisticsActivity_ViewBinding(final MchStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.headMchStatistic = Utils.findRequiredViewAsType(source, R.id.head_mch_statistic, "field 'headMchStatistic'", HeadView.class);
    target.tvMchStatisticMyName = Utils.findRequiredViewAsType(source, R.id.tv_mch_statistic_my_name, "field 'tvMchStatisticMyName'", TextView.class);
    target.tvMchStatisticTotal = Utils.findRequiredViewAsType(source, R.id.tv_mch_statistic_total, "field 'tvMchStatisticTotal'", TextView.class);
    target.tvMchStatisticAway = Utils.findRequiredViewAsType(source, R.id.tv_mch_statistic_away, "field 'tvMchStatisticAway'", TextView.class);
    target.tvMchStatisticPercent = Utils.findRequiredViewAsType(source, R.id.tv_mch_statistic_percent, "field 'tvMchStatisticPercent'", TextView.class);
    target.etMchStatistic = Utils.findRequiredViewAsType(source, R.id.et_mch_statistic, "field 'etMchStatistic'", EditText.class);
    target.lrevMchStatistics = Utils.findRequiredViewAsType(source, R.id.lrev_mch_statistics, "field 'lrevMchStatistics'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_mch_statistic_total, "method 'onLlMchStatisticTotalClicked'");
    llMchStatisticTotal = view;
    // The debouncing listener drops quick repeat taps, so the handler runs once per burst. The
    // listener captures target, which is why that parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMchStatisticTotalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mch_statistic_away, "method 'onLlMchStatisticAwayClicked'");
    llMchStatisticAway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMchStatisticAwayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mch_statistic_search, "method 'onLlMchStatisticSearchClicked'");
    llMchStatisticSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMchStatisticSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MchStatisticsActivity target = this.target;
    // Stops a second unbind, which would otherwise call methods on row fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headMchStatistic = null;
    target.tvMchStatisticMyName = null;
    target.tvMchStatisticTotal = null;
    target.tvMchStatisticAway = null;
    target.tvMchStatisticPercent = null;
    target.etMchStatistic = null;
    target.lrevMchStatistics = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    llMchStatisticTotal.setOnClickListener(null);
    llMchStatisticTotal = null;
    llMchStatisticAway.setOnClickListener(null);
    llMchStatisticAway = null;
    llMchStatisticSearch.setOnClickListener(null);
    llMchStatisticSearch = null;
  }
}
