/*
 * Saves and queries merchant onboarding data: each method wraps an AuditService call with the
 * inherited observe, maps the response through DataLoad and attaches AutoLoginLoad as the
 * retryWhen handler. The step, model and no arguments are passed through unchanged, and the loader
 * keeps no state beyond the service field.
 */
package com.brisaria.qctorg.workbench.model.loader;

import android.util.Log;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.workbench.model.bean.AgreementPhoto;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.service.AuditService;

import io.reactivex.rxjava3.core.Observable;

public class AuditLoader extends ObjectLoader {
    private AuditService auditService = EncryptRetrofitServiceManager.getInstance().create(AuditService.class);

    //保存资料
    public Observable<String> audit(int step,String mchInJson,String model,String no,String token){
        // Writes the whole mchInJson payload to logcat at error level under the tag json on every
        // call, before the request is built.
        Log.e("json",mchInJson);
        return observe(auditService.audit(step,mchInJson,model,no,token))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    //资料查询
    public Observable<UnfinishedInfo> getAuditInfo(int step,String model,String no) {
        return observe(auditService.getAuditInfo(step,model,no))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    //查询协议
    public Observable<AgreementPhoto> getAgreement(String model, String no) {
        return observe(auditService.getAgreement(model,no))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    //查询费率
    public Observable<Rate> getRate() {
        // Takes no arguments and sends the fixed string "1" as the service's only argument.
        return observe(auditService.getRate("1"))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
}
