/*
 * Unwraps a BaseResponse inside an RxJava mapping step. A time-out status throws TimeOut, and an
 * error status throws Fault with the response's code and description. Any other status returns the
 * payload.
 */
package com.brisaria.qctorg.common.http;

import com.brisaria.qctorg.common.bean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public class DataLoad<D> implements Function<BaseResponse<D>, D> {

    @Override
    public D apply(BaseResponse<D> baseResponse) throws Exception {
        if (baseResponse.isSuccess() == BaseResponse.TimeOut) {
            throw new TimeOut(baseResponse.getRespDesc());
        }
        if (baseResponse.isSuccess() == BaseResponse.Error) {
            throw new Fault(baseResponse.getRespCode(), baseResponse.getRespDesc());
        }
        // A null payload is replaced by the string "Success", so a successful call never emits
        // null, which RxJava 3 refuses.
        if (baseResponse.getData() == null) {
            baseResponse.setData((D) "Success");
        }
        return baseResponse.getData();
    }
}
