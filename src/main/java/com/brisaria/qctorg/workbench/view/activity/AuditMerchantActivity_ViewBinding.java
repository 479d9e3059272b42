/*
 * Links AuditMerchantActivity's four bound fields to their layout views, then clears them again in
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches a given root. unbind may run only once.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

public class AuditMerchantActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind.
   */
  private AuditMerchantActivity target;

  public AuditMerchantActivity_ViewBinding(AuditMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
   * text names the field in that error.
   */
  public AuditMerchantActivity_ViewBinding(AuditMerchantActivity target, View source) {
    this.target = target;

    target.auditmerchantHead = Utils.findRequiredViewAsType(source, R.id.auditmerchant_head, "field 'auditmerchantHead'", HeadView.class);
    target.auditmerchantEt = Utils.findRequiredViewAsType(source, R.id.auditmerchant_et, "field 'auditmerchantEt'", EditText.class);
    target.auditmerchantTab = Utils.findRequiredViewAsType(source, R.id.auditmerchant_tab, "field 'auditmerchantTab'", SlidingTabLayout.class);
    target.auditmerchantVp = Utils.findRequiredViewAsType(source, R.id.auditmerchant_vp, "field 'auditmerchantVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AuditMerchantActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auditmerchantHead = null;
    target.auditmerchantEt = null;
    target.auditmerchantTab = null;
    target.auditmerchantVp = null;
  }
}
