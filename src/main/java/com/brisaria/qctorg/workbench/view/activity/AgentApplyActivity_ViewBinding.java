/*
 * Binds AgentApplyActivity's four view fields from a root view, and clears them again in unbind.
 * No listeners are attached, so unbind only has to null the fields.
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

public class AgentApplyActivity_ViewBinding implements Unbinder {
  private AgentApplyActivity target;

  public AgentApplyActivity_ViewBinding(AgentApplyActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AgentApplyActivity_ViewBinding(AgentApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has the wrong view class.
    target.agentApplyHead = Utils.findRequiredViewAsType(source, R.id.agent_apply_head, "field 'agentApplyHead'", HeadView.class);
    target.auditmerchantEt = Utils.findRequiredViewAsType(source, R.id.auditmerchant_et, "field 'auditmerchantEt'", EditText.class);
    target.auditmerchantTab = Utils.findRequiredViewAsType(source, R.id.auditmerchant_tab, "field 'auditmerchantTab'", SlidingTabLayout.class);
    target.auditmerchantVp = Utils.findRequiredViewAsType(source, R.id.auditmerchant_vp, "field 'auditmerchantVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AgentApplyActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentApplyHead = null;
    target.auditmerchantEt = null;
    target.auditmerchantTab = null;
    target.auditmerchantVp = null;
  }
}
