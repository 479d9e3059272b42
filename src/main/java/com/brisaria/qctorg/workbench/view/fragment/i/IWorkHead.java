/*
 * A contract extending IBase that supplies a begin and end time as Strings and takes back a
 * WorkbenchHeadDate or a failure call.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.WorkbenchHeadDate;

public interface IWorkHead extends IBase{
    void getStatDateSuccess(WorkbenchHeadDate date);

    void getStatDateFail();

    String getBeginTime();

    String getEndTime();
}
