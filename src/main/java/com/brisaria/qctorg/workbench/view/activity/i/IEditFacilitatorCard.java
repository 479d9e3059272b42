/*
 * Mirrors the add-card contract for editing a facilitator's bank card. A parameter map, card
 * number, url and file type go out. Bank lists, card BIN data, upload responses and the edit
 * result come back through success and fail pairs.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;

import java.util.List;
import java.util.Map;

/**
 * EditFacilitatorCardActivity的接口回调
 */

public interface IEditFacilitatorCard extends IBase{
    /**
     * 编辑服务商银行卡参数
     * @return Map<String, String>
     */
    Map<String, String> getMap();

    /**
     * 获取银行卡卡号
     * @return 银行卡卡号
     */
    String getCardNo();

    void getBankSuccess(List<Bank> bankList);
    void getBankFail();
    void getCardBinSuccess(CardBin cardBin);
    void getCardBinFaul();
    void editFacilitatorSuccess();
    void editFacilitatorFail();

    String getUrl();

    String getFileType();

    void upLoadSuccess(BaseResponse<String> baseEntity);

    void upLoadFail();
}
