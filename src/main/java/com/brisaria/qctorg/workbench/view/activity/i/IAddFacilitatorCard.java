/*
 * Declares the screen side of adding a facilitator bank card. Getters supply a request map, the
 * card number, and a url and file type for an upload. Paired success and fail methods receive bank
 * lists, card BIN data, the add result and the upload response.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;

import java.util.List;
import java.util.Map;

/**
 * AddFacilitatorCardActivity的接口回调
 */
public interface IAddFacilitatorCard extends IBase {
    /**
     * 获取添加服务商银行卡参数
     *
     * @return Map<String, String>
     */
    Map<String, String> getMap();

    /**
     * 银行卡卡号
     */
    String getCardNo();

    void getBankSuccess(List<Bank> bankList);

    void getBankFail();

    void getCardBinSuccess(CardBin cardBin);

    void getCardBinFaul();

    void addFacilitatorSuccess();

    void addFacilitatorFail();

    String getUrl();

    String getFileType();

    void upLoadSuccess(BaseResponse<String> baseEntity);

    void upLoadFail();
}
