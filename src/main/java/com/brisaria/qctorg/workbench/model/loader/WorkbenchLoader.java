/*
 * Wraps WorkbenchService calls for dashboard statistics, banners, notices and an OCR token in the
 * same pipeline the terminal loader uses: observe, a DataLoad map, then an AutoLoginLoad retry.
 * The service proxy is fetched once in the constructor and shared by all four methods.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.workbench.model.bean.ShareText;
import com.brisaria.qctorg.workbench.model.bean.WorkbenchHeadDate;
import com.brisaria.qctorg.workbench.model.service.WorkbenchService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class WorkbenchLoader extends ObjectLoader {
    private WorkbenchService workbenchService;

    public WorkbenchLoader() {
        workbenchService = EncryptRetrofitServiceManager.getInstance().create(WorkbenchService.class);
    }

    /**
     * 首页数据
     */
    public Observable<WorkbenchHeadDate> getStatDate(String beginTime, String endTime, String compareFlag) {
        return observe(workbenchService.getStatDate(beginTime, endTime, compareFlag))
                .map(new DataLoad<WorkbenchHeadDate>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 工作台横幅
     */
    public Observable<List<ShareText>> workBanner() {
        // Passes the fixed value "2", where the other calls in this loader pass "1".
        return observe(workbenchService.workBanner("2"))
                .map(new DataLoad<List<ShareText>>())
                .retryWhen(new AutoLoginLoad());
    }

    public Observable<List<Notice>> WorkLable(String noticeType) {
        // Here DataLoad is mapped onto the service observable before it is handed to observe, the
        // reverse of the other methods, so whatever observe adds wraps an already mapped stream;
        // retryWhen still comes last and resubscribes both.
        return observe(workbenchService.WorkLable("1", noticeType)
                .map(new DataLoad<List<Notice>>()))
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取ocr accessToken
     */
    public Observable<String> getOcrKey() {
        return observe(workbenchService.getOcrKey("1"))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }
}
