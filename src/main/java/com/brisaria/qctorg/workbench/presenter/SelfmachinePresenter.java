/*
 * Requests one page of Selfmachine records through TerminalLoader, using the page number and page
 * size from an ISelfmachine view, and hands the ListData page to the view. On error it may show a
 * message, and it then signals getSelfmachineFail in every case.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Selfmachine;
import com.brisaria.qctorg.workbench.model.loader.TerminalLoader;
import com.brisaria.qctorg.workbench.view.activity.i.ISelfmachine;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SelfmachinePresenter {

    private ISelfmachine iSelfmachine;
    private TerminalLoader terminalLoader;

    public SelfmachinePresenter(ISelfmachine iSelfmachine) {
        this.iSelfmachine = iSelfmachine;
        terminalLoader = new TerminalLoader();
    }

    public void getSelfmachine(){
        // The paging values are read per call, so the view's page number must change before
        // another call can fetch a different page.
        terminalLoader.getSelfmachine(iSelfmachine.getPageNo(),iSelfmachine.getPageSize()).subscribe(new Consumer<ListData<Selfmachine>>() {
            @Override
            public void accept(ListData<Selfmachine> selfmachineListData) throws Exception {
                iSelfmachine.getSelfmachineSuccess(selfmachineListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // This chain has no final else, so a Fault or network error shows its message and
                // still falls through.
                if (throwable instanceof Fault){
                    iSelfmachine.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iSelfmachine.showFail("网络错误");
                }
                // This runs for every error; for example, a timeout first shows the network-error
                // text and then reaches this callback.
                iSelfmachine.getSelfmachineFail();
            }
        });
    }

}
