/*
 * Supplies a single mch number and receives the matching Merchant record or a no-argument failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Merchant;

/**
 * MerchantInfoActivity的接口回调
 */

public interface IMerchantInfo extends IBase {
    /**
     * 获取商户号
     *
     * @return 商户号
     */
    String getMchNo();

    void getMerchantInfoSuccess(Merchant merchant);

    void getMerchantInfoFail();
}
