/*
 * Drives the user-info screen's profile edits: avatar change, phone-code requests, phone modify or
 * add, and image upload. Each public method shows the view's loading indicator and reads its
 * inputs from the IUserInfo view. It then subscribes to an Observable from MineLoader or
 * UpLoadLoader and, on success, hides the indicator and calls the matching success callback.
 * Failures are sorted identically everywhere: a Fault shows its own message, an HttpException or
 * SocketTimeoutException shows a fixed network-error text, and anything else goes to Bugly crash
 * reporting before the method-specific fail callback.
 */
package com.brisaria.qctorg.mine.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.mine.model.loader.MineLoader;
import com.brisaria.qctorg.mine.view.activity.i.IUserInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class UserInfoPresenter {
    private IUserInfo iUserInfo;
    private MineLoader mineLoader;
    private UpLoadLoader upLoadLoader;
    /**
     * The presenter builds its own loaders, so each view gets a separate pair. initView setup
     * happens last, through initLoad, after all fields are assigned.
     */
    public UserInfoPresenter(IUserInfo iUserInfo){
        this.iUserInfo = iUserInfo;
        this.mineLoader = new MineLoader();
        this.upLoadLoader = new UpLoadLoader();
        iUserInfo.initLoad();
    }

    /**
     * 修改头像
     */
    public void modifyHeadImg(){
        iUserInfo.showLoad();
        // No scheduler is chosen here, so the thread running these UI callbacks is whatever the
        // Observable returned by the loader emits on.
        mineLoader.modifyHeadImg(iUserInfo.getHeadImg()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // dissLoad comes first in both the success and error branches, so the loading
                // indicator closes whatever the outcome.
                iUserInfo.dissLoad();
                iUserInfo.modifyHeadImgSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iUserInfo.dissLoad();
                // Fault is checked first so its message reaches the user. Plain transport errors
                // get the fixed text. Only errors matching neither case reach crash reporting,
                // which keeps expected failures out of Bugly.
                if (throwable instanceof Fault){
                    iUserInfo.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iUserInfo.showFail("网络错误");
                }else{
                    // The error is reported to Bugly as a caught exception and not rethrown. The
                    // view then shows its own failure state.
                    CrashReport.postCatchedException(throwable);
                    iUserInfo.modifyHeadImgFail();
                }
            }
        });
    }

    /**
     * 获取修改手机验证码
     */
    public void getModifyTelCode(){
        iUserInfo.showLoad();
        // Spaces are stripped before sending, so a number shown as "138 1234 5678" is sent as
        // "13812345678".
        mineLoader.getModifyTelCode(iUserInfo.getTelephone().replace(" ","")).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iUserInfo.dissLoad();
                // The modify and add code requests share getCodeSuccess and getCodeFail, so the
                // view reacts the same to both.
                iUserInfo.getCodeSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iUserInfo.dissLoad();
                if (throwable instanceof Fault){
                    iUserInfo.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iUserInfo.showFail("网络错误");
                }else{
                    CrashReport.postCatchedException(throwable);
                    iUserInfo.getCodeFail();
                }
            }
        });
    }

    /**
     * 修改手机号
     */
    public void ModifyTel(){
        iUserInfo.showLoad();
        // Sends the space-stripped number together with the code the user typed. The pairing is
        // only as valid as what the view currently holds.
        mineLoader.ModifyTel(iUserInfo.getTelephone().replace(" ",""),iUserInfo.getInputCode()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iUserInfo.dissLoad();
                iUserInfo.modifyTelSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iUserInfo.dissLoad();
                if (throwable instanceof Fault){
                    iUserInfo.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iUserInfo.showFail("网络错误");
                }else{
                    CrashReport.postCatchedException(throwable);
                    iUserInfo.modifyTelFail();
                }
            }
        });
    }

    /**
     * 添加手机号验证码
     */
    public void GetAddTelCode(){
        iUserInfo.showLoad();
        // This differs from getModifyTelCode only in the loader call. Its callbacks are identical.
        mineLoader.GetAddTelCode(iUserInfo.getTelephone().replace(" ","")).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iUserInfo.dissLoad();
                iUserInfo.getCodeSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iUserInfo.dissLoad();
                if (throwable instanceof Fault){
                    iUserInfo.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iUserInfo.showFail("网络错误");
                }else{
                    CrashReport.postCatchedException(throwable);
                    iUserInfo.getCodeFail();
                }
            }
        });
    }
    /**
     * 添加手机号
     */
    public void AddMobile(){
        iUserInfo.showLoad();
        mineLoader.AddMobile(iUserInfo.getTelephone().replace(" ",""),iUserInfo.getInputCode()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String  s) throws Exception {
                iUserInfo.dissLoad();
                // Adding a number reuses modifyTelSuccess and modifyTelFail, so the view cannot
                // tell an add from a modify through these callbacks.
                iUserInfo.modifyTelSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iUserInfo.dissLoad();
                if (throwable instanceof Fault){
                    iUserInfo.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iUserInfo.showFail("网络错误");
                }else{
                    CrashReport.postCatchedException(throwable);
                    iUserInfo.modifyTelFail();
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void imgUpLoad(){
        iUserInfo.showLoad();
        // The upload is tagged with the fixed category "HEAD_IMG" and uses the file type and local
        // path reported by the view.
        Observable<BaseResponse<String>> observable = upLoadLoader.UpLoad(iUserInfo.getFileType(), "HEAD_IMG", iUserInfo.getUrl());
        // UpLoad may return null. The presenter then closes the indicator and shows an
        // upload-failed text instead of subscribing, which would throw.
        if (observable == null){
            iUserInfo.dissLoad();
            iUserInfo.showFail("上传失败");
            return;
        }
        observable.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> s ) throws Exception {
                iUserInfo.dissLoad();
                // Unlike the other methods, the whole BaseResponse is handed to the view rather
                // than being ignored.
                iUserInfo.upLoadSuccess(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iUserInfo.dissLoad();
                if (throwable instanceof Fault){
                    iUserInfo.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iUserInfo.showFail("网络错误");
                }else{
                    CrashReport.postCatchedException(throwable);
                    iUserInfo.upLoadFail();
                }
            }
        });
    }
}
