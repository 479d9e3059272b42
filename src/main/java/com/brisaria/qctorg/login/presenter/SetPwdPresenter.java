/*
 * Backs the set-password screen with two independent requests through LoginLoader. setPassword
 * sends the two entered passwords with a loading state around the call. getBaseInfo fetches
 * BaseInfo, stores it and hands it to the view without a loading state. The constructor calls
 * initLoad on the view at once.
 */
package com.brisaria.qctorg.login.presenter;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.login.model.loader.LoginLoader;
import com.brisaria.qctorg.login.view.activity.i.ISetPwd;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SetPwdPresenter {

    private ISetPwd iSetPwd;
    private LoginLoader loginLoader;

    public SetPwdPresenter(ISetPwd iSetPwd) {
        this.iSetPwd = iSetPwd;
        this.loginLoader = new LoginLoader();
        iSetPwd.initLoad();
    }

    /**
     * 设置密码
     */
    public void setPassword() {
        iSetPwd.showLoad();
        // Uses the two-argument overload, which posts password and repeatPwd to the user
        // setPassword path.
        loginLoader.setPassword(iSetPwd.getPassword(), iSetPwd.getRepeatPwd()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iSetPwd.dissLoad();
                iSetPwd.setPwdSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iSetPwd.dissLoad();
                if (throwable instanceof Fault) {
                    iSetPwd.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iSetPwd.showFail("网络错误");
                } else {
                    // Unexpected errors go straight to setPwdFail without a CrashReport call.
                    iSetPwd.setPwdFail();
                }
            }
        });
    }

    public void getBaseInfo() {
        // Runs without showLoad or dissLoad, so no loading state appears for this request.
        loginLoader.getBaseInfo().subscribe(new Consumer<BaseInfo>() {
            @Override
            public void accept(BaseInfo baseInfo) throws Exception {
                // BaseInfo is persisted before the view is told, so the stored copy already exists
                // when getBaseInfoSuccess runs.
                ObjectUtils.saveObject(baseInfo);
                iSetPwd.getBaseInfoSuccess(baseInfo);
                Log.e("1222222", baseInfo + "");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) {
                    Fault fault = (Fault) throwable;
                    iSetPwd.showFail(fault.getMessage());
                } else {
                    CrashReport.postCatchedException(throwable);
                    iSetPwd.getBaseInfFail();
                }
            }
        });
    }
}
