package com.brisaria.qctorg.management.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.management.model.bean.EventRecordEntity;
import com.brisaria.qctorg.management.model.bean.EventRecordParam;
import com.brisaria.qctorg.management.model.service.EventService;

import io.reactivex.rxjava3.core.Observable;

public class EventLoader extends ObjectLoader {
    private EventService eventService = EncryptRetrofitServiceManager.getInstance().create(EventService.class);


    /**
     * Raw Observable: DataLoad emits the untyped data, so callers see Object and must cast.
     * eventId is boxed, so a null reaches the service call unchanged.
     */
    public Observable getSign(Integer eventId) {
        return observe(eventService.getSign("1",eventId))
                .map(new DataLoad())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取活动详情
     */
    public Observable<EventRecordEntity> getEvent() {
        return observe(eventService.getEvent("1"))
                .map(new DataLoad<EventRecordEntity>())
                .retryWhen(new AutoLoginLoad());
    }


    /**
     * 活动记录查询
     *
     * @param pageNo
     * @param pageSize
     * @param creTime
     * @param updTime
     * @return
     */

    public Observable<ListData<EventRecordParam>> getEventRecord(int pageNo, int pageSize, String creTime, String updTime) {
        // creTime and updTime are forwarded as given, after pageNo and pageSize.
        return observe(eventService.getEventRecord("1",pageNo, pageSize, creTime, updTime))
                .map(new DataLoad<ListData<EventRecordParam>>())
                .retryWhen(new AutoLoginLoad());
    }
}
