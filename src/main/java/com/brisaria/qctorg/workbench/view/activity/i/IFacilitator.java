/*
 * Supplies paging as page number and size, plus a name filter, date range and sort order, and
 * receives one ListData page of Facilitator entries or a failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

/**
 * FacilitatorListActivity的接口回调
 */
public interface IFacilitator extends IBase {
    //TODO p层网络请求的参数
    int getPageNo();

    int getPageSize();

    String getFacilitatorName();

    String getStartDate();

    String getEndDate();

    String getOrderSort();

    //TODO modelP层网络返回的结果回调
    void getFacilitatorListSuccess(ListData<Facilitator> facilitatorList);

    void getFacilitatorListFail();
}
