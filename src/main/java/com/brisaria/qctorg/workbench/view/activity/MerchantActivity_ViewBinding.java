/*
 * Binds MerchantActivity's views by id and sends two clicks to its methods: the time row to
 * merchantTimeLl and the head's right area to merchantHeadRight. The time row is both a field and
 * a click source. It is found once as a plain view, cast to LinearLayout for the field, and also
 * kept here so its listener can be removed. unbind clears the seven fields, then removes both
 * listeners, and throws if run twice.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class MerchantActivity_ViewBinding implements Unbinder {
  private MerchantActivity target;

  /**
   * Holds the same view as target.merchantTimeLl, because unbind sets the activity field to null
   * before it removes this listener.
   */
  private View merchantTimeLlView;

  /**
   * Kept only so its listener can be removed, since the activity has no field for this view.
   */
  private View merchantHeadRightView;

  public MerchantActivity_ViewBinding(MerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantActivity_ViewBinding(final MerchantActivity target, View source) {
    this.target = target;

    View view;
    target.merchantHead = Utils.findRequiredViewAsType(source, R.id.merchant_head, "field 'merchantHead'", HeadView.class);
    target.merchantEt = Utils.findRequiredViewAsType(source, R.id.merchant_et, "field 'merchantEt'", EditText.class);
    target.merchantLrev = Utils.findRequiredViewAsType(source, R.id.merchant_lrev, "field 'merchantLrev'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.merchant_time_ll, "field 'merchantTimeLl' and method 'merchantTimeLl'");
    // castView throws if the view under this id is not a LinearLayout, and its message names the
    // field.
    target.merchantTimeLl = Utils.castView(view, R.id.merchant_time_ll, "field 'merchantTimeLl'", LinearLayout.class);
    merchantTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantTimeLl();
      }
    });
    target.merchantHeadRightTv = Utils.findRequiredViewAsType(source, R.id.merchant_head_right_tv, "field 'merchantHeadRightTv'", TextView.class);
    target.merchantHeadTimeTv = Utils.findRequiredViewAsType(source, R.id.merchant_head_time_tv, "field 'merchantHeadTimeTv'", TextView.class);
    target.merchantHeadTimeLl = Utils.findRequiredViewAsType(source, R.id.merchant_head_time_ll, "field 'merchantHeadTimeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.merchant_head_right, "method 'merchantHeadRight'");
    merchantHeadRightView = view;
    // Debounced, so a quick double tap calls merchantHeadRight only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantHeadRight();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantHead = null;
    target.merchantEt = null;
    target.merchantLrev = null;
    target.merchantTimeLl = null;
    target.merchantHeadRightTv = null;
    target.merchantHeadTimeTv = null;
    target.merchantHeadTimeLl = null;

    merchantTimeLlView.setOnClickListener(null);
    merchantTimeLlView = null;
    merchantHeadRightView.setOnClickListener(null);
    merchantHeadRightView = null;
  }
}
