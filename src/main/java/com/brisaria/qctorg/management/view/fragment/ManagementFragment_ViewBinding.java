/*
 * Binds a ManagementFragment to its inflated layout. The constructor looks up each required view
 * by resource id and stores it in the fragment's fields. It also attaches a debounced click
 * listener to each clickable view, and each listener forwards to one handler method on the
 * fragment. The binder keeps its own references to the clickable views so that unbind can detach
 * their listeners later. unbind may run once after construction, because a second call finds
 * target already null and throws.
 */
package com.brisaria.qctorg.management.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.qctorg.R;

public class ManagementFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the marker that the bindings are still
   * live.
   */
  private ManagementFragment target;

  /**
   * The fragment has no fields for the clickable views, so they are held here only to let unbind
   * remove their listeners.
   */
  private View manageBenefitWithdrawView;
  private View manageReturnWithdrawView;
  private View manageFeeWithdrawView;
  private View manageProfitWithdrawView;
  private View manageHeadAccountView;
  private View manageWithdrawHistoryView;
  private View manageEarnLlView;
  private View manageDailyLlView;
  private View manageStatisticsLlView;
  private View homeRedView;

  public ManagementFragment_ViewBinding(final ManagementFragment target, View source) {
    this.target = target;

    // This view is bound as a plain View, so no type check is made, unlike the fields below.
    target.manageStatusView = Utils.findRequiredView(source, R.id.manage_status_view, "field 'manageStatusView'");
    // findRequiredViewAsType also casts the found view to the given class, and fails when the view
    // at that id has another type.
    target.manageBenefitQl = Utils.findRequiredViewAsType(source, R.id.manage_benefit_ql, "field 'manageBenefitQl'", QMUILinearLayout.class);
    target.manageReturnQl = Utils.findRequiredViewAsType(source, R.id.manage_return_ql, "field 'manageReturnQl'", QMUILinearLayout.class);
    target.manageFeeQl = Utils.findRequiredViewAsType(source, R.id.manage_fee_ql, "field 'manageFeeQl'", QMUILinearLayout.class);
    target.manageProfitQl = Utils.findRequiredViewAsType(source, R.id.manage_profit_ql, "field 'manageProfitQl'", QMUILinearLayout.class);
    target.manageBtnQl = Utils.findRequiredViewAsType(source, R.id.manage_btn_ql, "field 'manageBtnQl'", QMUILinearLayout.class);
    target.manageBenefitBalance = Utils.findRequiredViewAsType(source, R.id.manage_benefit_balance, "field 'manageBenefitBalance'", TextView.class);
    target.manageReturnBalance = Utils.findRequiredViewAsType(source, R.id.manage_return_balance, "field 'manageReturnBalance'", TextView.class);
    target.manageFeeBalance = Utils.findRequiredViewAsType(source, R.id.manage_fee_balance, "field 'manageFeeBalance'", TextView.class);
    target.manageProfitBalance = Utils.findRequiredViewAsType(source, R.id.manage_profit_balance, "field 'manageProfitBalance'", TextView.class);
    target.manageBenefitBalanceTotal = Utils.findRequiredViewAsType(source, R.id.manage_benefit_balance_total, "field 'manageBenefitBalanceTotal'", TextView.class);
    target.manageReturnBalanceTotal = Utils.findRequiredViewAsType(source, R.id.manage_return_balance_total, "field 'manageReturnBalanceTotal'", TextView.class);
    target.manageFeeBalanceTotal = Utils.findRequiredViewAsType(source, R.id.manage_fee_balance_total, "field 'manageFeeBalanceTotal'", TextView.class);
    target.manageProfitBalanceTotal = Utils.findRequiredViewAsType(source, R.id.manage_profit_balance_total, "field 'manageProfitBalanceTotal'", TextView.class);
    // A single local is reused for each clickable view in turn before it is saved into its own
    // field.
    View view;
    // The description string names the handler method, so the error raised for a missing id points
    // at the method rather than a field.
    view = Utils.findRequiredView(source, R.id.manage_benefit_withdraw, "method 'onManageBenefitWithdrawClicked'");
    manageBenefitWithdrawView = view;
    // The anonymous listener calls the final constructor parameter, not this.target, so unbind
    // must remove the listener itself for the fragment to stop receiving clicks. The debouncing
    // base class turns rapid repeated taps into a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageBenefitWithdrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_return_withdraw, "method 'onManageReturnWithdrawClicked'");
    manageReturnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageReturnWithdrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_fee_withdraw, "method 'onManageFeeWithdrawClicked'");
    manageFeeWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageFeeWithdrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_profit_withdraw, "method 'onManageProfitWithdrawClicked'");
    manageProfitWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageProfitWithdrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_head_account, "method 'onManageHeadAccountClicked'");
    manageHeadAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageHeadAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_withdraw_history, "method 'onManageWithdrawHistoryClicked'");
    manageWithdrawHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageWithdrawHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_earn_ll, "method 'onManageEarnLlClicked'");
    manageEarnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageEarnLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_daily_ll, "method 'onManageDailyLlClicked'");
    manageDailyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageDailyLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_statistics_ll, "method 'onManageStatisticsLlClicked'");
    manageStatisticsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageStatisticsLlClicked();
      }
    });
    // This id uses the home prefix instead of manage, but it is still dispatched to the fragment's
    // onManageRedClicked.
    view = Utils.findRequiredView(source, R.id.home_red, "method 'onManageRedClicked'");
    homeRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageRedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled below.
    ManagementFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail with a null dereference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the fragment from holding views of a layout that is being
    // torn down.
    target.manageStatusView = null;
    target.manageBenefitQl = null;
    target.manageReturnQl = null;
    target.manageFeeQl = null;
    target.manageProfitQl = null;
    target.manageBtnQl = null;
    target.manageBenefitBalance = null;
    target.manageReturnBalance = null;
    target.manageFeeBalance = null;
    target.manageProfitBalance = null;
    target.manageBenefitBalanceTotal = null;
    target.manageReturnBalanceTotal = null;
    target.manageFeeBalanceTotal = null;
    target.manageProfitBalanceTotal = null;

    // Each listener is detached before the reference is dropped, because the view would otherwise
    // keep a listener that still points at the fragment.
    manageBenefitWithdrawView.setOnClickListener(null);
    manageBenefitWithdrawView = null;
    manageReturnWithdrawView.setOnClickListener(null);
    manageReturnWithdrawView = null;
    manageFeeWithdrawView.setOnClickListener(null);
    manageFeeWithdrawView = null;
    manageProfitWithdrawView.setOnClickListener(null);
    manageProfitWithdrawView = null;
    manageHeadAccountView.setOnClickListener(null);
    manageHeadAccountView = null;
    manageWithdrawHistoryView.setOnClickListener(null);
    manageWithdrawHistoryView = null;
    manageEarnLlView.setOnClickListener(null);
    manageEarnLlView = null;
    manageDailyLlView.setOnClickListener(null);
    manageDailyLlView = null;
    manageStatisticsLlView.setOnClickListener(null);
    manageStatisticsLlView = null;
    homeRedView.setOnClickListener(null);
    homeRedView = null;
  }
}
