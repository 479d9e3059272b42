/*
 * Loads the red-packet money record list for a caller that implements RedRecordService; that
 * object supplies the query inputs and receives the results. getTradeList reads the page number,
 * page size and the two time bounds from it when called. It passes them to
 * RedRecordLoader.getRedRecordList and delivers the resulting ListData of RedMoneyNumber to
 * getRedListSuccess.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;
import com.brisaria.qctorg.management.model.loader.RedRecordLoader;
import com.brisaria.qctorg.management.model.service.RedRecordService;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class RedRecordPresenter {
    private RedRecordService redRecordService;

    private RedRecordLoader redRecordLoader;

    /**
     * The same service object is both the source of the query parameters and the receiver of every
     * callback.
     */
    public RedRecordPresenter(RedRecordService redRecordService) {
        this.redRecordService = redRecordService;
        redRecordLoader= new RedRecordLoader();
    }
    public void getTradeList(){
        redRecordLoader.getRedRecordList(redRecordService.getPageNo(),redRecordService.getPageSize(),redRecordService.getcreTime(),redRecordService.getupdTime())
                .subscribe(new Consumer<ListData<RedMoneyNumber>>() {
                    @Override
                    public void accept(ListData<RedMoneyNumber> redRecordFormListData) throws Exception {
                    redRecordService.getRedListSuccess(redRecordFormListData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A Fault shows its own message, an HTTP error or socket timeout shows a
                        // fixed network-error text, and any other error calls getTradeListFail
                        // with no message.
                        if (throwable instanceof Fault) {
                            redRecordService.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            redRecordService.showFail("网络错误");
                        } else {
                            redRecordService.getTradeListFail();
                        }

                    }
                });
    }


}
