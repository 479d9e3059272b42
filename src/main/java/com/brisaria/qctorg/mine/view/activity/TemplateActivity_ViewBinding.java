/*
 * Connects a TemplateActivity to its layout. The constructor resolves thirteen views into the
 * activity's fields and sends clicks on the template button to onViewClicked through a debounced
 * listener. The button has no field in the activity, so this binder keeps it for unbind, which
 * nulls every field once and detaches the listener.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class TemplateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private TemplateActivity target;

  private View templateBtnView;

  public TemplateActivity_ViewBinding(TemplateActivity target) {
    // Uses the decor view as the root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched type throws at bind time. All thirteen views must therefore be
    // present in the layout, including rows the activity later hides.
    target.templateHead = Utils.findRequiredViewAsType(source, R.id.template_head, "field 'templateHead'", HeadView.class);
    target.templateDebitEt = Utils.findRequiredViewAsType(source, R.id.template_debit_et, "field 'templateDebitEt'", TextView.class);
    target.templateCappingEt = Utils.findRequiredViewAsType(source, R.id.template_capping_et, "field 'templateCappingEt'", TextView.class);
    target.templateCreditEt = Utils.findRequiredViewAsType(source, R.id.template_credit_et, "field 'templateCreditEt'", TextView.class);
    target.templateOlpayEt = Utils.findRequiredViewAsType(source, R.id.template_olpay_et, "field 'templateOlpayEt'", TextView.class);
    target.templateDebitD0Et = Utils.findRequiredViewAsType(source, R.id.template_debit_D0_et, "field 'templateDebitD0Et'", TextView.class);
    target.templateCreditD0Et = Utils.findRequiredViewAsType(source, R.id.template_credit_D0_et, "field 'templateCreditD0Et'", TextView.class);
    target.templateDebitCostD0Et = Utils.findRequiredViewAsType(source, R.id.template_debit_cost_D0_et, "field 'templateDebitCostD0Et'", TextView.class);
    target.templateOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.template_olpay_D0_et, "field 'templateOlpayD0Et'", TextView.class);
    target.templateLimit = Utils.findRequiredViewAsType(source, R.id.template_limit, "field 'templateLimit'", TextView.class);
    target.templateLimitLl = Utils.findRequiredViewAsType(source, R.id.template_limit_ll, "field 'templateLimitLl'", LinearLayout.class);
    target.templateSv = Utils.findRequiredViewAsType(source, R.id.template_sv, "field 'templateSv'", ScrollView.class);
    target.templateDebitCostD0Ll = Utils.findRequiredViewAsType(source, R.id.template_debit_cost_D0_ll, "field 'templateDebitCostD0Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.template_btn, "method 'onViewClicked'");
    templateBtnView = view;
    // Debounced so a rapid double tap opens the edit route once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TemplateActivity target = this.target;
    // Fails fast on a repeated unbind before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateHead = null;
    target.templateDebitEt = null;
    target.templateCappingEt = null;
    target.templateCreditEt = null;
    target.templateOlpayEt = null;
    target.templateDebitD0Et = null;
    target.templateCreditD0Et = null;
    target.templateDebitCostD0Et = null;
    target.templateOlpayD0Et = null;
    target.templateLimit = null;
    target.templateLimitLl = null;
    target.templateSv = null;
    target.templateDebitCostD0Ll = null;

    // Detaching the listener keeps later taps from calling onViewClicked on the released activity.
    templateBtnView.setOnClickListener(null);
    templateBtnView = null;
  }
}
