/*
 * Contract for a terminal list screen. Its getters supply the current filter, sort, paging, device
 * and reward inputs. Paired success and fail callbacks receive the results of the terminal list,
 * policy list, policy modify, reward set and reward get operations, and only the list, policy list
 * and reward get successes carry data.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.Policy;
import com.brisaria.qctorg.workbench.model.bean.Terminal;

import java.util.List;

public interface ITerminal extends IBase {
    String getVal();
    String getPolicyNo();
    String getDeviceSn();
    int getDeviceId();
    String getRewardAmount();
    String getActivateStatus();
    void getTerminalListFail();
    void getTerminalListSuccess(ListData<Terminal> data);
    void getPolicyListFail();
    void getPolicyListSuccess(List<Policy> data);
    void modifyPolicySuccess();
    void modifyPolicyFail();
    void setRewardSuccess();
    void setRewardFail();
    void getRewardSuccess(Policy policy);
    void getRewardFail();
    String getOrderSort();
    String getFindType();
    String getBeginTime();
    String getEndTime();
    int getPageSize();
    int getPageNo();
}
