/*
 * Connects AgentDataDetailActivity's annotated fields to views in its layout and routes taps on
 * the time and name labels to the activity's handlers. The constructor looks up each view under a
 * root view, casts it to the field's type and assigns it. A required lookup throws if the id is
 * absent or the type differs. The two clickable views are also kept here so unbind can detach
 * their listeners. unbind may run only once, and afterwards all of the activity's bound fields are
 * null.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.brisaria.qctorg.common.widget.HeadView;

public class AgentDataDetailActivity_ViewBinding implements Unbinder {
  private AgentDataDetailActivity target;

  private View agentTimeView;

  private View agentNameView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public AgentDataDetailActivity_ViewBinding(AgentDataDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order. If a lookup fails partway through, the fields before it are set
   * and the ones after it stay unassigned.
   */
  public AgentDataDetailActivity_ViewBinding(final AgentDataDetailActivity target, View source) {
    this.target = target;

    target.headAgent = Utils.findRequiredViewAsType(source, R.id.head_agent, "field 'headAgent'", HeadView.class);
    View view;
    // One lookup serves both the field and the click handler. The message names both, so a missing
    // id reports each use.
    view = Utils.findRequiredView(source, R.id.agent_time, "field 'agentTime' and method 'onAgentTimeClicked'");
    target.agentTime = Utils.castView(view, R.id.agent_time, "field 'agentTime'", TextView.class);
    // Kept so unbind can remove this listener even after the activity's field has been nulled.
    agentTimeView = view;
    // A quick second tap is ignored by the debouncing listener, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAgentTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.agent_name, "field 'agentName' and method 'onAgentNameClicked'");
    target.agentName = Utils.castView(view, R.id.agent_name, "field 'agentName'", TextView.class);
    agentNameView = view;
    // The tapped view is passed through so the activity can anchor its popup there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAgentNameClicked(view);
      }
    });
    // The remaining fields only need lookup and cast, and their ids must exist in the inflated
    // layout.
    target.agentDataDetailChart = Utils.findRequiredViewAsType(source, R.id.agent_data_detail_chart, "field 'agentDataDetailChart'", AAChartView.class);
    target.agentDataDetailQl1 = Utils.findRequiredViewAsType(source, R.id.agent_data_detail_ql1, "field 'agentDataDetailQl1'", QMUILinearLayout.class);
    target.agentDataDetailQl2 = Utils.findRequiredViewAsType(source, R.id.agent_data_detail_ql2, "field 'agentDataDetailQl2'", QMUILinearLayout.class);
    target.agentDataDetailQl3 = Utils.findRequiredViewAsType(source, R.id.agent_data_detail_ql3, "field 'agentDataDetailQl3'", QMUILinearLayout.class);
    target.agentChartStage1 = Utils.findRequiredViewAsType(source, R.id.agent_chart_stage_1, "field 'agentChartStage1'", ImageView.class);
    target.agentChartStage2 = Utils.findRequiredViewAsType(source, R.id.agent_chart_stage_2, "field 'agentChartStage2'", ImageView.class);
    target.agentChartStage3 = Utils.findRequiredViewAsType(source, R.id.agent_chart_stage_3, "field 'agentChartStage3'", ImageView.class);
    target.agentChartStage4 = Utils.findRequiredViewAsType(source, R.id.agent_chart_stage_4, "field 'agentChartStage4'", ImageView.class);
    target.agentChartStage5 = Utils.findRequiredViewAsType(source, R.id.agent_chart_stage_5, "field 'agentChartStage5'", ImageView.class);
    target.agentChartStage6 = Utils.findRequiredViewAsType(source, R.id.agent_chart_stage_6, "field 'agentChartStage6'", ImageView.class);
    target.agentChartStage7 = Utils.findRequiredViewAsType(source, R.id.agent_chart_stage_7, "field 'agentChartStage7'", ImageView.class);
    target.agentChartStage8 = Utils.findRequiredViewAsType(source, R.id.agent_chart_stage_8, "field 'agentChartStage8'", ImageView.class);
    target.agentListStage1 = Utils.findRequiredViewAsType(source, R.id.agent_list_stage_1, "field 'agentListStage1'", ImageView.class);
    target.agentListStage2 = Utils.findRequiredViewAsType(source, R.id.agent_list_stage_2, "field 'agentListStage2'", ImageView.class);
    target.agentListStage3 = Utils.findRequiredViewAsType(source, R.id.agent_list_stage_3, "field 'agentListStage3'", ImageView.class);
    target.agentListStage4 = Utils.findRequiredViewAsType(source, R.id.agent_list_stage_4, "field 'agentListStage4'", ImageView.class);
    target.agentListStage5 = Utils.findRequiredViewAsType(source, R.id.agent_list_stage_5, "field 'agentListStage5'", ImageView.class);
    target.agentListStage6 = Utils.findRequiredViewAsType(source, R.id.agent_list_stage_6, "field 'agentListStage6'", ImageView.class);
    target.agentListStage7 = Utils.findRequiredViewAsType(source, R.id.agent_list_stage_7, "field 'agentListStage7'", ImageView.class);
    target.agentListStage8 = Utils.findRequiredViewAsType(source, R.id.agent_list_stage_8, "field 'agentListStage8'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first. A second call therefore sees
    // null and throws instead of clearing the fields again.
    AgentDataDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headAgent = null;
    target.agentTime = null;
    target.agentName = null;
    target.agentDataDetailChart = null;
    target.agentDataDetailQl1 = null;
    target.agentDataDetailQl2 = null;
    target.agentDataDetailQl3 = null;
    target.agentChartStage1 = null;
    target.agentChartStage2 = null;
    target.agentChartStage3 = null;
    target.agentChartStage4 = null;
    target.agentChartStage5 = null;
    target.agentChartStage6 = null;
    target.agentChartStage7 = null;
    target.agentChartStage8 = null;
    target.agentListStage1 = null;
    target.agentListStage2 = null;
    target.agentListStage3 = null;
    target.agentListStage4 = null;
    target.agentListStage5 = null;
    target.agentListStage6 = null;
    target.agentListStage7 = null;
    target.agentListStage8 = null;

    // Removing the listeners drops the references that the anonymous listener classes hold back to
    // the activity.
    agentTimeView.setOnClickListener(null);
    agentTimeView = null;
    agentNameView.setOnClickListener(null);
    agentNameView = null;
  }
}
