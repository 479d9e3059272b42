/*
 * Lists merchant registration records, looks up a failed registration and requests a merchant
 * logout. Each is an AuditMchService call wrapped by observe, mapped through DataLoad and retried
 * via AutoLoginLoad.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.workbench.model.bean.Audit;
import com.brisaria.qctorg.workbench.model.bean.AuditFail;
import com.brisaria.qctorg.workbench.model.service.AuditMchService;

import io.reactivex.rxjava3.core.Observable;

public class AuditMchLoader extends ObjectLoader {
    private AuditMchService auditMchService = EncryptRetrofitServiceManager.getInstance().create(AuditMchService.class);

    //商户注册记录
    public Observable<ListData<Audit>> auditMchList(int pageNo,int pageSize,String val,String auditStatus){
        // A fixed "1" goes ahead of the forwarded paging, search value and audit status arguments;
        // pageNo and pageSize are passed as given, with no range checks.
        return observe(auditMchService.auditMchList("1",pageNo,pageSize, val,auditStatus))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    //商户注册失败商户查询
    public Observable<AuditFail> auditFail(String mchNo) {
        return observe(auditMchService.auditFail("1",mchNo))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    /**
     * Unlike the two queries above, this call sends only mchNo, with no fixed leading argument.
     */
    public Observable<String> mchLogout(String mchNo) {
        return observe(auditMchService.mchLogout(mchNo))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
}
