/*
 * Shares the settlement-card flow between screens that embed a SettleCardForm. A subclass builds
 * its form and passes it to initForm, which also registers the form on the default EventBus until
 * onDestroy. initForm must run before any click or activity result arrives, because those handlers
 * use form directly. The submit click asks the form to fill facilitator and calls the subclass's
 * send only when that succeeds. A photo result triggers the subclass's upload, and a successful
 * upload stores the returned data back in the form.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Intent;
import android.view.View;

import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.utils.MapUtil;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.view.widget.SettleCardForm;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

/**
 * 编辑结算卡和完善结算卡两个界面共用的点击处理、提交和卡bin、上传回调；子类建好form后调用initForm
 */
public abstract class BaseFacilitatorCardActivity extends BaseActivity {

    protected SettleCardForm form;
    /**
     * Starts as an empty object that subclasses may replace. getInfo writes into it and getMap
     * turns it into the request map, so both always work on this same object.
     */
    protected Facilitator facilitator = new Facilitator();

    protected void initForm(SettleCardForm form) {
        this.form = form;
        EventBus.getDefault().register(form);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen that is destroyed before initForm has run.
        if (form != null) EventBus.getDefault().unregister(form);
        super.onDestroy();
    }

    protected abstract void imgUpLoad();

    /**
     * 表单检查通过、已写进facilitator后提交
     */
    protected abstract void send();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the bank handler first, whatever its request code; the form
        // decides whether the result is its own.
        form.onBankResult(requestCode, resultCode, data);
        // This returns true only for a photo result, and only then is an upload started.
        if (form.onPhotoResult(requestCode, data)) {
            imgUpLoad();
        }
    }

    public void onEditFacilitatorCardBankNameLlClicked() {
        startActivityForResult(form.bankIntent(), SettleCardForm.REQUEST_BANK);
    }

    public void onEditFacilitatorCardBankCityLlClicked(View view) {
        form.showCity(view);
    }

    public void onEditFacilitatorCardBankSubnameLlClicked() {
        Intent intent = form.subBankIntent();
        // When the form returns no intent, nothing is started.
        if (intent != null) startActivity(intent);
    }

    public void onEditFacilitatorCardTypePublicClicked() {
        form.setPublic(true);
    }

    public void onEditFacilitatorCardTypePrivateClicked() {
        form.setPublic(false);
    }

    public void onEditFacilitatorCardBtnClicked() {
        // A null return means the form's input check failed, so nothing is sent.
        if (form.getInfo(facilitator) != null) {
            send();
        }
    }

    public Map<String, String> getMap() {
        // The map is built from facilitator at call time, so it holds whatever getInfo last wrote.
        return MapUtil.objectToMap(facilitator);
    }

    protected void submitted() {
        PromptToast.makeText(this, "信息已提交", true).show();
        finish();
    }

    protected void submitFailed() {
        PromptToast.makeText(this, "提交失败", false).show();
    }

    public String getCardNo() {
        return form.getCardNo();
    }

    public void getBankSuccess(List<Bank> bankList) {

    }

    public void getBankFail() {

    }

    public void getCardBinSuccess(CardBin cardBin) {
        form.setCardBin(cardBin);
    }

    public void getCardBinFaul() {

    }

    public String getUrl() {
        return form.getPhoto();
    }

    /**
     * Every upload from these screens is sent with the fixed file type "agent".
     */
    public String getFileType() {
        return "agent";
    }

    public void upLoadSuccess(BaseResponse<String> baseEntity) {
        // The uploaded file's data from the response is stored in the form, which later adds it to
        // the submitted information.
        form.setUploaded(baseEntity.getData());
    }

    public void upLoadFail() {
        PromptToast.makeText(this, "图片上传失败", false).show();
    }
}
