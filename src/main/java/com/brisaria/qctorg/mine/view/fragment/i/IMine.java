/*
 * Contract between a mine-screen view and whatever drives it: the view supplies paging numbers,
 * notice filters, the typed code and the new password, and is told through paired success and
 * failure callbacks how notice, share, code and password requests ended.
 */
package com.brisaria.qctorg.mine.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.mine.model.bean.Share;

/**
 * @des 我的功能接口
 */
public interface IMine extends IBase {
    int getPageNo();

    int getPageSize();

    void getNoticeSuccess(ListData<Notice> data);

    void getNoticeFail();

    void getShareSuccess(Share share);

    void getShareFail();

    void getCodeSuccess();

    void getCodeFail();

    void amendPwdSuccess();

    void amendPwdFail();

    //获取通知类型
    String getNoticeType();

    //获取通知标签
    String getNoticeLabel();

    //获取验证码
    String getInputCode();

    //获取新密码
    String getNewPwd();
}
