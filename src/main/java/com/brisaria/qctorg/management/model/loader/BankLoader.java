/*
 * Wraps BankService requests for bank lists, card BIN lookup, MCC screening and branch lists as
 * RxJava Observables. Each method builds the service call and passes it through the inherited
 * observe(). It then unwraps the response body and attaches AutoLoginLoad to retryWhen, so every
 * error goes to AutoLoginLoad, which decides whether the whole chain is subscribed again. Every
 * request in this loader sends the fixed string "1" as its first argument.
 */
package com.brisaria.qctorg.management.model.loader;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.common.http.TimeOut;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.model.bean.SubBankParam;
import com.brisaria.qctorg.workbench.model.service.BankService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class BankLoader extends ObjectLoader {

    /**
     * Both service fields come from the same manager and interface. Only getCardBin uses this one;
     * the other methods use bankService.
     */
    private BankService encryptBankService = EncryptRetrofitServiceManager.getInstance().create(BankService.class);
    private BankService bankService = EncryptRetrofitServiceManager.getInstance().create(BankService.class);


    /**
     * 获取银行卡列表
     *
     * @return
     */
    public Observable<List<Bank>> getBankList() {
        return observe(bankService.getBankList("1"))
                .map(new DataLoad<List<Bank>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 卡BIN识别
     *
     * @return
     */
    public Observable<CardBin> getCardBin(String cardNo) {
        // Maps the response by hand rather than through DataLoad, so a missing data field can be
        // replaced here.
        return observe(encryptBankService.getCardBin("1",cardNo))
                .map(new Function<BaseResponse<CardBin>, CardBin>() {
                    @Override
                    public CardBin apply(BaseResponse<CardBin> baseResponse) throws Exception {
                        // A timeout status becomes a TimeOut error carrying the response
                        // description, which then reaches AutoLoginLoad through retryWhen.
                        if (baseResponse.isSuccess() == BaseResponse.TimeOut) {
                            throw new TimeOut(baseResponse.getRespDesc());
                        }
                        if (baseResponse.isSuccess() == BaseResponse.Error) {
                            throw new Fault(baseResponse.getRespCode(), baseResponse.getRespDesc());
                        }
                        // RxJava 3 rejects a null returned from map with a NullPointerException,
                        // so an empty response yields a blank CardBin instead. Statuses other than
                        // TimeOut and Error also end up here.
                        if (baseResponse.getData() == null) {
                            baseResponse.setData(new CardBin());
                        }
                        return baseResponse.getData();
                    }
                }).retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取银行网点列表
     *
     * @param mccScreenName
     * @return
     */
    public Observable<List<SubBankParam>> getMccScreen(String mccScreenName, String bankCode) {
        return observe(bankService.GetMccScreen("1", mccScreenName, bankCode))
                .map(new DataLoad<List<SubBankParam>>())
                .retryWhen(new AutoLoginLoad());
    }



    /**
     * 获取银行网点列表
     *
     * @param bankShortNo
     * @param cityCode
     * @return
     */
    public Observable<List<SubBank>> getSubBankList(String bankShortNo, String cityCode) {
        return observe(bankService.getSubBankList("1", bankShortNo, cityCode))
                .map(new DataLoad<List<SubBank>>())
                .retryWhen(new AutoLoginLoad());
    }

}
