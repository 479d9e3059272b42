/*
 * Fetches agent revenue data: each public method passes an AgentDataService call to the inherited
 * observe, maps every emitted response through DataLoad, and attaches AutoLoginLoad as the
 * retryWhen handler. The methods share only the service field, keep no other state and need no
 * call order; the caller subscribes to the returned Observable.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.workbench.model.bean.AgentChart;
import com.brisaria.qctorg.workbench.model.bean.AgentData;
import com.brisaria.qctorg.workbench.model.service.AgentDataService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class AgentDataLoader extends ObjectLoader {
    /**
     * Created once per loader instance from the manager's shared instance, then reused by every
     * method here.
     */
    private AgentDataService agentDataService = EncryptRetrofitServiceManager.getInstance().create(AgentDataService.class);

    //代理商图表接口信息
    public Observable<AgentChart> getAgentChart(String beginTime,String endTime,String agentId){
        return observe(agentDataService.getAgentChart(beginTime,endTime,agentId))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    //代理收益 列表
    public Observable<List<AgentData>> getAgentTab(String beginTime, String endTime, String countSort, String amountSort, String activateSort) {
        // The three sort strings are forwarded unchanged in the order count, amount, activate;
        // this loader adds no defaults or validation.
        return observe(agentDataService.getAgentTab(beginTime,endTime,countSort,amountSort,activateSort))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    //代理 下级代理收益信息
    public Observable<AgentData> getAgentDataDetail(String agentId,String beginTime, String endTime){
        return observe(agentDataService.getAgentDataDetail(agentId,beginTime,endTime))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }

}
