/*
 * Declares one form-encoded POST that sends isept to the policy configuration endpoint and returns
 * the result as a BaseResponse wrapping a Policy bean.
 */
package com.brisaria.qctorg.mine.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.mine.model.bean.Policy;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PolicyService {
    //获取政策配置
    @POST("/qct-app/v1/policyConfig/queryPolicyOfApp")
    @FormUrlEncoded
    Observable<BaseResponse<Policy>> getPolicy(
            @Field("isept") String isept
    );
}
