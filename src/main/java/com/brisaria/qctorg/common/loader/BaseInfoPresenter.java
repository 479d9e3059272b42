/*
 * Links BaseInfoLoader to an IBaseInfo view. getBaseInfo subscribes to the request, saves the
 * result and reports it to the view. On error it shows server faults as text and reports any other
 * failure to Bugly.
 */
package com.brisaria.qctorg.common.loader;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.ObjectUtils;

import io.reactivex.rxjava3.functions.Consumer;

public class BaseInfoPresenter {
    private BaseInfoLoader baseInfoLoader;
    private IBaseInfo iBaseInfo;

    public BaseInfoPresenter(IBaseInfo iBaseInfo) {
        this.iBaseInfo = iBaseInfo;
        baseInfoLoader = new BaseInfoLoader();
    }

    public void getBaseInfo(){
        baseInfoLoader.getBaseInfo()
                .subscribe(new Consumer<BaseInfo>() {
                    @Override
                    public void accept(BaseInfo baseInfo) throws Exception {
                        // Saving comes before the view callback, so the stored copy is already
                        // updated when the view reacts.
                        ObjectUtils.saveObject(baseInfo);
                        iBaseInfo.getBaseInfoSuccess(baseInfo);
                        Log.e("1222222",String.valueOf(baseInfo));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A Fault carries a server message to show. Any other throwable is posted
                        // to Bugly as a caught exception, and the view gets only the generic
                        // failure callback.
                        if (throwable instanceof Fault){
                            Fault fault = (Fault) throwable;
                            iBaseInfo.showFail(fault.getMessage());
                        }else{
                            CrashReport.postCatchedException(throwable);
                            iBaseInfo.getBaseInfFail();
                        }
                    }
                });
    }
}
