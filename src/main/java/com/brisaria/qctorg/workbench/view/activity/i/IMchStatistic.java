/*
 * Supplies an agent name as the only parameter and receives a list of MchStatistic rows or a
 * no-argument failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.MchStatistic;

import java.util.List;

/**
 * 商户总统计接口回调
 */
public interface IMchStatistic extends IBase {
    //TODO p层网络请求的参数
    String getAgentName();
    //TODO modelP层网络返回的结果回调
    void getMchStatisticSuccess(List<MchStatistic> mchStatisticList);

    void getMchStatisticFail();
}
