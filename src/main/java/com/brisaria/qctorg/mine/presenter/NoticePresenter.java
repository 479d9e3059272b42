/*
 * Requests one page of notices filtered by label and type, and passes the resulting ListData or a
 * failure back to the view. getNotice pulls the page number, page size, label and type from the
 * view at the moment it is called. Paging is therefore driven by the view changing those values
 * and calling again. Each request ends in exactly one of getNoticeSuccess, showFail or
 * getNoticeFail.
 */
package com.brisaria.qctorg.mine.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.mine.model.loader.NoticeLoader;
import com.brisaria.qctorg.mine.view.activity.i.IMassage;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class NoticePresenter {

    private IMassage iMassage;
    private NoticeLoader noticeLoader;

    public NoticePresenter(IMassage iMassage) {
        this.iMassage = iMassage;
        noticeLoader = new NoticeLoader();
    }

    public void getNotice() {
        // The four values are passed in the order page number, page size, label, type, and must
        // match the parameter order of GetNoticeList.
        noticeLoader.GetNoticeList(iMassage.getPageNo(), iMassage.getPageSize(), iMassage.getNoticeLabel(),iMassage.getNoticeType())
                .subscribe(new Consumer<ListData<Notice>>() {
                    @Override
                    public void accept(ListData<Notice> noticeListData) throws Exception {
                        iMassage.getNoticeSuccess(noticeListData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A Fault's message is shown unchanged. HTTP status errors and socket
                        // timeouts show the fixed network-error text. Any other throwable is
                        // reported to Bugly before getNoticeFail, so it is recorded even though
                        // this class shows no message for it.
                        if (throwable instanceof Fault) {
                            iMassage.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iMassage.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            iMassage.getNoticeFail();
                        }
                    }
                });
    }
}
