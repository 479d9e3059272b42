/*
 * Supplies an int allocation id and receives the matching TransferRecord on success, or a failure
 * call without details.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;

public interface ITransferDetail extends IBase {
   void getTransferDetailSuccess(TransferRecord data);

   void getTransferDetailFail();

   int getAllocationId();
}
