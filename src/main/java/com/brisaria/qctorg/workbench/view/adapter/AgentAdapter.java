/*
 * Binds each AgentData record to an item_agent_data row showing agent name, trade count, trade
 * total scaled down by 10000, and activation count.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.workbench.model.bean.AgentData;

import java.math.BigDecimal;

public class AgentAdapter extends ListBaseAdapter<AgentData> {

    public AgentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_agent_data;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView agentName = holder.getView(R.id.agent_tab_name);
        TextView agentNum = holder.getView(R.id.agent_tab_num);
        TextView agentTotalAmount = holder.getView(R.id.agent_tab_amount);
        TextView activeCount = holder.getView(R.id.agnet_tab_activity);

        AgentData agentData = getDataList().get(position);

        agentName.setText(agentData.getAgentName());
        agentNum.setText(agentData.getTradeTotalCount());

        // The total is divided by 10000 and then truncated, not rounded, to two decimals: 123456
        // becomes 12.3456 and shows as "12.34".
        double i = agentData.getTradeTotalAmount()/10000.0;
        agentTotalAmount.setText(BigDecimal.valueOf(i).setScale(2,BigDecimal.ROUND_DOWN).toString());

        // Appending an empty string turns the activation number into text for setText.
        activeCount.setText(agentData.getActivateNum()+"");

    }
}
