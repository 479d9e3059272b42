/*
 * Fetches the home banner through HomeService as an Observable. The payload is unwrapped with
 * DataLoad, and errors are routed to AutoLoginLoad through retryWhen.
 */
package com.brisaria.qctorg.management.model.loader;

import com.brisaria.qctorg.common.bean.Img;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.management.model.service.HomeService;

import io.reactivex.rxjava3.core.Observable;

public class HomeLoader extends ObjectLoader {

    private HomeService mHomeService = EncryptRetrofitServiceManager.getInstance().create(HomeService.class);

    /**
     * 首页广告详情
     *
     * @return
     */
    public Observable<Img> homeBanner() {
        // Yields a single Img payload; the fixed string "1" is the only argument sent.
        return observe(mHomeService.homeBanner("1"))
                .map(new DataLoad<Img>())
                .retryWhen(new AutoLoginLoad());
    }

}
