/*
 * Supplies notice type, label and paging values (page number and size), and receives one page of
 * Notice entries wrapped in ListData, or a failure.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.mine.model.bean.Notice;

public interface IMassage extends IBase {

    String getNoticeType();

    String getNoticeLabel();

    void getNoticeSuccess(ListData<Notice> data);

    void getNoticeFail();

    int getPageNo();

    int getPageSize();
}
