/*
 * Binds the activity's layout views to its fields and wires clicks on the agent_time and
 * agent_date views to onAgentTimeClicked and onAgentDateClicked. unbind undoes this: it clears the
 * fields and detaches both listeners. The two click views are kept in fields so that unbind can
 * reach them.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.brisaria.qctorg.common.widget.HeadView;

public class AgentDataActivity_ViewBinding implements Unbinder {
  private AgentDataActivity target;

  private View agentTimeView;
  private View agentDateView;

  @UiThread
  public AgentDataActivity_ViewBinding(AgentDataActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDataActivity_ViewBinding(final AgentDataActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type; the quoted text names the field in that error.
    target.agentHead = Utils.findRequiredViewAsType(source, R.id.agent_head, "field 'agentHead'", HeadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.agent_time, "field 'agentTime' and method 'onAgentTimeClicked'");
    target.agentTime = Utils.castView(view, R.id.agent_time, "field 'agentTime'", TextView.class);
    agentTimeView = view;
    // The debouncing listener drops clicks that arrive too quickly one after another, so a double
    // tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgentTimeClicked();
      }
    });
    target.agemtDateTv = Utils.findRequiredViewAsType(source, R.id.agemt_date_tv, "field 'agemtDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agent_date, "field 'agentDate' and method 'onAgentDateClicked'");
    target.agentDate = Utils.castView(view, R.id.agent_date, "field 'agentDate'", LinearLayout.class);
    agentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because the popup is shown against it.
        target.onAgentDateClicked(p0);
      }
    });
    target.agentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", TextView.class);
    target.agentLrev = Utils.findRequiredViewAsType(source, R.id.agent_lrev, "field 'agentLrev'", LRecyclerView.class);
    target.agentPortrait = Utils.findRequiredViewAsType(source, R.id.agent_portrait, "field 'agentPortrait'", LinearLayout.class);
    target.agentStatusLeft = Utils.findRequiredView(source, R.id.agent_status_left, "field 'agentStatusLeft'");
    target.agentChart = Utils.findRequiredViewAsType(source, R.id.agent_chart, "field 'agentChart'", AAChartView.class);
    target.agentStatusRight = Utils.findRequiredView(source, R.id.agent_status_right, "field 'agentStatusRight'");
    target.agentLand = Utils.findRequiredViewAsType(source, R.id.agent_land, "field 'agentLand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDataActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentHead = null;
    target.agentTime = null;
    target.agemtDateTv = null;
    target.agentDate = null;
    target.agentName = null;
    target.agentLrev = null;
    target.agentPortrait = null;
    target.agentStatusLeft = null;
    target.agentChart = null;
    target.agentStatusRight = null;
    target.agentLand = null;

    // Detaching the listeners stops these views from holding the activity through their click
    // handlers.
    agentTimeView.setOnClickListener(null);
    agentTimeView = null;
    agentDateView.setOnClickListener(null);
    agentDateView = null;
  }
}
