/*
 * Fetches the Policy configuration and reward list as an Observable, using the same observe,
 * DataLoad and AutoLoginLoad chain as the other loaders.
 */
package com.brisaria.qctorg.mine.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.mine.model.bean.Policy;
import com.brisaria.qctorg.mine.model.service.PolicyService;

import io.reactivex.rxjava3.core.Observable;

public class PolicyLoader extends ObjectLoader {
    private PolicyService policyService;

    public PolicyLoader() {
        policyService = EncryptRetrofitServiceManager.getInstance().create(PolicyService.class);
    }
    public Observable<Policy> getPolicy() {
        // DataLoad's target type is inferred as Policy, and the service receives the literal "1".
        return observe(policyService.getPolicy("1")).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }
}
