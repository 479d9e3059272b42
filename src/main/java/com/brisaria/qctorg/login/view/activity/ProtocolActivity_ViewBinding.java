/*
 * Binds the policy screen's HeadView and WebView into a ProtocolActivity's fields, looked up under
 * the window's decor view unless another root is given, and clears them on unbind. No click
 * listeners are attached, so unbind only nulls the two fields, and a second call throws
 * IllegalStateException.
 */
package com.brisaria.qctorg.login.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.policyHead = Utils.findRequiredViewAsType(source, R.id.policy_head, "field 'policyHead'", HeadView.class);
    target.policyWv = Utils.findRequiredViewAsType(source, R.id.policy_wv, "field 'policyWv'", WebView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyHead = null;
    target.policyWv = null;
  }
}
