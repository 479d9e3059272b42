/*
 * Binds RedShareActivity's header view on construction and clears it in unbind.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class RedShareActivity_ViewBinding implements Unbinder {
  private RedShareActivity target;

  public RedShareActivity_ViewBinding(RedShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedShareActivity_ViewBinding(RedShareActivity target, View source) {
    this.target = target;

    // Throws if the header id is missing or is not a HeadView.
    target.managementHead = Utils.findRequiredViewAsType(source, R.id.red_envelope_head, "field 'managementHead'", HeadView.class);
  }

  @Override
  public void unbind() {
    RedShareActivity target = this.target;
    // Unbinding a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managementHead = null;
  }
}
