/*
 * Connects AgentActivity's three annotated view fields to the views with matching ids. Lookup uses
 * the window's decor view when no source view is passed, and unbind clears the fields again.
 * findRequiredViewAsType fails with an exception naming the field if a view is absent or of
 * another type.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class AgentActivity_ViewBinding implements Unbinder {
  private AgentActivity target;

  public AgentActivity_ViewBinding(AgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentActivity_ViewBinding(AgentActivity target, View source) {
    this.target = target;

    target.agentHead = Utils.findRequiredViewAsType(source, R.id.agent_head, "field 'agentHead'", HeadView.class);
    target.agentEt = Utils.findRequiredViewAsType(source, R.id.agent_et, "field 'agentEt'", EditText.class);
    target.agentLrev = Utils.findRequiredViewAsType(source, R.id.agent_lrev, "field 'agentLrev'", ListView.class);
  }

  @Override
  public void unbind() {
    AgentActivity target = this.target;
    // unbind works only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentHead = null;
    target.agentEt = null;
    target.agentLrev = null;
  }
}
