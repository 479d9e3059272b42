/*
 * Contract for a paged earnings screen: the implementer supplies page, page size, a begin and end
 * time and the value from getVal, and receives an Earning summary and pages of SubEarnimg entries,
 * each with its own failure callback.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.Earning;
import com.brisaria.qctorg.management.model.bean.SubEarnimg;

public interface IBenefit extends IBase {

    int getPage();

    int getPageSize();

    String getBeginTime();

    String getEndTime();

    void getBenefitSuccess(Earning data);

    void getBenefitFail();

    String getVal();

    void getSubBenefitSuccess(ListData<SubEarnimg> data);

    void getSubBenefitFail();
}
