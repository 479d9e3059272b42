/*
 * Binds the single tv_qs field of an MCCRevAdapter.SkuItemHolder to the row's spce_tv view and
 * clears it in unbind; a second unbind throws IllegalStateException.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class MCCRevAdapter$SkuItemHolder_ViewBinding implements Unbinder {
  private MCCRevAdapter.SkuItemHolder target;

  public MCCRevAdapter$SkuItemHolder_ViewBinding(MCCRevAdapter.SkuItemHolder target,
      View source) {
    this.target = target;

    target.tv_qs = Utils.findRequiredViewAsType(source, R.id.spce_tv, "field 'tv_qs'", TextView.class);
  }

  @Override
  public void unbind() {
    MCCRevAdapter.SkuItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qs = null;
  }
}
