/*
 * Connects an EditTemplateActivity to its layout through ButterKnife's Unbinder. The constructor
 * finds each required view by id, casts it to the field's widget type and stores it on the
 * activity. Two of the views also get debounced click listeners that call onViewClicked and
 * onTemplateLimitClick. Those two are kept privately so unbind can detach them after nulling the
 * activity's fields, and a repeated unbind throws.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class EditTemplateActivity_ViewBinding implements Unbinder {
  private EditTemplateActivity target;

  /**
   * These two fields hold the only views given click listeners here, kept so unbind can clear
   * those listeners.
   */
  private View view2131296379;

  private View view2131296486;

  /**
   * Binds against the decor view, so it only works after the activity has set its content view.
   */
  public EditTemplateActivity_ViewBinding(EditTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditTemplateActivity_ViewBinding(final EditTemplateActivity target, View source) {
    this.target = target;

    View view;
    // Each plain lookup throws if the id is absent or the view is not of the named class; the
    // description string appears only in that error.
    target.editTemplateHead = Utils.findRequiredViewAsType(source, R.id.edit_template_head, "field 'editTemplateHead'", HeadView.class);
    target.editTemplateDebitEt = Utils.findRequiredViewAsType(source, R.id.edit_template_debit_et, "field 'editTemplateDebitEt'", EditText.class);
    target.editTemplateCappingEt = Utils.findRequiredViewAsType(source, R.id.edit_template_capping_et, "field 'editTemplateCappingEt'", EditText.class);
    target.editTemplateCreditEt = Utils.findRequiredViewAsType(source, R.id.edit_template_credit_et, "field 'editTemplateCreditEt'", EditText.class);
    target.editTemplateOlpayEt = Utils.findRequiredViewAsType(source, R.id.edit_template_olpay_et, "field 'editTemplateOlpayEt'", EditText.class);
    target.editTemplateDebitD0Et = Utils.findRequiredViewAsType(source, R.id.edit_template_debit_D0_et, "field 'editTemplateDebitD0Et'", EditText.class);
    target.editTemplateCreditD0Et = Utils.findRequiredViewAsType(source, R.id.edit_template_credit_D0_et, "field 'editTemplateCreditD0Et'", EditText.class);
    target.editTemplateDebitCostD0Et = Utils.findRequiredViewAsType(source, R.id.edit_template_debit_cost_D0_et, "field 'editTemplateDebitCostD0Et'", EditText.class);
    target.editTemplateOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.edit_template_olpay_D0_et, "field 'editTemplateOlpayD0Et'", EditText.class);
    target.rateD0Ll = Utils.findRequiredViewAsType(source, R.id.rate_D0_ll, "field 'rateD0Ll'", LinearLayout.class);
    // This view is cast to TextView, not Button, so any TextView or subclass in the layout
    // satisfies the cast.
    view = Utils.findRequiredView(source, R.id.edit_template_btn, "field 'editTemplateBtn' and method 'onViewClicked'");
    target.editTemplateBtn = Utils.castView(view, R.id.edit_template_btn, "field 'editTemplateBtn'", TextView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The tap handler takes no argument, so the activity cannot tell from the call which view was
    // clicked.
    view = Utils.findRequiredView(source, R.id.template_limit, "field 'templateLimit' and method 'onTemplateLimitClick'");
    target.templateLimit = Utils.castView(view, R.id.template_limit, "field 'templateLimit'", ImageView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTemplateLimitClick();
      }
    });
    target.templateLimitLl = Utils.findRequiredViewAsType(source, R.id.template_limit_ll, "field 'templateLimitLl'", LinearLayout.class);
    target.editTemplateDebitCostD0Ll = Utils.findRequiredViewAsType(source, R.id.edit_template_debit_cost_D0_ll, "field 'editTemplateDebitCostD0Ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy so the null check and the clearing use one reference; a second unbind throws
    // instead of dereferencing the already-cleared listener fields.
    EditTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTemplateHead = null;
    target.editTemplateDebitEt = null;
    target.editTemplateCappingEt = null;
    target.editTemplateCreditEt = null;
    target.editTemplateOlpayEt = null;
    target.editTemplateDebitD0Et = null;
    target.editTemplateCreditD0Et = null;
    target.editTemplateDebitCostD0Et = null;
    target.editTemplateOlpayD0Et = null;
    target.rateD0Ll = null;
    target.editTemplateBtn = null;
    target.templateLimit = null;
    target.templateLimitLl = null;
    target.editTemplateDebitCostD0Ll = null;

    // Listeners are detached before the fields are nulled, because each listener captures the
    // activity.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
