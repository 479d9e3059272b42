/*
 * Adapts the shared name list to Agent items: each row shows the agent's name, and a tap on a row
 * goes to the one listener set through setOnItemClickListener, or is dropped when none is set.
 */
package com.brisaria.qctorg.mine.view.adapter;

import android.content.Context;

import com.brisaria.qctorg.mine.model.bean.Agent;
import com.brisaria.qctorg.workbench.view.adapter.NameListAdapter;

/**
 * 划拨对象列表
 */
public class AgentAdapter extends NameListAdapter<Agent> {

    private OnItemClickListener onItemClickListener;

    public AgentAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected String name(Agent agent) {
        return agent.getAgentName();
    }

    @Override
    protected void onItemClick(Agent agent) {
        if (onItemClickListener != null) {
            onItemClickListener.ItemClick(agent);
        }
    }

    /**
     * Has a single abstract method, so a lambda can be passed to setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void ItemClick(Agent agent);
    }
}
