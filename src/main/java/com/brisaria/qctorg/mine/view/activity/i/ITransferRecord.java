/*
 * Supplies an allocation type and paging values to load a page of TransferRecord entries, and an
 * allocation id for a roll back; each request reports through its own success and fail callbacks.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;

public interface ITransferRecord extends IBase {

    void getTransferRecordSuccess(ListData<TransferRecord> data);

    void getTransferRecordFail();

    String getAllocationType();

    int getPageNo();

    int getPageSize();

    void rollBackSuccess();

    void rollBackFail();

    int getAllocationId();

}
