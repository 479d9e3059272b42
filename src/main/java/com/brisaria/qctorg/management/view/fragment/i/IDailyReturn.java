/*
 * View contract for a paged Agency list plus a daily update, with the same members as
 * IDailyBenefit. Success and failure callbacks cover both requests, and the getters supply the
 * filters and paging.
 */
package com.brisaria.qctorg.management.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.Agency;

public interface IDailyReturn extends IBase {
  String getOperateMsg();

  void getDailyListSuccess(ListData<Agency> dailyListData);

  void getDailyListFail();

  void setDailySuccess();

  void setDailyFail();

  String getAgentId();

  String getInputVal();

  String getStatus();

  String getDailyType();

  String getDailyStatus();

  int getPageNo();

  int getPageSize();
}
