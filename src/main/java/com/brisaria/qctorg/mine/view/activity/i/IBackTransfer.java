/*
 * Supplies a start SN, end SN and destination user id for a back transfer, and receives whether it
 * succeeded or failed.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface IBackTransfer extends IBase {
    void backTransferSuccess();

    void backTransferFail();

    String getStartSn();

    String getEndSn();

    String getDestinationUserId();
}
