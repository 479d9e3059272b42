/*
 * Loads statistics for an IStatistic view in two chained requests that share one loading
 * indicator. getStatTotal shows the indicator and requests the totals; whether that succeeds or
 * fails, it then starts getStatCard. Only getStatCard's callbacks dismiss the indicator. Both
 * requests read the same begin time, end time and flag from the view when called, and both use the
 * same failure mapping, sending unexpected errors to CrashReport.
 */
package com.brisaria.qctorg.management.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.StatisticsCard;
import com.brisaria.qctorg.management.model.bean.StatisticsTotal;
import com.brisaria.qctorg.management.model.loader.BenefitLoader;
import com.brisaria.qctorg.management.view.activity.i.IStatistic;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 统计
 */
public class StatisticsPresenter {

    private IStatistic iStatistic;

    private BenefitLoader benefitLoader;

    public StatisticsPresenter(IStatistic iStatistic) {
        this.iStatistic =iStatistic;
        this.benefitLoader =new BenefitLoader();
        // This runs during construction, before the caller receives this presenter.
        this.iStatistic.initLoad();
    }

    public void getStatTotal(){
        iStatistic.showLoad();
        benefitLoader.getStatisticeTotal(iStatistic.getBeginTime(),iStatistic.getEndTime(),iStatistic.getFlag())
                .subscribe(new Consumer<StatisticsTotal>() {
                    @Override
                    public void accept(StatisticsTotal benefitTotal) throws Exception {
                        // The card request starts before the totals are handed to the view, so the
                        // indicator stays up until the card result arrives.
                        getStatCard();
                        iStatistic.getStatTotalSuccess(benefitTotal);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Card loading still starts when the totals fail. The card
                                // callbacks then dismiss the indicator, and the card section can
                                // still load on its own.
                                getStatCard();
                                if (throwable instanceof Fault) {
                                    iStatistic.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iStatistic.showFail("网络错误");
                                } else {
                                    //其余所有错误报告到腾讯bugly
                                    CrashReport.postCatchedException(throwable);
                                    iStatistic.getStatTotalFail();
                                }
                            }
                        });
    }

    /**
     * This can be called directly or from getStatTotal. Called on its own it does not show the
     * indicator, yet both outcomes call dissLoad.
     */
    public void getStatCard(){
        benefitLoader.getStatistice(iStatistic.getBeginTime(),iStatistic.getEndTime(),iStatistic.getFlag())
                .subscribe(new Consumer<StatisticsCard>() {
                               @Override
                               public void accept(StatisticsCard benefitTotal) throws Exception {
                                   iStatistic.dissLoad();
                                   iStatistic.getStatCardSuccess(benefitTotal);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On the error path too, dissLoad runs first, before any message
                                // or failure callback.
                                iStatistic.dissLoad();
                                if (throwable instanceof Fault) {
                                    iStatistic.showFail(throwable.getMessage());
                                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                                    iStatistic.showFail("网络错误");
                                } else {
                                    //其余所有错误报告到腾讯bugly
                                    CrashReport.postCatchedException(throwable);
                                    iStatistic.getStatCardFail();
                                }
                            }
                        });
    }
}
