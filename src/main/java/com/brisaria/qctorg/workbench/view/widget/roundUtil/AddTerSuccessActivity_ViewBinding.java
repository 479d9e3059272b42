/*
 * Looks up AddTerSuccessActivity's two annotated views under a root view and assigns them to its
 * fields; unbind clears them. It registers no click handlers, because the activity sets its own
 * listeners in onCreate after binding.
 */
package com.brisaria.qctorg.workbench.view.widget.roundUtil;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class AddTerSuccessActivity_ViewBinding implements Unbinder {
  private AddTerSuccessActivity target;

  public AddTerSuccessActivity_ViewBinding(AddTerSuccessActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AddTerSuccessActivity_ViewBinding(AddTerSuccessActivity target, View source) {
    this.target = target;

    target.back_main_btn = Utils.findRequiredViewAsType(source, R.id.back_main_btn, "field 'back_main_btn'", TextView.class);
    target.addSuccess_head = Utils.findRequiredViewAsType(source, R.id.addSuccess_head, "field 'addSuccess_head'", HeadView.class);
  }

  @Override
  public void unbind() {
    AddTerSuccessActivity target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_main_btn = null;
    target.addSuccess_head = null;
  }
}
