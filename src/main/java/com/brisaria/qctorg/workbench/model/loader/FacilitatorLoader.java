/*
 * Handles facilitator records and their policies: listing, detail lookup, adding, editing, SMS
 * code requests, rate and policy queries and POS lists. Every method has one shape: call
 * FacilitatorService, pass the result to the inherited observe, map it through DataLoad, then
 * attach AutoLoginLoad via retryWhen. Because retryWhen comes after map, an error thrown in the
 * mapping step also reaches the retry handler. The only shared state is the service field.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorRate;
import com.brisaria.qctorg.workbench.model.bean.SysParamdict;
import com.brisaria.qctorg.workbench.model.service.FacilitatorService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class FacilitatorLoader extends ObjectLoader {
    private FacilitatorService facilitatorService = EncryptRetrofitServiceManager.getInstance().create(FacilitatorService.class);

    /**
     * Returns the policy entries for the given subAgentId as one list; getFacilitatorPolicyV2
     * below adds policyVersion and deviceType arguments and calls a separate service method.
     */
    public Observable<List<FacilitatorPolicy>> getFacilitatorPolicy(String subAgentId) {
        return observe(facilitatorService.getFacilitatorPolicy(subAgentId))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    public Observable<FacilitatorRate> getFacilitatorRate() {
        return observe(facilitatorService.getFacilitatorRate("1"))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * The map is forwarded to the service as is, so its keys must match what the service reads;
     * editFacilitator works the same way.
     */
    public Observable<Facilitator> addFacilitator(Map<String,String> map) {
        return observe(facilitatorService.addFacilitator(map))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    public Observable<Facilitator> editFacilitator(Map<String,String> map) {
        return observe(facilitatorService.editFacilitator(map))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * Sends only the phone number, and the result comes back as a String after DataLoad.
     */
    public Observable<String> getFacilitatorCode(String phone) {
        return observe(facilitatorService.getFacilitatorCode(phone))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * orderSort is forwarded as given. getFacilitatorListV2 takes the same arguments but names the
     * sort parameter sortNo and calls a different service method.
     */
    public Observable<ListData<Facilitator>> getFacilitatorList(int pageNo, int pageSize, String startDate, String endDate, String orderSort, String mchSearchName) {
        return observe(facilitatorService.getFacilitatorList("1", pageNo,pageSize,startDate,endDate,orderSort,mchSearchName))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    public Observable<ListData<Facilitator>> getFacilitatorListV2(int pageNo, int pageSize, String startDate, String endDate, String sortNo, String mchSearchName) {
        return observe(facilitatorService.getFacilitatorListV2("1", pageNo,pageSize,startDate,endDate,sortNo,mchSearchName))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

    public Observable<Facilitator> getFacilitaorInfo(String agentId) {
        return observe(facilitatorService.getFacilitaorInfo(agentId))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    public Observable<List<FacilitatorPolicy>> getFacilitatorPolicyV2(String subAgentId, String policyVersion, String deviceType) {
        return observe(facilitatorService.getFacilitatorPolicyV2(subAgentId,policyVersion,deviceType))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    /**
     * deviceType is forwarded alongside subAgentId, and the result is a list of SysParamdict
     * entries.
     */
    public Observable<List<SysParamdict>> getPosList(String subAgentId, String deviceType) {
        return observe(facilitatorService.getPosList(subAgentId,deviceType))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
}
