/*
 * Assigns BankActivity's header, search box and list fields from the layout by id, and clears them
 * in unbind. Lookups start at the activity's decor view unless a root view is passed, and fail if
 * a view is missing or has another type. A second unbind throws.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  public BankActivity_ViewBinding(BankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankActivity_ViewBinding(BankActivity target, View source) {
    this.target = target;

    target.bankHead = Utils.findRequiredViewAsType(source, R.id.bank_head, "field 'bankHead'", HeadView.class);
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
    target.bankLrev = Utils.findRequiredViewAsType(source, R.id.bank_lrev, "field 'bankLrev'", ListView.class);
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankHead = null;
    target.bankEt = null;
    target.bankLrev = null;
  }
}
