/*
 * Declares two Retrofit form-POST calls that each send only isept and return a Share, one for the
 * user's share link and one for the agent's; the two differ only in path.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.Share;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareService {
    @FormUrlEncoded
    @POST("/qct-app/v1/user/queryShareUrl")
    Observable<BaseResponse<Share>> getShareUrl(@Field("isept") String isept);

    @FormUrlEncoded
    @POST("/qct-app/v1/user/queryAgentShareUrl")
    Observable<BaseResponse<Share>> getShareAgentUrl(@Field("isept") String isept);
}
