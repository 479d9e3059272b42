/*
 * Fetches one page of facilitators for the IFacilitator view, using two methods that differ only
 * in which FacilitatorLoader call they make. Paging, date range, sort order and name filter are
 * all read from the view at call time. Both methods deliver to the same getFacilitatorListSuccess
 * and getFacilitatorListFail callbacks. No loading indicator is shown or hidden here, and initLoad
 * is never called. Unclassified errors are also reported to Bugly.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IFacilitator;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * V：IFacilitator
 */
public class FacilitatorPresenter {
    private IFacilitator iFacilitator;
    private FacilitatorLoader facilitatorLoader;

    public FacilitatorPresenter(IFacilitator iFacilitator) {
        this.iFacilitator = iFacilitator;
        facilitatorLoader = new FacilitatorLoader();
    }

    /**
     * 获取代理商列表
     */
    public void getFacilitatorList() {
        // All six arguments are taken from the view together when the request is built, so the
        // view must already hold the page number, page size, dates, sort order and name it wants.
        facilitatorLoader
                .getFacilitatorList(iFacilitator.getPageNo(), iFacilitator.getPageSize(),
                        iFacilitator.getStartDate(), iFacilitator.getEndDate(),
                        iFacilitator.getOrderSort(),iFacilitator.getFacilitatorName())
                .subscribe(new Consumer<ListData<Facilitator>>() {
                    @Override
                    public void accept(ListData<Facilitator> facilitatorListData) throws Exception {
                        // The ListData wrapper is passed on as emitted, with no paging logic in
                        // this presenter.
                        iFacilitator.getFacilitatorListSuccess(facilitatorListData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iFacilitator.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitator.showFail("网络错误");
                        } else {
                            iFacilitator.getFacilitatorListFail();
                            // Only errors outside Fault, HTTP and timeout are posted to Bugly,
                            // after the view is told through getFacilitatorListFail.
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    /**
     * 获取代理商列表
     */
    public void getFacilitatorListV2() {
        // Takes the same six arguments in the same order as getFacilitatorList but calls
        // getFacilitatorListV2. The view cannot tell from its callbacks which version answered.
        facilitatorLoader
                .getFacilitatorListV2(iFacilitator.getPageNo(), iFacilitator.getPageSize(),
                        iFacilitator.getStartDate(), iFacilitator.getEndDate(),
                        iFacilitator.getOrderSort(),iFacilitator.getFacilitatorName())
                .subscribe(new Consumer<ListData<Facilitator>>() {
                    @Override
                    public void accept(ListData<Facilitator> facilitatorListData) throws Exception {
                        iFacilitator.getFacilitatorListSuccess(facilitatorListData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iFacilitator.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iFacilitator.showFail("网络错误");
                        } else {
                            iFacilitator.getFacilitatorListFail();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }
}
