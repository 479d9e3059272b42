/*
 * Contract for editing settlement details: it supplies a card number, file type, url and a String
 * map as inputs, and receives the results of bank list, card bin, code, upload and edit requests,
 * each as its own success or fail callback.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;

import java.util.List;
import java.util.Map;

public interface IEditSettle extends IBase {
    void getBankSuccess(List<Bank> bankList);

    void getBankFail();

    void getCardBinSuccess(CardBin cardBin);

    void getCardBinFaul();

    void getCodeSuccess();

    void getCodeFail();

    String getCardNo();

    void upLoadSuccess(BaseResponse<String> data);

    void upLoadFail();

    String getFileType();

    String getUrl();

    void editSettleSuccess();

    void editSettleFail();

    Map<String, String> getMap();
}
