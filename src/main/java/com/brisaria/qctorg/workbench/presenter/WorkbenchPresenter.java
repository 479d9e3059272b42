/*
 * Drives the workbench home screen: each public method starts one request through WorkbenchLoader
 * or BenefitLoader and routes the outcome back to the IWorkbench view. Inputs such as the date
 * range, compare flag and notice type are read from the view when the method runs, so the view
 * must hold them before the call. The four display requests share one error scheme. A Fault shows
 * its own message, an HttpException or SocketTimeoutException shows a fixed network-error text,
 * and anything else calls the matching fail callback and is reported to Bugly. getOcrKey differs
 * because it writes to the stored User instead of the view.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.management.model.bean.BenefitTotal;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.workbench.model.bean.ShareText;
import com.brisaria.qctorg.workbench.model.bean.WorkbenchHeadDate;
import com.brisaria.qctorg.workbench.model.loader.WorkbenchLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IWorkbench;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

/**
 * 首页
 */
public class WorkbenchPresenter {

    /**
     * Held for the presenter's lifetime and used inside every success and error callback below.
     */
    private IWorkbench iWorkbench;
    private WorkbenchLoader workbenchLoader;
    private BenefitLoader benefitLoader;

    public WorkbenchPresenter(IWorkbench iWorkbench){
        this.iWorkbench = iWorkbench;
        workbenchLoader = new WorkbenchLoader();
        benefitLoader = new BenefitLoader();
    }

    /**
     * Requests the benefit totals, which need no input from the view.
     */
    public void getBenefitTotal(){
        benefitLoader.getBenefitTotal().subscribe(
            new Consumer<BenefitTotal>() {
                @Override
                public void accept(BenefitTotal benefitTotal) throws Exception {
                    iWorkbench.getBenefitTotalSuccess(benefitTotal);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable instanceof Fault) {
                        iWorkbench.showFail(throwable.getMessage());
                    } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        iWorkbench.showFail("网络错误");
                    } else {
                        // In this branch the exception is reported before getBenefitTotalFail
                        // runs, the reverse of the other methods; both steps still happen.
                        CrashReport.postCatchedException(throwable);
                        iWorkbench.getBenefitTotalFail();
                    }
                }
            }
        );

    }

    /**
     * Same request as WorkHeadPresenter.getStatDate, except that it also passes the compare flag
     * the view currently supplies instead of an empty string.
     */
    public void getStatDate(){
        workbenchLoader.getStatDate(iWorkbench.getBeginTime(),iWorkbench.getEndTime(),iWorkbench.getCompareFlag()).subscribe(
            new Consumer<WorkbenchHeadDate>() {
                @Override
                public void accept(WorkbenchHeadDate workbenchHeadDate) throws Exception {
                    iWorkbench.getStatDateSuccess(workbenchHeadDate);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable instanceof Fault) {
                        iWorkbench.showFail(throwable.getMessage());
                    }
                    else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        iWorkbench.showFail("网络错误");
                    } else {
                        iWorkbench.getStatDateFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        );
    }

    /**
     * Loads the banner entries as a list of ShareText and hands the list to the view as received.
     */
    public void getBanner(){
        workbenchLoader.workBanner().subscribe(
            new Consumer<List<ShareText>>() {
                @Override
                public void accept(List<ShareText> shareTexts) throws Exception {
                    iWorkbench.getBannerSuccess(shareTexts);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable instanceof Fault) {
                        iWorkbench.showFail(throwable.getMessage());
                    }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        iWorkbench.showFail("网络错误");
                    } else {
                        iWorkbench.getBannerFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        );
    }

    public void getMarquee(){
        // The notices come from the loader's WorkLable call, with the view's notice type as its
        // only argument. Success passes the list to getNoticeSuccess.
        workbenchLoader.WorkLable(iWorkbench.getNoticeType()).subscribe(
                new Consumer<List<Notice>>() {
                    @Override
                    public void accept(List<Notice> noticeList) throws Exception {
                        iWorkbench.getNoticeSuccess(noticeList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iWorkbench.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iWorkbench.showFail("网络错误");
                        } else {
                            iWorkbench.getNoticeFail();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                }
        );
    }

    /**
     * Fetches the ocr key and stores it on the saved User rather than showing anything, so the
     * view hears of neither success nor failure.
     */
    public void getOcrKey(){
        workbenchLoader.getOcrKey().subscribe(
            new Consumer<String>() {
                @Override
                public void accept(final String s) throws Exception {
                    // Reads the persisted User and falls back to a fresh one when nothing is
                    // stored, so the key is saved even before any user data exists. An existing
                    // User keeps its other fields because the same object is saved back.
                    User user = ObjectUtils.getObject(new User());
                    if (user==null) {
                        user = new User();
                    }
                    user.setOcrKey(s);
                    ObjectUtils.saveObject(user);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }
        );

    }
}
