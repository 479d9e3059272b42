/*
 * Attaches a MchTerminalAdapter.ViewHolder to one inflated terminal row. The constructor looks up
 * six TextViews by id and stores them in the holder, and unbind clears them again. unbind may run
 * only once after construction; a second call throws IllegalStateException.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class MchTerminalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MchTerminalAdapter.ViewHolder target;

  public MchTerminalAdapter$ViewHolder_ViewBinding(MchTerminalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not a TextView.
    target.itemMchterminalNum = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_num, "field 'itemMchterminalNum'", TextView.class);
    target.itemMchterminalTeriminalNum = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_teriminal_num, "field 'itemMchterminalTeriminalNum'", TextView.class);
    target.itemMchterminalProlicy = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_prolicy, "field 'itemMchterminalProlicy'", TextView.class);
    target.itemMchterminalStatus = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_status, "field 'itemMchterminalStatus'", TextView.class);
    target.itemMchterminalUnbind = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_unbind, "field 'itemMchterminalUnbind'", TextView.class);
    target.itemMchterminalInfo = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_info, "field 'itemMchterminalInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MchTerminalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches repeated calls.
    this.target = null;

    target.itemMchterminalNum = null;
    target.itemMchterminalTeriminalNum = null;
    target.itemMchterminalProlicy = null;
    target.itemMchterminalStatus = null;
    target.itemMchterminalUnbind = null;
    target.itemMchterminalInfo = null;
  }
}
