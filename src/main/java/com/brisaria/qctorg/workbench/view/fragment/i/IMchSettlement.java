/*
 * A view contract extending IBase. It supplies the merchant number, card number, an object map and
 * upload details through getters. Void callbacks take back card BIN, settlement, bank list, OCR
 * and upload outcomes, and each result has its own fail method with no argument.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.OCRBank;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.Settlement;

import java.util.List;
import java.util.Map;

public interface IMchSettlement extends IBase{
    String getMchNo();

    String getCardNo();

    void getCardBinSuccess(CardBin cardBin);

    void getCardBinFaul();

    void getMchSettlementSuccess(Settlement data);

    void getMchSettlementFail();

    /**
     * The map's values are typed as Object, so the contract does not fix which value types the map
     * holds.
     */
    Map<String, Object> getMap();

    void editSettlementSuccess();

    void editSettlementFail();

    void getBankSuccess(List<Bank> data);

    void getBankFail();

    void bankOcrFail();

    /**
     * A successful OCR delivers an OCRBank bean, while its failure counterpart takes no argument.
     */
    void bankOcrSuccess(OCRBank head);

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
