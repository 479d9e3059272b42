/*
 * Wraps RedService queries for red-envelope collection records and reward wallets as Observables,
 * each unwrapped by DataLoad and retried through AutoLoginLoad. The two paged queries send only
 * pageNo and pageSize. The single-wallet and helper-wallet queries lead with the fixed string "1".
 */
package com.brisaria.qctorg.management.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.management.model.bean.RedCollectionRecordForm;
import com.brisaria.qctorg.management.model.bean.RedHelper;
import com.brisaria.qctorg.management.model.service.RedService;

import io.reactivex.rxjava3.core.Observable;

public class RedLoader extends ObjectLoader {

    private RedService redService = EncryptRetrofitServiceManager.getInstance().create(RedService.class);

    /**
     * 红包领取查询
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<ListData<RedCollectionRecordForm>> getRedList(int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged, with no bounds check here.
        return observe(redService.getRedList(pageNo, pageSize))
                .map(new DataLoad<ListData<RedCollectionRecordForm>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 非发展奖励查询
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<ListData<RedHelper>> queryListWallet(int pageNo, int pageSize) {
        return observe(redService.queryListWallet(pageNo, pageSize))
                .map(new DataLoad<ListData<RedHelper>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 发展奖励查询
     * @return
     */
    public Observable<RedHelper> queryOneWallet() {
        // Returns one RedHelper, the same type that queryListWallet pages.
        return observe(redService.queryOneWallet("1"))
                .map(new DataLoad<RedHelper>())
                .retryWhen(new AutoLoginLoad());
    }


    /**
     * 活动助手钱包查询
     *
     * @param userCode
     * @return
     */
    public Observable queryHelperWallet(String userCode) {
        // Returns a raw Observable with an untyped DataLoad, so subscribers get an Object and must
        // cast it to whatever the service returns. userCode is forwarded as given.
        return observe(redService.queryHelperWallet("1", userCode))
                .map(new DataLoad())
                .retryWhen(new AutoLoginLoad());
    }

}
