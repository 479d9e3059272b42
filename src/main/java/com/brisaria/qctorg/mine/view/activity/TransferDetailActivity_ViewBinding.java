/*
 * Looks up the views of TransferDetailActivity's layout by id and assigns them to the activity's
 * fields, then clears those fields again on unbind. Sixteen views are bound: a HeadView, fourteen
 * TextViews and a MyListView. None gets a click listener, so this binder keeps no views and unbind
 * only has to null the activity's fields. unbind may run once; a second call throws.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.MyListView;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is the only state unbind checks.
   */
  private TransferDetailActivity target;

  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Taking an explicit source view lets the same lookups run against any root view that holds
   * these ids.
   */
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException carrying the quoted field description when the id
    // is absent or the view has another type, so a layout change fails at bind time rather than at
    // first use.
    target.transferDetailHead = Utils.findRequiredViewAsType(source, R.id.transfer_detail_head, "field 'transferDetailHead'", HeadView.class);
    target.transferDetailInfo = Utils.findRequiredViewAsType(source, R.id.transfer_detail_info, "field 'transferDetailInfo'", TextView.class);
    target.transferDetailNameLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_name_lab, "field 'transferDetailNameLab'", TextView.class);
    target.transferDetailName = Utils.findRequiredViewAsType(source, R.id.transfer_detail_name, "field 'transferDetailName'", TextView.class);
    target.transferDetailStartsn = Utils.findRequiredViewAsType(source, R.id.transfer_detail_startsn, "field 'transferDetailStartsn'", TextView.class);
    target.transferDetailEndsn = Utils.findRequiredViewAsType(source, R.id.transfer_detail_endsn, "field 'transferDetailEndsn'", TextView.class);
    target.transferDetailNumberLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_number_lab, "field 'transferDetailNumberLab'", TextView.class);
    target.transferDetailNumber = Utils.findRequiredViewAsType(source, R.id.transfer_detail_number, "field 'transferDetailNumber'", TextView.class);
    target.transferDetailDeliver = Utils.findRequiredViewAsType(source, R.id.transfer_detail_deliver, "field 'transferDetailDeliver'", TextView.class);
    target.transferDetailTypeLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_type_lab, "field 'transferDetailTypeLab'", TextView.class);
    target.transferDetailType = Utils.findRequiredViewAsType(source, R.id.transfer_detail_type, "field 'transferDetailType'", TextView.class);
    target.transferDetailStatusLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_status_lab, "field 'transferDetailStatusLab'", TextView.class);
    target.transferDetailStatus = Utils.findRequiredViewAsType(source, R.id.transfer_detail_status, "field 'transferDetailStatus'", TextView.class);
    target.transferDetailTimeLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_time_lab, "field 'transferDetailTimeLab'", TextView.class);
    target.transferDetailTime = Utils.findRequiredViewAsType(source, R.id.transfer_detail_time, "field 'transferDetailTime'", TextView.class);
    // The cast is checked against the project's MyListView class, so a plain ListView under this
    // id would fail the lookup.
    target.transferDetailLv = Utils.findRequiredViewAsType(source, R.id.transfer_detail_lv, "field 'transferDetailLv'", MyListView.class);
  }

  @Override
  public void unbind() {
    TransferDetailActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // window.
    target.transferDetailHead = null;
    target.transferDetailInfo = null;
    target.transferDetailNameLab = null;
    target.transferDetailName = null;
    target.transferDetailStartsn = null;
    target.transferDetailEndsn = null;
    target.transferDetailNumberLab = null;
    target.transferDetailNumber = null;
    target.transferDetailDeliver = null;
    target.transferDetailTypeLab = null;
    target.transferDetailType = null;
    target.transferDetailStatusLab = null;
    target.transferDetailStatus = null;
    target.transferDetailTimeLab = null;
    target.transferDetailTime = null;
    target.transferDetailLv = null;
  }
}
