/*
 * Binds six views of RoundActivity's layout to its fields once when constructed and clears them in
 * unbind. The one-argument constructor uses the window's decor view as the root to search, then
 * hands off to the two-argument constructor, which does all the lookups.
 */
package com.brisaria.qctorg.workbench.view.widget.roundUtil;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class RoundActivity_ViewBinding implements Unbinder {
  private RoundActivity target;

  public RoundActivity_ViewBinding(RoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoundActivity_ViewBinding(RoundActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent under source
    // or the view is not of the given class, so the layout must contain all six ids.
    target.subIngBtn1 = Utils.findRequiredViewAsType(source, R.id.sub_ing_btn1, "field 'subIngBtn1'", TextView.class);
    target.subIngBtn2 = Utils.findRequiredViewAsType(source, R.id.sub_ing_btn2, "field 'subIngBtn2'", TextView.class);
    target.subIngBtn3 = Utils.findRequiredViewAsType(source, R.id.sub_ing_btn3, "field 'subIngBtn3'", TextView.class);
    target.subIngBtn4 = Utils.findRequiredViewAsType(source, R.id.sub_ing_btn4, "field 'subIngBtn4'", TextView.class);
    target.subIngBtn5 = Utils.findRequiredViewAsType(source, R.id.sub_ing_btn5, "field 'subIngBtn5'", TextView.class);
    target.addTerHead = Utils.findRequiredViewAsType(source, R.id.addTer_head, "field 'addTerHead'", HeadView.class);
  }

  @Override
  public void unbind() {
    RoundActivity target = this.target;
    // A second unbind call throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes unbind one-shot, and it drops this binder's
    // reference to the activity.
    this.target = null;

    target.subIngBtn1 = null;
    target.subIngBtn2 = null;
    target.subIngBtn3 = null;
    target.subIngBtn4 = null;
    target.subIngBtn5 = null;
    target.addTerHead = null;
  }
}
