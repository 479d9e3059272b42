/*
 * Binds AuthenticationActivity's tab strip and pager fields and attaches click handlers to the
 * header's break and close views, then undoes both in unbind. Clicks go through
 * DebouncingOnClickListener and call the activity's authenticationHeadBreak or
 * authenticationHeadClose. The two clickable views are kept in fields so unbind can detach their
 * listeners.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.MyViewPager;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * Holds the authentication_head_break view so unbind can remove its listener.
   */
  private View view7f0900c0;

  /**
   * Holds the authentication_head_close view for the same reason.
   */
  private View view7f0900c1;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    target.authenticationTab = Utils.findRequiredViewAsType(source, R.id.authentication_tab, "field 'authenticationTab'", SlidingTabLayout.class);
    target.authenticationVp = Utils.findRequiredViewAsType(source, R.id.authentication_vp, "field 'authenticationVp'", MyViewPager.class);
    view7f0900c0 = Utils.findRequiredView(source, R.id.authentication_head_break, "method 'authenticationHeadBreak'");
    view7f0900c0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authenticationHeadBreak();
      }
    });
    view7f0900c1 = Utils.findRequiredView(source, R.id.authentication_head_close, "method 'authenticationHeadClose'");
    view7f0900c1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authenticationHeadClose();
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A repeated unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authenticationTab = null;
    target.authenticationVp = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbind.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
