/*
 * Fetches notices as RxJava Observables: a paged list, and a single notice's detail by id. Unlike
 * the other loaders, map(new DataLoad<>()) is applied to the service call before observe wraps it,
 * and retryWhen with AutoLoginLoad is attached last.
 */
package com.brisaria.qctorg.mine.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.mine.model.service.NoticeService;

import io.reactivex.rxjava3.core.Observable;

/**
 * 公告信息服务，包含具体api的操作以及对服务端返回数据的简单的业务处理，对于java侧是以rx的形式返回给调用处。
 */

public class NoticeLoader extends ObjectLoader {


    private NoticeService noticeService;

    public NoticeLoader() {
        noticeService = EncryptRetrofitServiceManager.getInstance().create(NoticeService.class);
    }

    /**
     * 分页获取系统公告列表
     *
     * @param pageNo
     * @param pageSize
     * @param noticeLabel
     * @param noticeType
     * @return
     */
    public Observable<ListData<Notice>> GetNoticeList(int pageNo, int pageSize, String noticeLabel,String noticeType) {
        // The service receives "1", pageNo, pageSize, then noticeType ahead of noticeLabel, the
        // reverse of this method's own parameter order; keep both orders in step when changing
        // either signature.
        return observe(noticeService.GetNoticeList("1", pageNo, pageSize,noticeType,noticeLabel)
                .map(new DataLoad<>()))
                .retryWhen(new AutoLoginLoad());

    }
    /**
     * 获取系统公告详情
     *
     * @param noticeId
     * @return
     */
    public Observable<Notice> GetNoticeDetail(int noticeId) {
        return observe(noticeService.GetNoticeDetail("1", noticeId)
                .map(new DataLoad<>()))
                .retryWhen(new AutoLoginLoad());

    }
}
