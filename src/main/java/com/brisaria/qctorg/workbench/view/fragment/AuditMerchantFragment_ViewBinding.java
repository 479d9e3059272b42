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

public class AuditMerchantFragment_ViewBinding implements Unbinder {
  private AuditMerchantFragment target;

  public AuditMerchantFragment_ViewBinding(AuditMerchantFragment target, View source) {
    this.target = target;

    target.auditmerchantLrev = Utils.findRequiredViewAsType(source, R.id.auditmerchant_lrev, "field 'auditmerchantLrev'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AuditMerchantFragment target = this.target;
    // Since target is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auditmerchantLrev = null;
  }
}
