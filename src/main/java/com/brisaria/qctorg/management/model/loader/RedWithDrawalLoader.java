/*
 * Groups three RedWithDrawalService calls, each of which sends the fixed string "1" first. They
 * fetch the withdrawable amount, submit a withdrawal, and fetch the recommended service provider's
 * details. All three are unwrapped by DataLoad and retried through AutoLoginLoad.
 */
package com.brisaria.qctorg.management.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;
import com.brisaria.qctorg.management.model.service.RedWithDrawalService;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

import io.reactivex.rxjava3.core.Observable;

public class RedWithDrawalLoader extends ObjectLoader {

    private RedWithDrawalService redWithDrawalService = EncryptRetrofitServiceManager.getInstance().create(RedWithDrawalService.class);
    /**
     * 提现金额
     * @return
     */
    public Observable<RedMoneyNumber> getWithdrawals() {
        return observe(redWithDrawalService.getWithdrawals("1"))
                .map(new DataLoad<RedMoneyNumber>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 提现
     * @return
     */
    public Observable getdrawals(String money) {
        // money is a String sent as given. The raw Observable and untyped DataLoad leave
        // subscribers with an Object result to cast.
        return observe(redWithDrawalService.getdrawals("1",money))
                .map(new DataLoad())
                .retryWhen(new AutoLoginLoad());
    }
    /**
     * 推荐服务商信息
     * @return
     */
    public Observable<Facilitator> getSettlement() {
        // Yields a Facilitator from the workbench bean package rather than a management bean.
        return observe(redWithDrawalService.getSettlement("1"))
                .map(new DataLoad<Facilitator>())
                .retryWhen(new AutoLoginLoad());
    }
}
