/*
 * Fills MerchantManageSortDialog's fourteen view fields from the layout: six ImageView indicators
 * and eight TextViews. It also attaches OnClick1 to the root source view itself, behind a
 * debouncing listener. findRequiredViewAsType throws when an id is missing or its view is not of
 * the given class. The layout therefore needs every listed id with a matching type, and
 * register_time_btn must be a TextView even though the other indicators are ImageViews. unbind
 * nulls every field and removes the root listener.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class MerchantManageSortDialog_ViewBinding implements Unbinder {
  private MerchantManageSortDialog target;

  private View viewSource;

  @UiThread
  public MerchantManageSortDialog_ViewBinding(MerchantManageSortDialog target) {
    // Searches the decor view of the dialog's window, so setContentView must have run before this
    // constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantManageSortDialog_ViewBinding(final MerchantManageSortDialog target,
      View source) {
    this.target = target;

    target.monthTradeCountBtn = Utils.findRequiredViewAsType(source, R.id.month_trade_count_btn, "field 'monthTradeCountBtn'", ImageView.class);
    target.terminalActiveCountBtn = Utils.findRequiredViewAsType(source, R.id.terminal_active_count_btn, "field 'terminalActiveCountBtn'", ImageView.class);
    target.facilitatorCountBtn = Utils.findRequiredViewAsType(source, R.id.facilitator_count_btn, "field 'facilitatorCountBtn'", ImageView.class);
    target.merchantCountBtn = Utils.findRequiredViewAsType(source, R.id.merchant_count_btn, "field 'merchantCountBtn'", ImageView.class);
    target.terminalNoActiveCountBtn = Utils.findRequiredViewAsType(source, R.id.terminal_no_active_count_btn, "field 'terminalNoActiveCountBtn'", ImageView.class);
    target.terminalBindCountBtn = Utils.findRequiredViewAsType(source, R.id.terminal_bind_count_btn, "field 'terminalBindCountBtn'", ImageView.class);
    target.monthTradeCount = Utils.findRequiredViewAsType(source, R.id.month_trade_count, "field 'monthTradeCount'", TextView.class);
    target.terminalActiveCount = Utils.findRequiredViewAsType(source, R.id.terminal_active_count, "field 'terminalActiveCount'", TextView.class);
    target.facilitatorCount = Utils.findRequiredViewAsType(source, R.id.facilitator_count, "field 'facilitatorCount'", TextView.class);
    target.merchantCount = Utils.findRequiredViewAsType(source, R.id.merchant_count, "field 'merchantCount'", TextView.class);
    target.terminalNoActiveCount = Utils.findRequiredViewAsType(source, R.id.terminal_no_active_count, "field 'terminalNoActiveCount'", TextView.class);
    target.terminalBindCount = Utils.findRequiredViewAsType(source, R.id.terminal_bind_count, "field 'terminalBindCount'", TextView.class);
    target.registerTime = Utils.findRequiredViewAsType(source, R.id.register_time, "field 'registerTime'", TextView.class);
    target.registerTimeBtn = Utils.findRequiredViewAsType(source, R.id.register_time_btn, "field 'registerTimeBtn'", TextView.class);
    // No id is given for OnClick1, so the listener goes on source itself. Each tap delivers that
    // root view to OnClick1, not one of the indicator views.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantManageSortDialog target = this.target;
    // A null target marks an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any later selSortTap call would fail on the null views. Do
    // not call it once the dialog is unbound.
    target.monthTradeCountBtn = null;
    target.terminalActiveCountBtn = null;
    target.facilitatorCountBtn = null;
    target.merchantCountBtn = null;
    target.terminalNoActiveCountBtn = null;
    target.terminalBindCountBtn = null;
    target.monthTradeCount = null;
    target.terminalActiveCount = null;
    target.facilitatorCount = null;
    target.merchantCount = null;
    target.terminalNoActiveCount = null;
    target.terminalBindCount = null;
    target.registerTime = null;
    target.registerTimeBtn = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
