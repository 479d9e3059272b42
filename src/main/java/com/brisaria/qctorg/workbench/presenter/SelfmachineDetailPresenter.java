/*
 * Loads one Selfmachine, identified by the view's getDeviceSn and getBatchNo values, through
 * TerminalLoader and returns it to the ISelfmachineDetail view. No loading indicator is used and
 * no crash report is posted; errors end in either showFail or getSelfmachineDetailFail.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Selfmachine;
import com.brisaria.qctorg.workbench.model.loader.TerminalLoader;
import com.brisaria.qctorg.workbench.view.activity.i.ISelfmachineDetail;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SelfmachineDetailPresenter {

    private ISelfmachineDetail iSelfmachineDetail;
    private TerminalLoader terminalLoader;

    public SelfmachineDetailPresenter(ISelfmachineDetail iSelfmachineDetail) {
        this.iSelfmachineDetail = iSelfmachineDetail;
        terminalLoader = new TerminalLoader();
    }


    public void getSelfmachineDetail(){
        // Both identifiers are read from the view at call time, so the view must hold them before
        // this runs.
        terminalLoader.getSelfmachineDetail(iSelfmachineDetail.getDeviceSn(),iSelfmachineDetail.getBatchNo()).subscribe(new Consumer<Selfmachine>() {
            @Override
            public void accept(Selfmachine selfmachine) throws Exception {
                iSelfmachineDetail.getSelfmachineDetailSuccess(selfmachine);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The Fault check runs first, then HTTP and socket timeout errors; each of these
                // cases shows a message.
                if (throwable instanceof Fault){
                    iSelfmachineDetail.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException
                        || throwable instanceof SocketTimeoutException) {
                    //网络异常
                    iSelfmachineDetail.showFail("网络错误");
                }else {
                    // Only errors outside those types reach this callback.
                    iSelfmachineDetail.getSelfmachineDetailFail();
                }
            }
        });
    }
}
