/*
 * A view contract extending IBase. It supplies number, model, step, token, merchant JSON, card
 * side and upload details through getters. It takes back basic info, city list, audit, card OCR,
 * image download and two separate upload outcomes through void callbacks.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.bean.OCRCard;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;

import java.util.List;

import org.json.JSONException;

public interface IMerchantInfo extends IBase {
    String getModel();

    String getNo();

    int getStep();

    String getToken();

    void getBasicInfoSuccess(UnfinishedInfo unfinishedInfo);

    void getBasicInfoFail();

    void getCitySuccess(List<City> cities);

    void getCityFail();

    String getMchJson();

    void auditBasicInfoSuccess(String s);

    void auditBasicInfoFail();

    String getSide();

    /**
     * This method is declared to throw the checked JSONException, so any code calling it must
     * catch that exception or declare it.
     */
    void cardOcrSuccess(OCRCard card) throws JSONException;

    void cardOcrFail();

    void upLoadSuccess(BaseResponse<String> msg);

    void upLoadFail();

    /**
     * This callback gets a String path and has no matching fail method in this contract.
     */
    void dowmImgSeccess(String path);

    String getUrl();

    String getUtk();

    String getFileId();

    String getFileType();

    String getHeadOption();

    /**
     * This second upload success and fail pair is separate from upLoadSuccess and upLoadFail, so
     * two uploads can be told apart by which pair is called.
     */
    void upLoadSuccess1(BaseResponse<String> msg);

    void upLoadFail1();
}
