/*
 * Submits the feedback text held by the IFeedback view through MineLoader and reports the outcome
 * to that view. The loading indicator stays up until either callback runs. The returned String is
 * ignored. A Fault shows its server message, an HttpException or SocketTimeoutException shows a
 * fixed network-error text, and any other error is reported to Bugly and then passed to
 * feedbackFail.
 */
package com.brisaria.qctorg.mine.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.mine.model.loader.MineLoader;
import com.brisaria.qctorg.mine.view.activity.i.IFeedback;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class FeedbackPresenter {

    private IFeedback iFeedback;
    private MineLoader mineLoader;

    public FeedbackPresenter(IFeedback iFeedback) {
        this.iFeedback = iFeedback;
        mineLoader = new MineLoader();

        // initLoad runs once in the constructor, so the view is set up before feedback calls
        // showLoad.
        iFeedback.initLoad();
    }

    public void feedback() {
        iFeedback.showLoad();
        mineLoader.Feedback(iFeedback.getFeedContent())
                .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String ss) throws Exception {
                            iFeedback.dissLoad();
                            iFeedback.feedbackSuccess();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            iFeedback.dissLoad();
                            if (throwable instanceof Fault) {
                                iFeedback.showFail(throwable.getMessage());
                            } else {
                                if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iFeedback.showFail("网络错误");
                                } else {
                                    // The Bugly report is sent before feedbackFail, so it is
                                    // recorded even if the view's callback throws.
                                    CrashReport.postCatchedException(throwable);
                                    iFeedback.feedbackFail();
                                }
                            }
                        }
                    }
                );
    }
}
