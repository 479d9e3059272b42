/*
 * Contract for a withdrawal detail screen: the implementer supplies the record's id and account
 * type, and receives the Withdraw detail, a Wallet, and the result of a re-withdraw request.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.management.model.bean.Wallet;
import com.brisaria.qctorg.management.model.bean.Withdraw;

public interface IHistoryDetail extends IBase {

    String getWithdrawId();

    void getHistoryDetailSuccess(Withdraw withdraw);

    void getHistoryDetailFail();

    String getAccountType();

    void getWalletSuccess(Wallet data);

    void getWalletFail();

    void reWithdrawSuccess();

    void reWithdrawFail();

}
