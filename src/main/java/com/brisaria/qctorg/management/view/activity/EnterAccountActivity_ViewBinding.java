/*
 * Fills EnterAccountActivity's header, tab and pager fields from a view tree, and clears them
 * again. The one-argument constructor uses the window's decor view as the tree. Each lookup fails
 * if the id is missing or the view has the wrong type. unbind nulls the stored target first, so
 * unbinding a second time throws.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

public class EnterAccountActivity_ViewBinding implements Unbinder {
  private EnterAccountActivity target;

  public EnterAccountActivity_ViewBinding(EnterAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterAccountActivity_ViewBinding(EnterAccountActivity target, View source) {
    this.target = target;

    target.accountHead = Utils.findRequiredViewAsType(source, R.id.account_head, "field 'accountHead'", HeadView.class);
    target.accountTab = Utils.findRequiredViewAsType(source, R.id.account_tab, "field 'accountTab'", SlidingTabLayout.class);
    target.accountVp = Utils.findRequiredViewAsType(source, R.id.account_vp, "field 'accountVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EnterAccountActivity target = this.target;
    // The target is cleared before the fields are, so this guard catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountHead = null;
    target.accountTab = null;
    target.accountVp = null;
  }
}
