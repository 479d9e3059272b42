/*
 * Connects a ScreenItemHolder to its row view by looking up tv_screen_grid and assigning it to the
 * holder's tvScreenGrid field. unbind clears that field and drops the holder reference.
 */
package com.brisaria.qctorg.management.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class ScreenGridAdapter$ScreenItemHolder_ViewBinding implements Unbinder {
  private ScreenGridAdapter.ScreenItemHolder target;

  public ScreenGridAdapter$ScreenItemHolder_ViewBinding(
      ScreenGridAdapter.ScreenItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView, with the field
    // name in the message.
    target.tvScreenGrid = Utils.findRequiredViewAsType(source, R.id.tv_screen_grid, "field 'tvScreenGrid'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenGridAdapter.ScreenItemHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScreenGrid = null;
  }
}
