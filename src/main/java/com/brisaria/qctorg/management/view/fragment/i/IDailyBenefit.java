/*
 * View contract for a screen that loads a paged list of Agency records and submits a daily change.
 * Its callbacks report the success or failure of each request, and its getters supply the filters,
 * paging and operation message.
 */
package com.brisaria.qctorg.management.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.Agency;

public interface IDailyBenefit extends IBase {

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
