/*
 * Binds MchTotalActivity's head view and LRecyclerView list to their layout ids, and unbind sets
 * both fields back to null. Binding throws if either id is missing, and a second call to unbind
 * throws instead of clearing again.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class MchTotalActivity_ViewBinding implements Unbinder {
  private MchTotalActivity target;

  /**
   * The decor view only holds the layout after setContentView.
   */
  public MchTotalActivity_ViewBinding(MchTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MchTotalActivity_ViewBinding(MchTotalActivity target, View source) {
    this.target = target;

    target.headMchTotal = Utils.findRequiredViewAsType(source, R.id.head_mch_total, "field 'headMchTotal'", HeadView.class);
    target.lrevMchTotal = Utils.findRequiredViewAsType(source, R.id.lrev_mch_total, "field 'lrevMchTotal'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    MchTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headMchTotal = null;
    target.lrevMchTotal = null;
  }
}
