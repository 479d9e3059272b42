/*
 * Exposes TerminalService endpoints as RxJava Observables: terminals, face checks, unbinding,
 * policies, rewards, vendors and models, and self-service machines. Every public method takes the
 * same three steps. It passes the service call to the inherited observe, maps the result with a
 * new DataLoad of the method's return type, then attaches a new AutoLoginLoad through retryWhen.
 * Because retryWhen comes after map, an error from the service call or from DataLoad reaches the
 * same handler. Any resubscription it triggers re-runs the whole chain, including the service
 * observable.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.workbench.model.bean.Face;
import com.brisaria.qctorg.workbench.model.bean.FaceParam;
import com.brisaria.qctorg.workbench.model.bean.Manufacturer;
import com.brisaria.qctorg.workbench.model.bean.Model;
import com.brisaria.qctorg.workbench.model.bean.Policy;
import com.brisaria.qctorg.workbench.model.bean.PolicyList;
import com.brisaria.qctorg.workbench.model.bean.Selfmachine;
import com.brisaria.qctorg.workbench.model.bean.SelfmachineResult;
import com.brisaria.qctorg.workbench.model.bean.Terminal;
import com.brisaria.qctorg.workbench.model.service.TerminalService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class TerminalLoader extends ObjectLoader {
    /**
     * Retrofit proxy that every method here shares; it is assigned only in the constructor, so all
     * calls go through one instance per loader.
     */
    private TerminalService terminalService;

    /**
     * Gets the service from the getInstance() result of EncryptRetrofitServiceManager; every
     * method dereferences terminalService, so this must succeed before any of them is used.
     */
    public TerminalLoader() {
        terminalService = EncryptRetrofitServiceManager.getInstance().create(TerminalService.class);
    }

    /**
     * 终端列表
     */
    public Observable<ListData<Terminal>> getTerminalList(int pageNo, int pageSize,
                                                          String val,
                                                          String beginTime, String endTime,
                                                          String orderSort, String activateStatus, String findType ) {
        // The fixed "1" goes before the caller's seven filters, and all eight arguments are
        // positional, so their order must match TerminalService.getTerminalList; pageNo and
        // pageSize are primitives and can never be null.
        return observe(terminalService.getTerminalList("1", pageNo, pageSize, val, beginTime, endTime, orderSort, activateStatus,findType))
                .map(new DataLoad<ListData<Terminal>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 查询终端详情
     */
    public Observable<Terminal> getTerminalDetail(int deviceId) {
        // The int deviceId is passed after the same fixed "1", so a caller holding a string
        // identifier must convert it first.
        return observe(terminalService.getTerminalDetail("1", deviceId))
                .map(new DataLoad<Terminal>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 添加终端
     */
    public Observable<String> addTerminal(String mchNo, String deviceSn, String needActivate) {
        // needActivate is a String rather than a boolean, so the caller picks its textual form;
        // the result is the String payload that DataLoad extracts.
        return observe(terminalService.addTerminal(mchNo, deviceSn, needActivate))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 查询终端人脸状态
     */
    public Observable<Face> getFaceStstus(String mchNo,String  deviceSn) {
        // Looks up face status by merchant number and device serial, whereas checkFaceStatus below
        // takes an order number and yields a FaceParam, so the two are not interchangeable.
        return observe(terminalService.getFaceStstus(mchNo,deviceSn))
                .map(new DataLoad<Face>())
                .retryWhen(new AutoLoginLoad());
    }

    public Observable<FaceParam> checkFaceStatus(String orderNo) {
        return observe(terminalService.checkFaceStatus(orderNo))
                .map(new DataLoad<FaceParam>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 解绑终端
     */
    public Observable<String> unBindTerminal(int deviceId, String smsCode) {
        // The smsCode argument pairs with getUnBindCode for the same deviceId; both calls key on
        // the int deviceId.
        return observe(terminalService.unBindTerminal(deviceId, smsCode))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取解绑短信验证码
     */
    public Observable<String> getUnBindCode(int deviceId) {
        return observe(terminalService.getUnBindCode(deviceId))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 换货原因
     */
    public Observable<List<String>> exchangeReason() {
        // Takes no caller input; the only argument is the fixed "1", so every subscription asks
        // for the same list of reason strings.
        return observe(terminalService.exchangeReason("1"))
                .map(new DataLoad<List<String>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取终端活动列表
     */
    public Observable<List<Policy>> getPolicyList(int deviceId) {
        return observe(terminalService.getPolicyList(deviceId))
                .map(new DataLoad<List<Policy>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 终端修改政策
     */
    public Observable<String> modifyPolicy(int deviceId, String policyNo) {
        return observe(terminalService.modifyPolicy(deviceId, policyNo))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 通过终端编号获取对应终端信息接口
     */
    public Observable<Terminal> joinPolicy(String deviceSn) {
        // Going by its types, this looks up one Terminal by serial number and yields that Terminal
        // rather than a policy result.
        return observe(terminalService.joinPolicy(deviceSn))
                .map(new DataLoad<Terminal>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 查询签购单打赏设置
     */
    public Observable<Policy> queryRewardSet(String deviceSn) {
        return observe(terminalService.queryRewardSet(deviceSn))
                .map(new DataLoad<Policy>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 签购单打赏次数设置
     */
    public Observable<String> setReward(String deviceSn, String policyNo, String rewardAmount) {
        // rewardAmount is sent as a String, so any numeric formatting or validation is the
        // caller's job.
        return observe(terminalService.setReward(deviceSn, policyNo, rewardAmount))
                .map(new DataLoad<String>())
                .retryWhen(new AutoLoginLoad());
    }


    /**
     * 通过设备类型查询活动政策
     */
    public Observable<List<PolicyList>>   getAllPolicyList(String deviceType,String policyStatus) {
        return observe(terminalService.getAllPolicyList(deviceType,policyStatus))
                .map(new DataLoad<List<PolicyList>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 查询厂家
     */
    public Observable<List<Manufacturer>>   getManufacturer(String vendorStatus) {
        // vendorStatus is passed through unchanged; the vendorNo that getModel and addSelfmachine
        // take is a separate argument the caller supplies.
        return observe(terminalService.getManufacturer(vendorStatus))
                .map(new DataLoad<List<Manufacturer>>())
                .retryWhen(new AutoLoginLoad());
    }
    /**
     * 查询型号
     */
    public Observable<List<Model>>   getModel(String vendorNo,String modelStatus) {
        return observe(terminalService.getModel(vendorNo,modelStatus))
                .map(new DataLoad<List<Model>>())
                .retryWhen(new AutoLoginLoad());
    }

    /**
     * 新增终端
     */
    public Observable<SelfmachineResult> addSelfmachine(String vendorNo,String modelNo, String policyNo, String deviceSn) {
        // Sends vendor, model, policy and serial numbers in that positional order and yields a
        // SelfmachineResult rather than a String.
        return observe(terminalService.addSelfmachine(vendorNo,modelNo,policyNo,deviceSn))
                .map(new DataLoad<SelfmachineResult>())
                .retryWhen(new AutoLoginLoad());
    }


    /**
     * 自助机列表
     */
    public Observable<ListData<Selfmachine>> getSelfmachine(int pageNo,int pageSize) {
        // Paged like getTerminalList, but only pageNo and pageSize are sent, with no filters and
        // no fixed leading value.
        return observe(terminalService.getSelfmachine(pageNo,pageSize))
                .map(new DataLoad<ListData<Selfmachine>>())
                .retryWhen(new AutoLoginLoad());
    }


    /**
     * 自助机详情
     */
    public Observable<Selfmachine> getSelfmachineDetail(String deviceSn,String batchNo) {
        // Identifies one machine by both deviceSn and batchNo.
        return observe(terminalService.getSelfmachineDetail(deviceSn,batchNo))
                .map(new DataLoad<Selfmachine>())
                .retryWhen(new AutoLoginLoad());
    }



}
