/*
 * Wraps transfer operations as RxJava Observables: moving the range beginSn to endSn to
 * destinationUserId, moving it back, rolling back by allocation id, and reading paged records, one
 * record's detail and the agent list. Every method follows the same observe, DataLoad,
 * AutoLoginLoad chain on a single TransferService proxy. Only transferDetail and getAgent add the
 * literal "1"; the other methods pass their own arguments alone.
 */
package com.brisaria.qctorg.mine.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.mine.model.bean.Agent;
import com.brisaria.qctorg.mine.model.bean.TransferRecord;
import com.brisaria.qctorg.mine.model.service.TransferService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 调拨相关服务，包含具体api的操作以及对服务端返回数据的简单的业务处理，对于java侧是以rx的形式返回给调用处。
 */

public class TransferLoader extends ObjectLoader {


    private TransferService transferService;

    public TransferLoader() {
        transferService = EncryptRetrofitServiceManager.getInstance().create(TransferService.class);
    }

    /**
     * 转移
     *
     * @return
     */
    public Observable<TransferRecord> transfer(String beginSn, String endSn, String destinationUserId) {
        // beginSn and endSn are passed through as Strings untouched; nothing here checks that the
        // range is ordered or non-empty.
        return observe(transferService.transfer(beginSn,endSn,destinationUserId)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 回拨
     *
     * @return
     */
    public Observable<TransferRecord> backTransfer(String beginSn, String endSn, String destinationUserId) {
        return observe(transferService.backTransfer(beginSn,endSn,destinationUserId)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 回滚
     *
     * @return
     */
    public Observable<TransferRecord> rollBack(int allocationId) {
        // Only allocationId is passed; no literal "1" is added, unlike transferDetail, which takes
        // the same kind of id.
        return observe(transferService.rollBack(allocationId)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 调拨记录
     *
     * @return
     */
    public Observable<ListData<TransferRecord>> transferRecord(int pageNo, int pageSize, String allocationType) {
        // pageNo, pageSize and allocationType go straight to the service, null included; the
        // result is a ListData page of TransferRecord.
        return observe(transferService.transferRecord(pageNo,pageSize,allocationType)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 调拨明细
     *
     * @return
     */
    public Observable<TransferRecord> transferDetail(int allocationId) {
        return observe(transferService.transferDetail("1",allocationId)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取代理集合
     *
     * @return
     */
    public Observable<List<Agent>> getAgent() {
        return observe(transferService.getAgent("1")).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }
}
