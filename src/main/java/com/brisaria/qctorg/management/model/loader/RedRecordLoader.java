/*
 * Loads pages of red-envelope collection records through RedEnvelopeRecordService. The pages are
 * unwrapped with DataLoad, and errors are sent to AutoLoginLoad via retryWhen.
 */
package com.brisaria.qctorg.management.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;
import com.brisaria.qctorg.management.model.service.RedEnvelopeRecordService;

import io.reactivex.rxjava3.core.Observable;

public class RedRecordLoader extends ObjectLoader {

    private RedEnvelopeRecordService redEnvelopeRecordService = EncryptRetrofitServiceManager.getInstance().create(RedEnvelopeRecordService.class);


    /**
     * 实时红包领取
     *
     * @param pageNo
     * @param pageSize
     * @param creTime
     * @param updTime
     * @return
     */
    public Observable<ListData<RedMoneyNumber>> getRedRecordList(int pageNo, int pageSize, String creTime, String updTime) {
        // creTime and updTime are forwarded as the given strings after the fixed "1" and the page
        // pair. No format or ordering check is made here.
        return observe(redEnvelopeRecordService.getRedRecordList("1", pageNo, pageSize, creTime, updTime))
                .map(new DataLoad<ListData<RedMoneyNumber>>())
                .retryWhen(new AutoLoginLoad());
    }

}
