/*
 * Fetches one notice by the id the view supplies and hands back either the notice or a failure.
 * The constructor keeps the view and creates its own NoticeLoader. Each getNotice call subscribes
 * once and ends in exactly one of getNoticeSuccess, showFail or getNoticeFail. No loading
 * indicator is shown here, so there is no showLoad and dissLoad pair to keep balanced.
 */
package com.brisaria.qctorg.mine.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.mine.model.loader.NoticeLoader;
import com.brisaria.qctorg.mine.view.activity.i.IMassageDetail;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class NoticeDetailPresenter {

    private IMassageDetail iMassageDetail;
    private NoticeLoader noticeLoader;

    public NoticeDetailPresenter(IMassageDetail iMassageDetail) {
        this.iMassageDetail = iMassageDetail;
        noticeLoader = new NoticeLoader();
    }

    public void getNotice() {
        // The id is read when getNotice is called, so the view must hold the wanted id beforehand;
        // a later change needs another call.
        noticeLoader.GetNoticeDetail(iMassageDetail.getNoticeId())
                .subscribe(new Consumer<Notice>() {
                    @Override
                    public void accept(Notice notice) throws Exception {
                        iMassageDetail.getNoticeSuccess(notice);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Fault is tested first, so its own message reaches the user. The two
                        // network types show a fixed network-error text. Anything else is sent to
                        // Bugly as a caught exception and then ends in getNoticeFail.
                        if (throwable instanceof Fault) {
                            iMassageDetail.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iMassageDetail.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            iMassageDetail.getNoticeFail();
                        }
                    }
                });
    }
}
