/*
 * Contract for a withdraw screen: the implementer supplies the account type and the amount as
 * strings, and receives a Wallet and the result of the withdraw request.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.management.model.bean.Wallet;

public interface IWithdraw extends IBase {

    void getWalletSuccess(Wallet data);

    void getWalletFail();

    String getAccountType();

    void withdrawSuccess();

    void withdrawFail();

    String getWithdrawAmount();

}
