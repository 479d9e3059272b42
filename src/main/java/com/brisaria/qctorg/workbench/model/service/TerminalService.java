/*
 * Declares the Retrofit HTTP contract for device work: terminal lists and detail, binding and
 * SMS-confirmed unbinding, policy and reward settings, face-certification checks, stored-device
 * records and import, and the vendor, model and policy lookups used alongside that import. Every
 * method is a form-encoded POST whose @Field annotations name the form keys. Each returns an
 * RxJava Observable of a BaseResponse wrapper, so the request is sent only when something
 * subscribes. Paged endpoints wrap their items in ListData and take pageNo and pageSize; the rest
 * return a single bean, a plain List or a String.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.Face;
import com.brisaria.qctorg.workbench.model.bean.FaceParam;
import com.brisaria.qctorg.workbench.model.bean.Manufacturer;
import com.brisaria.qctorg.workbench.model.bean.Model;
import com.brisaria.qctorg.workbench.model.bean.Policy;
import com.brisaria.qctorg.workbench.model.bean.PolicyList;
import com.brisaria.qctorg.workbench.model.bean.Selfmachine;
import com.brisaria.qctorg.workbench.model.bean.SelfmachineResult;
import com.brisaria.qctorg.workbench.model.bean.Terminal;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TerminalService {

    /**
     * Nine form fields are built on every call. Retrofit turns the two int page values into
     * strings and leaves out any String argument passed as null, so a caller can drop an optional
     * filter such as the time range or activateStatus by passing null.
     */
    @POST("/qct-app/v1/device/queryListDeviceApp")
    @FormUrlEncoded
    Observable<BaseResponse<ListData<Terminal>>> getTerminalList(@Field("isept") String isept,
                                                                 @Field("pageNo") int pageNo,
                                                                 @Field("pageSize") int pageSize,
                                                                 @Field("val") String val,
                                                                 @Field("beginTime") String beginTime,
                                                                 @Field("endTime") String endTime,
                                                                 @Field("orderSort") String orderSort,
                                                                 @Field("activateStatus") String activateStatus,
                                                                 @Field("findType") String findType);

    /**
     * Binds deviceSn to the merchant mchNo. needActivate is sent exactly as the caller gives it,
     * and the reply carries only a String payload.
     */
    @POST("/qct-app/v1/device/editBindTerminal")
    @FormUrlEncoded
    Observable<BaseResponse<String>> addTerminal(@Field("mchNo") String mchNo,
                                                 @Field("deviceSn") String deviceSn,
                                                 @Field("needActivate") String needActivate);

    @POST("/qct-app/v1/device/queryOneDeviceDetailApp")
    @FormUrlEncoded
    Observable<BaseResponse<Terminal>> getTerminalDetail(@Field("isept") String isept,
                                                         @Field("deviceId") int deviceId);
    /**
     * First step of unbinding asks the server to issue an SMS code for deviceId. The code the user
     * receives then goes as smsCode to unBindTerminal for the same deviceId.
     */
    @POST("/qct-app/v1/device/getUnbindSmsCode")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getUnBindCode(@Field("deviceId") int deviceId);

    @POST("/qct-app/v1/device/editUnbindTerminal")
    @FormUrlEncoded
    Observable<BaseResponse<String>> unBindTerminal(@Field("deviceId") int deviceId,
                                                    @Field("smsCode") String smsCode);

    /**
     * Returns the policies for one device; modifyPolicy below applies a policy to the same
     * deviceId by its policyNo.
     */
    @POST("/qct-app/v1/policy/query")
    @FormUrlEncoded
    Observable<BaseResponse<List<Policy>>> getPolicyList(@Field("deviceId") int deviceId);
    @POST("/qct-app/v1/device/modifyPolicy")
    @FormUrlEncoded
    Observable<BaseResponse<String>> modifyPolicy(@Field("deviceId") int deviceId,
                                        @Field("policyNo") String policyNo);

    @POST("/qct-app/v1/device/joinPolicyMsg")
    @FormUrlEncoded
    Observable<BaseResponse<Terminal>> joinPolicy(@Field("deviceSn") String deviceSn);

    @POST("/qct-app/v1/device/queryRewardSet")
    @FormUrlEncoded
    Observable<BaseResponse<Policy>> queryRewardSet(@Field("deviceSn") String deviceSn);

    /**
     * rewardAmount is a String, so any formatting the caller applies reaches the server unchanged.
     */
    @POST("/qct-app/v1/device/setReward")
    @FormUrlEncoded
    Observable<BaseResponse<String>> setReward(@Field("deviceSn") String deviceSn,
                               @Field("policyNo") String policyNo,
                               @Field("rewardAmount") String rewardAmount);

    /**
     * Both face-certification calls use the v5 unfinished paths. getFaceStstus asks by merchant
     * and device serial and returns a Face, while this one looks up status by outTradeNo and
     * returns a FaceParam.
     */
    @POST("/qct-app/v5/unfinished/queryCert")
    @FormUrlEncoded
    Observable<BaseResponse<FaceParam>> checkFaceStatus(@Field("outTradeNo") String outTradeNo);

    @POST("/qct-app/v1/deviceStorage/records")
    @FormUrlEncoded
    Observable<BaseResponse<ListData<Selfmachine>>> getSelfmachine(@Field("pageNo") int pageNo,
                                                                   @Field("pageSize") int pageSize);

    @POST("/qct-app/v2/deviceStorage/info")
    @FormUrlEncoded
    Observable<BaseResponse<Selfmachine>> getSelfmachineDetail(@Field("deviceSn") String deviceSn,
                                                               @Field("batchNo") String batchNo);

    /**
     * The vendor, model and policy lookups each send a status string unchanged. getModel limits
     * its list to one vendorNo, and addSelfmachine takes a vendorNo together with modelNo and
     * policyNo.
     */
    @POST("/qct-app/v1/vendor/all")
    @FormUrlEncoded
    Observable<BaseResponse<List<Manufacturer>>> getManufacturer(@Field("vendorStatus") String vendorStatus);

    @POST("/qct-app/v1/vendor/model")
    @FormUrlEncoded
    Observable<BaseResponse<List<Model>>> getModel(@Field("vendorNo") String vendorNo,
                                                   @Field("modelStatus") String modelStatus);

    @POST("/qct-app/v1/policy/all")
    @FormUrlEncoded
    Observable<BaseResponse<List<PolicyList>>> getAllPolicyList(@Field("deviceType") String deviceType,
                                                      @Field("policyStatus") String policyStatus);

    /**
     * Imports one device serial under the given vendor, model and policy, and answers with a
     * SelfmachineResult rather than a plain String.
     */
    @POST("/qct-app/v1/deviceStorage/import")
    @FormUrlEncoded
    Observable<BaseResponse<SelfmachineResult>> addSelfmachine(@Field("vendorNo") String vendorNo,
                                                               @Field("modelNo") String modelNo,
                                                               @Field("policyNo") String policyNo,
                                                               @Field("deviceSn") String deviceSn);

    @POST("/qct-app/v5/unfinished/needCert")
    @FormUrlEncoded
    Observable<BaseResponse<Face>> getFaceStstus(@Field("mchNo") String mchNo,
                                                 @Field("deviceSn") String deviceSn);

    /**
     * The reasons come back as a bare List of strings with no paging.
     */
    @POST("/qct-app/v1/device/queryListDeviceReason")
    @FormUrlEncoded
    Observable<BaseResponse<List<String>>> exchangeReason(@Field("isept") String isept);

}
