/*
 * Connects StatisticsActivity's annotated fields to views under a root and routes taps on the
 * scope row and the time row to the activity's handlers. The constructor fills every field and
 * attaches two click listeners. unbind later clears those fields and listeners, and works only
 * once per binding.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.ChartView;
import com.brisaria.qctorg.common.widget.HeadView;

public class StatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private StatisticsActivity target;

  /**
   * The scope row is kept here so unbind can detach its listener after the target's own field has
   * been nulled.
   */
  private View statisticsTypeLlView;

  /**
   * The time row has no field on the activity, so this reference is the only handle unbind can use
   * to remove its listener.
   */
  private View statisticsTimeLlView;

  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change fails here rather than later with a null.
    target.statisticsHead = Utils.findRequiredViewAsType(source, R.id.statistics_head, "field 'statisticsHead'", HeadView.class);
    target.statisticsDealQl = Utils.findRequiredViewAsType(source, R.id.statistics_deal_ql, "field 'statisticsDealQl'", QMUILinearLayout.class);
    target.creditCollectQl = Utils.findRequiredViewAsType(source, R.id.credit_collect_ql, "field 'creditCollectQl'", QMUILinearLayout.class);
    target.debitCollectQl = Utils.findRequiredViewAsType(source, R.id.debit_collect_ql, "field 'debitCollectQl'", QMUILinearLayout.class);
    target.debitTopCollectQl = Utils.findRequiredViewAsType(source, R.id.debit_top_collect_ql, "field 'debitTopCollectQl'", QMUILinearLayout.class);
    target.unionpayCollectQl = Utils.findRequiredViewAsType(source, R.id.unionpay_collect_ql, "field 'unionpayCollectQl'", QMUILinearLayout.class);
    target.statisticsTypeTv = Utils.findRequiredViewAsType(source, R.id.statistics_type_tv, "field 'statisticsTypeTv'", TextView.class);
    target.statisticsTimeTv = Utils.findRequiredViewAsType(source, R.id.statistics_time_tv, "field 'statisticsTimeTv'", TextView.class);
    target.statisticsDealAcount = Utils.findRequiredViewAsType(source, R.id.statistics_deal_acount, "field 'statisticsDealAcount'", TextView.class);
    target.statisticsDealTotal = Utils.findRequiredViewAsType(source, R.id.statistics_deal_total, "field 'statisticsDealTotal'", TextView.class);
    target.statisticsTerminalActivateTotal = Utils.findRequiredViewAsType(source, R.id.statistics_terminal_activate_total, "field 'statisticsTerminalActivateTotal'", TextView.class);
    target.statisticsMerchantActivateTotal = Utils.findRequiredViewAsType(source, R.id.statistics_merchant_activate_total, "field 'statisticsMerchantActivateTotal'", TextView.class);
    target.statisticsChart = Utils.findRequiredViewAsType(source, R.id.statistics_chart, "field 'statisticsChart'", ChartView.class);
    target.creditDot = Utils.findRequiredView(source, R.id.credit_dot, "field 'creditDot'");
    target.debitDot = Utils.findRequiredView(source, R.id.debit_dot, "field 'debitDot'");
    target.debitTopDot = Utils.findRequiredView(source, R.id.debit_top_dot, "field 'debitTopDot'");
    target.unionpayDot = Utils.findRequiredView(source, R.id.unionpay_dot, "field 'unionpayDot'");
    target.creditNum = Utils.findRequiredViewAsType(source, R.id.credit_num, "field 'creditNum'", TextView.class);
    target.debitNum = Utils.findRequiredViewAsType(source, R.id.debit_num, "field 'debitNum'", TextView.class);
    target.debitTopNum = Utils.findRequiredViewAsType(source, R.id.debit_top_num, "field 'debitTopNum'", TextView.class);
    target.unionpayNum = Utils.findRequiredViewAsType(source, R.id.unionpay_num, "field 'unionpayNum'", TextView.class);
    target.creditCollectNum = Utils.findRequiredViewAsType(source, R.id.credit_collect_num, "field 'creditCollectNum'", TextView.class);
    target.creditCollectAcount = Utils.findRequiredViewAsType(source, R.id.credit_collect_acount, "field 'creditCollectAcount'", TextView.class);
    target.debitCollectNum = Utils.findRequiredViewAsType(source, R.id.debit_collect_num, "field 'debitCollectNum'", TextView.class);
    target.debitCollectAcount = Utils.findRequiredViewAsType(source, R.id.debit_collect_acount, "field 'debitCollectAcount'", TextView.class);
    target.debitTopCollectNum = Utils.findRequiredViewAsType(source, R.id.debit_top_collect_num, "field 'debitTopCollectNum'", TextView.class);
    target.debitTopCollectAcount = Utils.findRequiredViewAsType(source, R.id.debit_top_collect_acount, "field 'debitTopCollectAcount'", TextView.class);
    target.unionpayCollectNum = Utils.findRequiredViewAsType(source, R.id.unionpay_collect_num, "field 'unionpayCollectNum'", TextView.class);
    target.unionpayCollectAcount = Utils.findRequiredViewAsType(source, R.id.unionpay_collect_acount, "field 'unionpayCollectAcount'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; the description text names both so a
    // failure message points to each.
    view = Utils.findRequiredView(source, R.id.statistics_type_ll, "field 'statisticsTypeLl' and method 'statisticsTypeLl'");
    target.statisticsTypeLl = Utils.castView(view, R.id.statistics_type_ll, "field 'statisticsTypeLl'", LinearLayout.class);
    statisticsTypeLlView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // released, so a quick double tap won't open and then close the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statisticsTypeLl(p0);
      }
    });
    // Only a click handler is bound for this id; the activity has no field for the time row.
    view = Utils.findRequiredView(source, R.id.statistics_time_ll, "method 'statisticsTimeLl'");
    statisticsTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statisticsTimeLl();
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on an activity that may already be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later line throws, this binding counts as
    // released.
    this.target = null;

    target.statisticsHead = null;
    target.statisticsDealQl = null;
    target.creditCollectQl = null;
    target.debitCollectQl = null;
    target.debitTopCollectQl = null;
    target.unionpayCollectQl = null;
    target.statisticsTypeTv = null;
    target.statisticsTimeTv = null;
    target.statisticsDealAcount = null;
    target.statisticsDealTotal = null;
    target.statisticsTerminalActivateTotal = null;
    target.statisticsMerchantActivateTotal = null;
    target.statisticsChart = null;
    target.creditDot = null;
    target.debitDot = null;
    target.debitTopDot = null;
    target.unionpayDot = null;
    target.creditNum = null;
    target.debitNum = null;
    target.debitTopNum = null;
    target.unionpayNum = null;
    target.creditCollectNum = null;
    target.creditCollectAcount = null;
    target.debitCollectNum = null;
    target.debitCollectAcount = null;
    target.debitTopCollectNum = null;
    target.debitTopCollectAcount = null;
    target.unionpayCollectNum = null;
    target.unionpayCollectAcount = null;
    target.statisticsTypeLl = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    statisticsTypeLlView.setOnClickListener(null);
    statisticsTypeLlView = null;
    statisticsTimeLlView.setOnClickListener(null);
    statisticsTimeLlView = null;
  }
}
