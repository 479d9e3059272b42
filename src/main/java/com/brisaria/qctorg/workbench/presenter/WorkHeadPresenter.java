/*
 * Fetches the header statistics for a time range and passes either the result or a failure back to
 * the IWorkHead view. The constructor keeps the view and creates its own WorkbenchLoader.
 * getStatDate reads the range from the view, subscribes to the loader's request, and sorts any
 * error into one of three outcomes.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.WorkbenchHeadDate;
import com.brisaria.qctorg.workbench.model.loader.WorkbenchLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IWorkHead;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 首页 头部
 */
public class WorkHeadPresenter {

    private IWorkHead iWorkHead;
    private WorkbenchLoader workbenchLoader;

    public WorkHeadPresenter(IWorkHead iWorkHead){
        this.iWorkHead = iWorkHead;
        workbenchLoader = new WorkbenchLoader();
    }

    /**
     * Sends an empty compare flag, unlike WorkbenchPresenter, so the request carries only the
     * begin and end times the view reports when this method runs.
     */
    public void getStatDate(){
        workbenchLoader.getStatDate(iWorkHead.getBeginTime(),iWorkHead.getEndTime(),"").subscribe(
            new Consumer<WorkbenchHeadDate>() {
                @Override
                public void accept(WorkbenchHeadDate workbenchHeadDate) throws Exception {
                    iWorkHead.getStatDateSuccess(workbenchHeadDate);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A Fault shows its own server message, and HTTP and timeout errors show a
                    // fixed network-error text. Anything else calls getStatDateFail and is
                    // reported to Bugly, so only that last branch calls the fail callback.
                    if (throwable instanceof Fault) {
                        iWorkHead.showFail(throwable.getMessage());
                    }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        iWorkHead.showFail("网络错误");
                    }  else {
                        iWorkHead.getStatDateFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        );
    }
}
