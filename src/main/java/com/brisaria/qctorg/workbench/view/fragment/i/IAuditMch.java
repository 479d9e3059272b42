/*
 * A view contract extending IBase that supplies paging and filter values through getters, and
 * takes back either a ListData of Audit or a failure call with no argument.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.Audit;

public interface IAuditMch extends IBase{
    int getPageNo();

    int getPageSize();

    void getAuditMchListSuccess(ListData<Audit> listData);

    void getAuditMchFail();

    String getVal();

    String getAuditStatus();
}
