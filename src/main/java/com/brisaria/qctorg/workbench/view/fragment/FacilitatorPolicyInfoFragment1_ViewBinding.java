/*
 * ButterKnife view binding for FacilitatorPolicyInfoFragment1. The constructor looks up each
 * required view in the inflated layout, stores it in the fragment's fields, and attaches click
 * listeners that call loginUser for the two device buttons and onViewClicked for the submit
 * button. unbind reverses all of this once.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;

public class FacilitatorPolicyInfoFragment1_ViewBinding implements Unbinder {
  private FacilitatorPolicyInfoFragment1 target;

  /**
   * These click-bound views are kept so unbind can detach their listeners.
   */
  private View posInfoDqView;

  private View posInfoTrView;

  private View facilitatorPolicyInfoButView;

  public FacilitatorPolicyInfoFragment1_ViewBinding(final FacilitatorPolicyInfoFragment1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.facilitatorPolicyInfoLv = Utils.findRequiredViewAsType(source, R.id.facilitator_policy_info_lv, "field 'facilitatorPolicyInfoLv'", ListView.class);
    target.posTypeList = Utils.findRequiredViewAsType(source, R.id.pos_type_info_list, "field 'posTypeList'", LRecyclerView.class);
    target.posTypeInfoScroll = Utils.findRequiredViewAsType(source, R.id.pos_type_info_scroll, "field 'posTypeInfoScroll'", LinearLayout.class);
    View view;
    // This view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.pos_info_dq, "field 'posInfoDq' and method 'loginUser'");
    target.posInfoDq = Utils.castView(view, R.id.pos_info_dq, "field 'posInfoDq'", TextView.class);
    posInfoDqView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pos_info_tr, "field 'posInfoTr' and method 'loginUser'");
    target.posInfoTr = Utils.castView(view, R.id.pos_info_tr, "field 'posInfoTr'", TextView.class);
    posInfoTrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser(p0);
      }
    });
    target.noPolicyInfoLayout = Utils.findRequiredViewAsType(source, R.id.no_policy_info_layout, "field 'noPolicyInfoLayout'", LinearLayout.class);
    // The submit button is bound only for its click and has no field.
    view = Utils.findRequiredView(source, R.id.facilitator_policy_info_but, "method 'onViewClicked'");
    facilitatorPolicyInfoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorPolicyInfoFragment1 target = this.target;
    // A second call to unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorPolicyInfoLv = null;
    target.posTypeList = null;
    target.posTypeInfoScroll = null;
    target.posInfoDq = null;
    target.posInfoTr = null;
    target.noPolicyInfoLayout = null;

    // Removing the listeners drops their references to the fragment.
    posInfoDqView.setOnClickListener(null);
    posInfoDqView = null;
    posInfoTrView.setOnClickListener(null);
    posInfoTrView = null;
    facilitatorPolicyInfoButView.setOnClickListener(null);
    facilitatorPolicyInfoButView = null;
  }
}
