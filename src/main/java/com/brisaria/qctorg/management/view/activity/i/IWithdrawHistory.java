/*
 * Contract between the withdrawal history screen and its presenter: the view supplies paging, an
 * optional date filter and the chosen record's id and account type, and receives the wallet, the
 * total, list pages and re-withdraw results.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.Wallet;
import com.brisaria.qctorg.management.model.bean.Withdraw;

public interface IWithdrawHistory extends IBase {
    /**
     * WithdrawHistoryActivity returns the next page to fetch here, one more than the last page
     * received.
     */
    int getPage();

    int getPageSize();

    String getWithdrawDate();

    String getWithdrawId();

    String getAccountType();

    void getWalletSuccess(Wallet data);

    void getWalletFail();

    /**
     * The total arrives as a string and is formatted by the view.
     */
    void getWithdrawTotalSuccess(String data);

    void getWithdrawTotalFail();

    void getWithdrawListSuccess(ListData<Withdraw> data);

    void getWithdrawListFail();

    void reWithdrawSuccess();

    void reWithdrawFail();
}
