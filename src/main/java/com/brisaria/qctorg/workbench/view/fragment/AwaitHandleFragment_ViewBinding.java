/*
 * Looks up the required LRecyclerView by id in the given root and stores it in the fragment's
 * field; unbind sets that field back to null.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;

public class AwaitHandleFragment_ViewBinding implements Unbinder {
  private AwaitHandleFragment target;

  public AwaitHandleFragment_ViewBinding(AwaitHandleFragment target, View source) {
    this.target = target;

    target.awaitmerchantLrev = Utils.findRequiredViewAsType(source, R.id.awaitmerchant_lrev, "field 'awaitmerchantLrev'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AwaitHandleFragment target = this.target;
    // Since target is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awaitmerchantLrev = null;
  }
}
