/*
 * Supplies an int notice id and receives the matching Notice on success, or a failure call.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.mine.model.bean.Notice;

public interface IMassageDetail extends IBase {

    void getNoticeSuccess(Notice notice);

    void getNoticeFail();

    int getNoticeId();
}
