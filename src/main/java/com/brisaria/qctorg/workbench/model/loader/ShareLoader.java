/*
 * Fetches two kinds of share link. Both methods send the fixed string "1" to ShareService and
 * return a Share after DataLoad mapping and AutoLoginLoad retries.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.workbench.model.bean.Share;
import com.brisaria.qctorg.workbench.model.service.ShareService;

import io.reactivex.rxjava3.core.Observable;

public class ShareLoader extends ObjectLoader {
    private ShareService shareService = EncryptRetrofitServiceManager.getInstance().create(ShareService.class);

    //获取分享链接
    public Observable<Share> getShareUrl(){
        return observe(shareService.getShareUrl("1"))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    /**
     * Same chain as getShareUrl but calls a separate service method; both results use the Share
     * type.
     */
    public Observable<Share> getShareAgentUrl(){
        return observe(shareService.getShareAgentUrl("1"))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
}
