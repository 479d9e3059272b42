/*
 * Reads and changes settlement information as RxJava Observables. getSettle returns a Facilitator
 * from the workbench beans, getSettleCode requests a code, and editSettle and perfectSettle send a
 * caller-built map of String fields. Each call goes through observe, DataLoad mapping and an
 * AutoLoginLoad retry handler.
 */
package com.brisaria.qctorg.mine.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.mine.model.service.SettleService;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * 结算信息相关服务，包含具体api的操作以及对服务端返回数据的简单的业务处理，对于java侧是以rx的形式返回给调用处。
 */

public class SettleLoader extends ObjectLoader {


    private SettleService settleService;

    public SettleLoader() {
        settleService = EncryptRetrofitServiceManager.getInstance().create(SettleService.class);
    }

    /**
     * 获取结算信息
     *
     * @return
     */
    public Observable<Facilitator> getSettle() {

        return observe(settleService.getSettle("1")).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取结算信息短信验证码
     *
     * @return
     */
    public Observable<String> getSettleCode() {

        return observe(settleService.getSettleCode("1")).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 编辑结算信息
     *
     * @return
     */
    public Observable<String> editSettle(Map<String, String> map) {

        // The map goes to the service as given, without the literal "1" that the two read calls
        // pass, so the caller must put in every field the request needs.
        return observe(settleService.editSettle(map)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 完善结算信息
     *
     * @return
     */
    public Observable<String> perfectSettle(Map<String, String> map) {

        return observe(settleService.perfectSettle(map)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }
}
