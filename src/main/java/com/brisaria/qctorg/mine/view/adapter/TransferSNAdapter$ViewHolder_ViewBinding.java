/*
 * Binds the item_transfer_sn TextView from a row view into a TransferSNAdapter.ViewHolder field,
 * failing fast if that view is absent or of another type. unbind nulls both the stored holder and
 * its field, and a second unbind throws IllegalStateException.
 */
package com.brisaria.qctorg.mine.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

@SuppressWarnings("unchecked")
public class TransferSNAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferSNAdapter.ViewHolder target;

  public TransferSNAdapter$ViewHolder_ViewBinding(TransferSNAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTransferSn = Utils.findRequiredViewAsType(source, R.id.item_transfer_sn, "field 'itemTransferSn'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferSNAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTransferSn = null;
  }
}
