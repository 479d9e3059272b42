/*
 * A view contract extending IBase. It supplies a merchant number and a set of rate, cap, fee and
 * flag values through getters, and takes back results through success and fail pairs for setting
 * the rate, reading a Rate and reading a Merchant.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Merchant;
import com.brisaria.qctorg.workbench.model.bean.Rate;

public interface IMchSetRate extends IBase{
    String getMchNo();

    void setRateSuccess();

    void setRateFail();

    void getRateSuccess(Rate rate);

    void getRateFail();

    /**
     * Every rate, cap, fee and flag getter in this contract returns a String, not a numeric type.
     */
    String getOlpayT1Rate();

    String getOlpayD0Rate();

    String getDebitT1Rate();

    String getDebitT1Cap();

    String getDebitD0Rate();

    String getCreditT1Rate();

    String getCreditD0Rate();

    String getCreditD0Fee();

    String getD0Flag();

    void getMchInfoRateSuccess(Merchant merchant);

    void getMchInfoRateFail();
}
