/*
 * A view contract extending IBase. It repeats the IWorkHead date range and stat callbacks and adds
 * notice, banner and benefit total callbacks, plus compare flag and notice type getters.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.management.model.bean.BenefitTotal;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.workbench.model.bean.ShareText;
import com.brisaria.qctorg.workbench.model.bean.WorkbenchHeadDate;

import java.util.List;

public interface IWorkbench extends IBase {
    void getStatDateSuccess(WorkbenchHeadDate date);

    void getStatDateFail();

    String getBeginTime();

    String getEndTime();

    /**
     * The notice list comes from the mine module and the benefit total from the management module,
     * so this contract depends on beans from both packages.
     */
    void getNoticeSuccess(List<Notice> data);

    void getNoticeFail();

    void getBannerSuccess(List<ShareText> data);

    void getBannerFail();

    void getBenefitTotalSuccess(BenefitTotal date);

    void getBenefitTotalFail();

    /**
     * Both of these getters return String values.
     */
    String getCompareFlag();

    String getNoticeType();
}
