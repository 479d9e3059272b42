/*
 * A view contract extending IBase. It supplies number, model, step, token, card number, JSON and
 * upload details through getters. It takes back settlement info, card BIN, bank list, audit, bank
 * OCR and upload outcomes through void success and fail pairs.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.OCRBank;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;

import java.util.List;

public interface ISettlement extends IBase {
    String getNo();

    String getModel();

    int getStep();

    String getToken();

    void getSettlementSuccess(UnfinishedInfo unfinishedInfo);

    void getSettlementFail();

    String getCardNo();

    void getCardBinSuccess(CardBin cardBin);

    void getCardBinFaul();

    void getBankSuccess(List<Bank> data);

    void getBankFail();

    String getMchInJson();

    /**
     * The audit success callback gets a String, while its fail counterpart takes no argument.
     */
    void auditSettlementSuccess(String s);

    void auditSettlementFail();

    void bankOcrSuccess(OCRBank head);

    void bankOcrFail();

    /**
     * The four getters from here to getFileType supply upload inputs, and upLoadSuccess or
     * upLoadFail answers them.
     */
    String getUrl();

    String getUtk();

    String getFileId();

    String getFileType();

    void upLoadSuccess(BaseResponse<String> msg);

    void upLoadFail();
}
