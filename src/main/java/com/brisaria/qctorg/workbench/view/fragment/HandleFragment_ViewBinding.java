/*
 * Binds HandleFragment's list field to the auditmerchant_lrev view of the inflated layout, and
 * unbind clears both that field and the target reference.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;

public class HandleFragment_ViewBinding implements Unbinder {
  private HandleFragment target;

  @UiThread
  public HandleFragment_ViewBinding(HandleFragment target, View source) {
    this.target = target;

    target.auditmerchantLrev = Utils.findRequiredViewAsType(source, R.id.auditmerchant_lrev, "field 'auditmerchantLrev'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auditmerchantLrev = null;
  }
}
