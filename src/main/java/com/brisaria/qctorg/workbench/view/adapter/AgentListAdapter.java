/*
 * Adapts a list of agents to a dropdown, showing each agent's name in one row per entry, with row
 * views reused when possible.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.mine.model.bean.Agent;

import java.util.List;

/**
 * 代理商下拉列表
 */
public class AgentListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and must be non-null, since getCount calls size on it.
     */
    private List<Agent> agents;

    public AgentListAdapter(Context context, List<Agent> agents) {
        this.context = context;
        this.agents = agents;
    }

    @Override
    public int getCount() {
        return agents.size();
    }

    @Override
    public Object getItem(int position) {
        return agents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; a reused row just gets its name text
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_agent_list, parent, false);
        }
        TextView name = convertView.findViewById(R.id.item_agent_list_name);
        name.setText(agents.get(position).getAgentName());
        return convertView;
    }
}
