/*
 * Connects SeeBasicInfoFragment's annotated TextView fields to the views of a given layout and
 * later detaches them. The constructor finds each view by its resource id and stores it on the
 * fragment. unbind clears those same fields and works only once per binding.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class SeeBasicInfoFragment_ViewBinding implements Unbinder {
  private SeeBasicInfoFragment target;

  public SeeBasicInfoFragment_ViewBinding(SeeBasicInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing from the layout
    // or the view is not a TextView, so the layout and these fields must stay in step.
    target.seebasicinfoName = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_name, "field 'seebasicinfoName'", TextView.class);
    target.seebasicinfoCardId = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_card_id, "field 'seebasicinfoCardId'", TextView.class);
    target.seebasicinfoCardStatrDateTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_card_statr_date_tv, "field 'seebasicinfoCardStatrDateTv'", TextView.class);
    target.seebasicinfoCardEndDateTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_card_end_date_tv, "field 'seebasicinfoCardEndDateTv'", TextView.class);
    target.seebasicinfoMchname = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mchname, "field 'seebasicinfoMchname'", TextView.class);
    target.seebasicinfoShortMchname = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_short_mchname, "field 'seebasicinfoShortMchname'", TextView.class);
    target.seebasicinfoMccTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mcc_tv, "field 'seebasicinfoMccTv'", TextView.class);
    target.seebasicinfoMchAddressTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mch_address_tv, "field 'seebasicinfoMchAddressTv'", TextView.class);
    target.seebasicinfoMchAddressEt = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mch_address_et, "field 'seebasicinfoMchAddressEt'", TextView.class);
    target.seebasicinfoPhone = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_phone, "field 'seebasicinfoPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    SeeBasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw, instead of
    // running twice.
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree; calling a
    // method on any of them afterward throws NullPointerException.
    target.seebasicinfoName = null;
    target.seebasicinfoCardId = null;
    target.seebasicinfoCardStatrDateTv = null;
    target.seebasicinfoCardEndDateTv = null;
    target.seebasicinfoMchname = null;
    target.seebasicinfoShortMchname = null;
    target.seebasicinfoMccTv = null;
    target.seebasicinfoMchAddressTv = null;
    target.seebasicinfoMchAddressEt = null;
    target.seebasicinfoPhone = null;
  }
}
