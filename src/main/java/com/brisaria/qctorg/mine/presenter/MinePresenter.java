/*
 * Backs the IMine view with four independent requests: share links, a code for changing the
 * password, the password change itself, and a page of notices. Share and notice loading run with
 * no indicator. The code and password calls run initLoad and showLoad each time before the
 * request, and dissLoad in both outcomes. Every failure is sorted the same way: a Fault shows its
 * server message, an HttpException or SocketTimeoutException shows a fixed network-error text, and
 * any other error is reported to Bugly before the matching fail callback.
 */
package com.brisaria.qctorg.mine.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.mine.model.bean.Share;
import com.brisaria.qctorg.mine.model.loader.MineLoader;
import com.brisaria.qctorg.mine.model.loader.NoticeLoader;
import com.brisaria.qctorg.mine.view.fragment.i.IMine;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class MinePresenter {

    private IMine iMine;
    private MineLoader mineLoader;
    private NoticeLoader noticeLoader;

    /**
     * Unlike the other presenters in this package, the constructor does not call initLoad; getCode
     * and amendPwd do it themselves on each call.
     */
    public MinePresenter(IMine iMine) {
        this.iMine = iMine;
        mineLoader = new MineLoader();
        noticeLoader = new NoticeLoader();
    }

    public void getShare() {
        // The Share result is passed to the view unchanged. There is no loading indicator, so only
        // the success or fail callback marks the end.
        mineLoader.getShare()
                .subscribe(new Consumer<Share>() {
                    @Override
                    public void accept(Share share) throws Exception {
                        iMine.getShareSuccess(share);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iMine.showFail(throwable.getMessage());
                        } else {
                            if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                iMine.showFail("网络错误");
                            } else {
                                CrashReport.postCatchedException(throwable);
                                iMine.getShareFail();
                            }
                        }
                    }
                });
    }

    public void getCode() {
        // initLoad is repeated on every call here and in amendPwd because the constructor never
        // runs it, and it comes before showLoad each time.
        iMine.initLoad();
        iMine.showLoad();
        // The code request takes no input from the view; its String result is ignored and only
        // getCodeSuccess is called.
        mineLoader.GetModifyPwdCode()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String ss) throws Exception {
                        iMine.dissLoad();
                        iMine.getCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iMine.dissLoad();
                        if (throwable instanceof Fault) {
                            iMine.showFail(throwable.getMessage());
                        } else {
                            if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                iMine.showFail("网络错误");
                            } else {
                                CrashReport.postCatchedException(throwable);
                                iMine.getCodeFail();
                            }
                        }
                    }
                });
    }

    public void amendPwd() {
        iMine.initLoad();
        iMine.showLoad();
        // Only the entered code and the new password are read from the view, at the moment the
        // change starts.
        mineLoader.ModifyPwd(
                iMine.getInputCode(),
                iMine.getNewPwd()
        ).subscribe(new Consumer<String>() {
            @Override
            public void accept(String ss) throws Exception {
                iMine.dissLoad();
                iMine.amendPwdSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMine.dissLoad();
                if (throwable instanceof Fault) {
                    iMine.showFail(throwable.getMessage());
                } else {
                    if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        iMine.showFail("网络错误");
                    } else {
                        CrashReport.postCatchedException(throwable);
                        iMine.amendPwdFail();
                    }
                }
            }
        });
    }

    public void getNotice() {
        // The view owns paging: getPageNo and getPageSize are read on each call, so a different
        // page is fetched only if the view returns a different page number.
        noticeLoader.GetNoticeList(
                iMine.getPageNo(),
                iMine.getPageSize(),
                iMine.getNoticeLabel(),
                iMine.getNoticeType()
        ).subscribe(new Consumer<ListData<Notice>>() {
            @Override
            public void accept(ListData<Notice> data) throws Exception {
                // The whole ListData page goes to the view unchanged.
                iMine.getNoticeSuccess(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    iMine.showFail(throwable.getMessage());
                } else {
                    if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        iMine.showFail("网络错误");
                    } else {
                        CrashReport.postCatchedException(throwable);
                        iMine.getNoticeFail();
                    }
                }
            }
        });
    }
}
