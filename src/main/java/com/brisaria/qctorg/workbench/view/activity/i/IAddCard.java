package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.CardUser;

/**
 * AddCardActivity的接口回调
 */
public interface IAddCard extends IBase {
    /**
     * 获取银行卡号
     *
     * @return 银行卡号
     */
    String getBankCardNo();

    /**
     * 获取验证码编号
     *
     * @return 验证码编号
     */
    String getNoteCode();

    /**
     * 获取用户电话
     *
     * @return 用户电话
     */
    String getUserMobile();

    /**
     * 获取商户号
     *
     * @return 商户号
     */
    String getMchNo();

    /**
     * 获取卡BIN成功
     *
     * @param cardBin 卡BIN信息
     */
    void getCardBinSuccess(CardBin cardBin);

    /**
     * 获取卡BIN失败
     */
    void getCardBinFaul();

    /**
     * 获取银行卡持卡人信息成功
     *
     * @param cardUser 持卡人信息
     */
    void getCardInfoSuccess(CardUser cardUser);

    /**
     * 获取银行卡持卡人信息失败
     */
    void getCardInfoFail();

    /**
     * 获取短信验证码成功
     */
    void getAddCardCodeSuccess();

    /**
     * 获取短信验证码失败
     */
    void getAddCardCodeFail();

    /**
     * 添加银行卡成功
     */
    void addCardSuccess();

    /**
     * 添加银行卡失败
     */
    void addCardFail();

}
