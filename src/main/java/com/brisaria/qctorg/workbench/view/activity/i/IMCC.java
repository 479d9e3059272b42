/*
 * Supplies first- and second-level MCC codes and receives MCC lists from two queries, getAllMCC
 * and getMCC, each reported with its own success and failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.MCC;

import java.util.List;

/**
 * MCCActivity的接口回调
 */
public interface IMCC extends IBase {
    /**
     * 获取一级MCC码参数
     *
     * @return 一级MCC码
     */
    String getMccCls();

    /**
     * 获取二级MCC码参数
     *
     * @return 二级MCC码
     */
    String getMccBizCls();

    void getAllMCCSuccess(List<MCC> mccList);

    void getAllMCCFail();

    void getMCCSuccess(List<MCC> mccList);

    void getMCCFail();
}
