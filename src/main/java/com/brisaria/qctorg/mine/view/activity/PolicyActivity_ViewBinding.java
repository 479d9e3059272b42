/*
 * Looks up the twelve views PolicyActivity declares with @BindView under a root view and assigns
 * them to its fields. These are the header, nine text views for rates, cap, charge and benefit,
 * the return list and the scroll view. unbind clears the same twelve fields and drops the target,
 * so a second call is rejected. No click listeners are set, so nothing else needs detaching.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.MyListView;

public class PolicyActivity_ViewBinding implements Unbinder {
  private PolicyActivity target;

  public PolicyActivity_ViewBinding(PolicyActivity target) {
    // Convenience form that uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyActivity_ViewBinding(PolicyActivity target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing from the layout or the view is not of the
    // given class, so a layout change surfaces here rather than as a later null field.
    target.policyHead = Utils.findRequiredViewAsType(source, R.id.policy_head, "field 'policyHead'", HeadView.class);
    target.policyDebitRateT1 = Utils.findRequiredViewAsType(source, R.id.policy_debit_rate_t1, "field 'policyDebitRateT1'", TextView.class);
    target.policyDebitCapT1 = Utils.findRequiredViewAsType(source, R.id.policy_debit_cap_t1, "field 'policyDebitCapT1'", TextView.class);
    target.policyCreditRateT1 = Utils.findRequiredViewAsType(source, R.id.policy_credit_rate_t1, "field 'policyCreditRateT1'", TextView.class);
    target.policyOlpayRateT1 = Utils.findRequiredViewAsType(source, R.id.policy_olpay_rate_t1, "field 'policyOlpayRateT1'", TextView.class);
    target.policyDebitRateD0 = Utils.findRequiredViewAsType(source, R.id.policy_debit_rate_d0, "field 'policyDebitRateD0'", TextView.class);
    target.policyCreditRateD0 = Utils.findRequiredViewAsType(source, R.id.policy_credit_rate_d0, "field 'policyCreditRateD0'", TextView.class);
    target.policyOlpayRateD0 = Utils.findRequiredViewAsType(source, R.id.policy_olpay_rate_d0, "field 'policyOlpayRateD0'", TextView.class);
    target.policyReturnLv = Utils.findRequiredViewAsType(source, R.id.policy_return_lv, "field 'policyReturnLv'", MyListView.class);
    target.policySw = Utils.findRequiredViewAsType(source, R.id.policy_sw, "field 'policySw'", ScrollView.class);
    target.policyRateCharge = Utils.findRequiredViewAsType(source, R.id.policy_rate_charge, "field 'policyRateCharge'", TextView.class);
    target.policyRateBenefit = Utils.findRequiredViewAsType(source, R.id.policy_rate_benefit, "field 'policyRateBenefit'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no view references after unbinding.
    target.policyHead = null;
    target.policyDebitRateT1 = null;
    target.policyDebitCapT1 = null;
    target.policyCreditRateT1 = null;
    target.policyOlpayRateT1 = null;
    target.policyDebitRateD0 = null;
    target.policyCreditRateD0 = null;
    target.policyOlpayRateD0 = null;
    target.policyReturnLv = null;
    target.policySw = null;
    target.policyRateCharge = null;
    target.policyRateBenefit = null;
  }
}
