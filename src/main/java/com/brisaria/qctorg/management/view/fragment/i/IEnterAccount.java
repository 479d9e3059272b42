/*
 * View contract for a paged list of EnterAccount records and a separate total delivered as a
 * string. The getters supply the account type, page, page size and withdraw date for the query.
 */
package com.brisaria.qctorg.management.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.EnterAccount;

public interface IEnterAccount extends IBase {

  void getEnterAccountSuccess(ListData<EnterAccount> enterAccountListData);

  void getEnterAccountFail();

  void getEnterAccountTotalSuccess(String total);

  void getEnterAccountTotalFail();

  String getAccountType();

  int getPage();

  int getPageSize();

  String getWithdrawDate();
}
