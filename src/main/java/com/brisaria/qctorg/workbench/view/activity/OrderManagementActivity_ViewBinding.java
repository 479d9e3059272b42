/*
 * Binds OrderManagementActivity's head view to its layout id and clears it on unbind. The WebView
 * is not bound here; the activity finds it itself with findViewById. A missing head id makes
 * binding throw, and a second unbind also throws.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementActivity_ViewBinding(OrderManagementActivity target, View source) {
    this.target = target;

    target.managementHead = Utils.findRequiredViewAsType(source, R.id.management_head, "field 'managementHead'", HeadView.class);
  }

  @Override
  public void unbind() {
    OrderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managementHead = null;
  }
}
