/*
 * Loads online customer-service information as an Observable<String> through one
 * OnlineCustmService proxy created when the loader is built.
 */
package com.brisaria.qctorg.mine.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.mine.model.service.OnlineCustmService;

import io.reactivex.rxjava3.core.Observable;

/**
 * 在线客服相关服务，包含具体api的操作以及对服务端返回数据的简单的业务处理，对于java侧是以rx的形式返回给调用处。
 */

public class OnlineCustmLoader extends ObjectLoader {


    private OnlineCustmService onlineCustmService;

    public OnlineCustmLoader() {
        onlineCustmService = EncryptRetrofitServiceManager.getInstance().create(OnlineCustmService.class);
    }

    /**
     * 获取在线客服信息
     *
     * @return
     */
    public Observable<String> onlineCustm() {
        // The service call gets the literal "1"; DataLoad maps the response to a String, and
        // AutoLoginLoad decides retries through retryWhen.
        return observe(onlineCustmService.onlineCustm("1")).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

}
