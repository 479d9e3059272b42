/*
 * Callbacks for a home screen: a list of Notice entries and a sign banner Img on success, and
 * separate failure notices for notices, the sign banner and a banner.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.Img;
import com.brisaria.qctorg.mine.model.bean.Notice;

import java.util.List;

public interface IHome extends IBase {
    void getNoticeSuccess(List<Notice> data);

    void getNoticeFail();

    void getSignBannerSuccess(Img data);

    void getSignBannerFail();

    void getBannerFail();
}
