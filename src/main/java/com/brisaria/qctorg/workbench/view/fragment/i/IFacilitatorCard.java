/*
 * A view contract extending IBase. Its getters supply a card number, file type and URL, and void
 * callbacks take back card BIN, bank list and upload results.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;

import java.util.List;

public interface IFacilitatorCard extends IBase{
    String getCardNo();

    void getCardBinSuccess(CardBin cardBin);

    void getBankSuccess(List<Bank> data);

    void getCardBinFaul();

    void getBankFail();

    String getFileType();

    String getUrl();

    /**
     * The upload result comes wrapped in a BaseResponse of String, so the implementer reads the
     * payload out of that wrapper.
     */
    void upLoadSuccess(BaseResponse<String> msg);

    void upLoadFail();
}
