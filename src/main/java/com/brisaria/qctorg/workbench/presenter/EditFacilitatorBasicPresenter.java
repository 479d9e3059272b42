/*
 * Edits a facilitator's basic details through the IEditFacilitatorBasic view: it saves the edited
 * fields and requests a code for the phone number the view supplies. Both calls show the loading
 * indicator and send one request through a shared FacilitatorLoader. Both close the indicator
 * first in either outcome, then report success, a message, or a specific failure to the view.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.loader.FacilitatorLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IEditFacilitatorBasic;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EditFacilitatorBasicPresenter {

    private IEditFacilitatorBasic iEditFacilitatorBasic;
    private FacilitatorLoader facilitatorLoader;

    public EditFacilitatorBasicPresenter(IEditFacilitatorBasic basic) {
        this.iEditFacilitatorBasic = basic;
        facilitatorLoader =new FacilitatorLoader();
        // The indicator is initialised once at construction, so each method only needs showLoad
        // and dissLoad.
        iEditFacilitatorBasic.initLoad();
    }

    //修改推广员基本信息
    public void editFacilitator() {
        iEditFacilitatorBasic.showLoad();
        // The whole edit is sent as the map built by the view. The Facilitator returned on success
        // is not passed on; the view only gets editFacilitatorSuccess.
        facilitatorLoader.editFacilitator(iEditFacilitatorBasic.getMap())
                .subscribe(new Consumer<Facilitator>() {
                    @Override
                    public void accept(Facilitator facilitator) throws Exception {
                        iEditFacilitatorBasic.dissLoad();
                        iEditFacilitatorBasic.editFacilitatorSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iEditFacilitatorBasic.dissLoad();
                        // A Fault shows its own message, and HTTP errors and socket timeouts show
                        // the fixed network-error text. Any other error falls to
                        // editFacilitatorFail, and none is reported as a crash.
                        if (throwable instanceof Fault) {
                            iEditFacilitatorBasic.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iEditFacilitatorBasic.showFail("网络错误");
                        }else{
                            iEditFacilitatorBasic.editFacilitatorFail();
                        }
                    }
                });


    }

    //获取验证码
    public void getCode() {
        iEditFacilitatorBasic.showLoad();
        // The phone number is read from the view at call time. The string returned on success is
        // ignored, and only getCodeSuccess is signalled.
        facilitatorLoader.getFacilitatorCode(iEditFacilitatorBasic.getPhone())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        iEditFacilitatorBasic.dissLoad();
                        iEditFacilitatorBasic.getCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iEditFacilitatorBasic.dissLoad();
                        if (throwable instanceof Fault) {
                            iEditFacilitatorBasic.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iEditFacilitatorBasic.showFail("网络错误");
                        }else{
                            iEditFacilitatorBasic.getCodeFail();
                        }
                    }
                });
    }
}
