/*
 * Connects an AgentHeadView to its inflated layout: the constructor looks up each view by id into
 * the target's fields and attaches click listeners for the four clickable views, keeping those
 * views so unbind can detach them later. Lookups fail at bind time when a view is missing or of
 * the wrong type, with the quoted description naming the field and method. unbind may be called
 * once; it nulls every field and removes every listener.
 */
package com.brisaria.qctorg.workbench.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator.AAChartView;

public class AgentHeadView_ViewBinding implements Unbinder {
  private AgentHeadView target;

  /**
   * The four clickable views, stored only so unbind can clear their listeners.
   */
  private View view2131296400;

  private View view2131296885;

  private View view2131296883;

  private View view2131296881;

  public AgentHeadView_ViewBinding(final AgentHeadView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    target.headAgentNumber = Utils.findRequiredViewAsType(source, R.id.head_agent_number, "field 'headAgentNumber'", TextView.class);
    target.agentChart = Utils.findRequiredViewAsType(source, R.id.agent_chart, "field 'agentChart'", AAChartView.class);
    // This view is both a field and a click target, so it is found once and then cast rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.agent_detail, "field 'agentDetail' and method 'onAgentDetailClicked'");
    target.agentDetail = Utils.castView(view, R.id.agent_detail, "field 'agentDetail'", LinearLayout.class);
    view2131296400 = view;
    // The debouncing wrapper forwards a click to doClick only when it is not a rapid repeat, so a
    // burst of taps is reduced to one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgentDetailClicked();
      }
    });
    target.headAgentOrderNumberIv = Utils.findRequiredViewAsType(source, R.id.head_agent_order_number_iv, "field 'headAgentOrderNumberIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head_agent_order_number, "field 'headAgentOrderNumber' and method 'onHeadAgentOrderNumberClicked'");
    target.headAgentOrderNumber = Utils.castView(view, R.id.head_agent_order_number, "field 'headAgentOrderNumber'", LinearLayout.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadAgentOrderNumberClicked();
      }
    });
    target.headAgentOrderAmountIv = Utils.findRequiredViewAsType(source, R.id.head_agent_order_amount_iv, "field 'headAgentOrderAmountIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head_agent_order_amount, "field 'headAgentOrderAmount' and method 'onHeadAgentOrderAmountClicked'");
    target.headAgentOrderAmount = Utils.castView(view, R.id.head_agent_order_amount, "field 'headAgentOrderAmount'", LinearLayout.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadAgentOrderAmountClicked();
      }
    });
    target.headAgentOrderActivityIv = Utils.findRequiredViewAsType(source, R.id.head_agent_order_activity_iv, "field 'headAgentOrderActivityIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head_agent_order_activity, "field 'headAgentOrderActivity' and method 'onHeadAgentOrderActivityClicked'");
    target.headAgentOrderActivity = Utils.castView(view, R.id.head_agent_order_activity, "field 'headAgentOrderActivity'", LinearLayout.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadAgentOrderActivityClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgentHeadView target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException instead of a
    // silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the AgentHeadView lives on.
    target.headAgentNumber = null;
    target.agentChart = null;
    target.agentDetail = null;
    target.headAgentOrderNumberIv = null;
    target.headAgentOrderNumber = null;
    target.headAgentOrderAmountIv = null;
    target.headAgentOrderAmount = null;
    target.headAgentOrderActivityIv = null;
    target.headAgentOrderActivity = null;

    // The anonymous listeners capture target, so removing them breaks the last link from the views
    // back to it.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
