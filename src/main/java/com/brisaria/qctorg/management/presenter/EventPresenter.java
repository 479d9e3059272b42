/*
 * Handles three event requests for one view: submitting a sign action for a given event id,
 * loading the current event and loading a paged, date-bounded record list. Each method subscribes
 * to an EventLoader stream with a success consumer that forwards the result to the view and an
 * error consumer that sorts failures. A Fault shows its own message and an HTTP or timeout failure
 * shows a fixed network-error text. The view, held in a field named eventFail, is the only shared
 * state and supplies the paging and date arguments for the record list.
 */
package com.brisaria.qctorg.management.presenter;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.management.model.bean.EventRecordEntity;
import com.brisaria.qctorg.management.model.bean.EventRecordParam;
import com.brisaria.qctorg.management.model.loader.EventLoader;
import com.brisaria.qctorg.management.view.activity.i.Event;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EventPresenter {
    /**
     * Despite the name, this holds the whole view: it gives paging and dates for the record
     * request and receives every success and failure callback.
     */
    private Event eventFail;
    private EventLoader eventLoader;

    public EventPresenter(Event eventFail) {
        this.eventFail = eventFail;
        eventLoader = new EventLoader();
    }

    /**
     * The event id is passed straight to the loader; a null Integer is not checked here.
     */
    public void getSign(Integer eventId){
        eventLoader.getSign(eventId)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The response body is ignored; only the fact that the request succeeded
                        // is reported to the view.
                        eventFail.getSignSuccess();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The first two branches are the same in all three methods, so server
                        // messages and network errors look the same to the user whichever request
                        // fails.
                        if (throwable instanceof Fault) {
                            eventFail.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            eventFail.showFail("网络错误");
                        } else {
                            eventFail.getSignFail();
                        }
                    }
                });

    }

    /**
     * Takes no arguments; which event is returned is up to the loader.
     */
    public void getEvent(){
        eventLoader.getEvent()
                .subscribe(new Consumer<EventRecordEntity>() {
                    @Override
                    public void accept(EventRecordEntity eventRecordEntity) throws Exception {
                        eventFail.getEventSuccess(eventRecordEntity);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            eventFail.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            eventFail.showFail("网络错误");
                        } else {
                            eventFail.getSignFail();
                        }
                    }
                });
    }

    /**
     * Page number, page size and the start and end dates are read from the view when the call
     * starts, so changing the date range means updating the view and calling again.
     */
    public void getEventRecord(){
        eventLoader.getEventRecord(eventFail.getPageNo(),eventFail.getPageSize(),eventFail.getStartDate(),eventFail.getEndDate())
                .subscribe(new Consumer<ListData<EventRecordParam>>() {
                    @Override
                    public void accept(ListData<EventRecordParam> eventRecord) throws Exception {
                        // The page is handed to the view unchanged; merging it with earlier pages
                        // is left to the view.
                        eventFail.getEventRecordSuccess(eventRecord);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            eventFail.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            eventFail.showFail("网络错误");
                        } else {
                            eventFail.getSignFail();
                        }
                    }
                });
    }
}
