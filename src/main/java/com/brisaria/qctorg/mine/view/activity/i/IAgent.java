/*
 * Callback contract for an agent lookup: success delivers a List of Agent, failure passes nothing.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.mine.model.bean.Agent;

import java.util.List;

public interface IAgent extends IBase {
    void getAgentSuccess(List<Agent> data);

    void getAgentFail();
}
