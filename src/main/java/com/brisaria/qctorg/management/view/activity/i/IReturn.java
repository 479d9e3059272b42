/*
 * Contract for a paged returns screen: the implementer supplies page, page size, a begin and end
 * time and the value from getVal, and receives an Earning summary and pages of SubEarnimg entries,
 * each with a failure callback.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.Earning;
import com.brisaria.qctorg.management.model.bean.SubEarnimg;

public interface IReturn extends IBase {
    int getPage();

    int getPageSize();

    String getBeginTime();

    String getEndTime();

    void getReturnSuccess(Earning data);

    void getReturnFail();

    String getVal();

    void getSubReturnSuccess(ListData<SubEarnimg> data);

    void getSubReturnFail();
}
