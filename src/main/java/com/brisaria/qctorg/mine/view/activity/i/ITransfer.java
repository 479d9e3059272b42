/*
 * Supplies start SN, end SN and destination user id for a transfer, and receives its success or
 * failure.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface ITransfer extends IBase {
    void transferSuccess();

    void transferFail();

    String getStartSn();

    String getEndSn();

    String getDestinationUserId();
}
