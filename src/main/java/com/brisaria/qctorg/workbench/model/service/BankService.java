/*
 * Declares Retrofit form-POST lookups for bank data: card-bin details for a card number, the bank
 * list, the branches of one bank within one city, and an industry screen filtered by name and bank
 * code.
 */
package com.brisaria.qctorg.workbench.model.service;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.model.bean.SubBankParam;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every method sends isept first, then its own filters as named form fields; a null String filter
 * such as cityCode or mccScreenName is left out of the body, so the server sees it as absent
 * rather than empty.
 */
public interface BankService {
    /**
     * 银行卡
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/cardbin/query")
    Observable<BaseResponse<CardBin>> getCardBin(@Field("isept") String isept, @Field("cardNo") String cardNo);


    /**
     * 银行列表
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/bank/queryBank")
    Observable<BaseResponse<List<Bank>>> getBankList(@Field("isept") String isept);

    /**
     * 支行列表
     */
    @FormUrlEncoded
    @POST("/qct-app/v1/bank/branchs")
    Observable<BaseResponse<List<SubBank>>> getSubBankList(@Field("isept") String isept, @Field("bankId") String bankId, @Field("cityCode") String cityCode);

    /**
     * 行业
     */
    @FormUrlEncoded
    @POST("/qct-app/v5/unfinished/queryMccScreen")
    Observable<BaseResponse<List<SubBankParam>>> GetMccScreen(@Field("isept") String isept, @Field("mccScreenName") String mccScreenName, @Field("bankCode") String bankCode);

}
