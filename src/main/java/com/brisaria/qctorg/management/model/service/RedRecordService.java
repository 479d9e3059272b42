/*
 * Callback contract extending IBase. Its getters supply paging and time bounds for a red-record
 * query, and two callbacks receive the outcome.
 */
package com.brisaria.qctorg.management.model.service;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;

public interface RedRecordService extends IBase {

    public int getPageNo();

    public int getPageSize();

    public String getcreTime();

    public String getupdTime();

    public void getRedListSuccess(ListData<RedMoneyNumber> redCollectionRecord);

    public void getTradeListFail();
}
