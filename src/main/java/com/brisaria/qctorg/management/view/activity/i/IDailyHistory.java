/*
 * Contract for a paged daily history list filtered by operate type, operate status and sub-agent
 * name; the implementer supplies these and gets back one page of DailyHistory or a failure.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.DailyHistory;

public interface IDailyHistory extends IBase {
    int getPageNo();

    int getPageSize();

    String getOperateType();

    String getOperateStatus();

    String getSubAgentName();

    void getDailyHistoryListSuccess(ListData<DailyHistory> data);

    void getDailyHistoryListFail();
}
