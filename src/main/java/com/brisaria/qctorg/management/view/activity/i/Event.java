/*
 * Contract for a paged event-record screen: the implementer supplies page number, page size and a
 * start and end date, and receives the event summary, a page of records, and the success or
 * failure of a sign action.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.EventRecordEntity;
import com.brisaria.qctorg.management.model.bean.EventRecordParam;

public interface Event extends IBase {
    int getPageNo();

    int getPageSize();

    String getStartDate();

    String getEndDate();

    void getEventSuccess(EventRecordEntity data);

    void getEventRecordSuccess(ListData<EventRecordParam> data);

    void getSignSuccess();

    void getSignFail();

}
