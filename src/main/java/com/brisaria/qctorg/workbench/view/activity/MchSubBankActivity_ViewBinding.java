/*
 * Binds MchSubBankActivity's head view, search box and list to their layout ids, and unbind clears
 * those three fields once. No click listeners are attached here, because that activity sets up its
 * own in initView. A missing id makes the constructor throw.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class MchSubBankActivity_ViewBinding implements Unbinder {
  private MchSubBankActivity target;

  /**
   * Searches from the decor view, so call it only after setContentView.
   */
  public MchSubBankActivity_ViewBinding(MchSubBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MchSubBankActivity_ViewBinding(MchSubBankActivity target, View source) {
    this.target = target;

    target.bankHead = Utils.findRequiredViewAsType(source, R.id.bank_head, "field 'bankHead'", HeadView.class);
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
    target.bankLrev = Utils.findRequiredViewAsType(source, R.id.bank_lrev, "field 'bankLrev'", ListView.class);
  }

  @Override
  public void unbind() {
    MchSubBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankHead = null;
    target.bankEt = null;
    target.bankLrev = null;
  }
}
