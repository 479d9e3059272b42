/*
 * Supplies page number, page size and a run-off status string, and receives one ListData page of
 * MchTotal entries or a failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.MchTotal;

/**
 * MchTotalActivity的接口回调
 */

public interface IMchTotal extends IBase {
    int getPageNo();

    int getPageSize();

    /**
     * 获取待审核商户列表参数
     *
     * @return 待审核状态
     */
    String getRunOffStatus();

    void getMchTotalSuccess(ListData<MchTotal> mchTotalList);

    void getMchTotalFail();
}
