/*
 * Binds the single text view of a SkuRecyclerAdapter row into the holder's tv_qs field and clears
 * it in unbind. Unbind works only once, because target is already null on a second call, which
 * then throws.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class SkuRecyclerAdapter$SkuItemHolder_ViewBinding implements Unbinder {
  private SkuRecyclerAdapter.SkuItemHolder target;

  public SkuRecyclerAdapter$SkuItemHolder_ViewBinding(SkuRecyclerAdapter.SkuItemHolder target,
      View source) {
    this.target = target;

    target.tv_qs = Utils.findRequiredViewAsType(source, R.id.spce_tv, "field 'tv_qs'", TextView.class);
  }

  @Override
  public void unbind() {
    SkuRecyclerAdapter.SkuItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qs = null;
  }
}
