/*
 * Binds the header, search field and list views of a SubBankActivity by id into its fields and
 * clears them again in unbind. No listeners are attached here, since SubBankActivity sets its own
 * in initView.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class SubBankActivity_ViewBinding implements Unbinder {
  private SubBankActivity target;

  public SubBankActivity_ViewBinding(SubBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubBankActivity_ViewBinding(SubBankActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is
    // another type.
    target.bankHead = Utils.findRequiredViewAsType(source, R.id.bank_head, "field 'bankHead'", HeadView.class);
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
    target.bankLrev = Utils.findRequiredViewAsType(source, R.id.bank_lrev, "field 'bankLrev'", ListView.class);
  }

  @Override
  public void unbind() {
    SubBankActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankHead = null;
    target.bankEt = null;
    target.bankLrev = null;
  }
}
