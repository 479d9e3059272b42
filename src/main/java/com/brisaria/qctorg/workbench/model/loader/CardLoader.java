/*
 * Reads a merchant's payment card, adds one, and requests the SMS code used when adding. Each goes
 * through CardService with DataLoad mapping and AutoLoginLoad retries.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.workbench.model.bean.CardUser;
import com.brisaria.qctorg.workbench.model.service.CardService;

import io.reactivex.rxjava3.core.Observable;

public class CardLoader extends ObjectLoader {
    private CardService cardService = EncryptRetrofitServiceManager.getInstance().create(CardService.class);

    //查询商户缴款卡
    public Observable<CardUser> getMchCardInfo(String mchNo) {
        // Here map and retryWhen are applied to the raw service call before observe, so a retry
        // resubscribes that call and the DataLoad step but nothing that observe adds; addCardCode
        // below uses the opposite order.
        return observe(cardService.getMchCardInfo("1",mchNo).map(new DataLoad<>()).retryWhen(new AutoLoginLoad()));
    }
    //新增商户缴款卡
    public Observable<String> addMchCard(String mchNo, String bankCardNo, String userMobile) {
        return observe(cardService.addMchCard(mchNo,bankCardNo,userMobile)
                .map(new DataLoad<>()).retryWhen(new AutoLoginLoad()));
    }
    //新增缴款卡短信验证
    public Observable<String> addCardCode(String telephone) {
        return observe(cardService.addCardCode("1",telephone))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

}
