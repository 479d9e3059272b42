/*
 * Settlement-card step of adding a facilitator. All form state and view logic live in a
 * SettleCardForm built from this fragment's bound views. The fragment passes presenter callbacks,
 * activity results and photo results on to that form. The form is registered with EventBus for the
 * life of the view. The form's card-number callback starts a card BIN lookup, the BIN result goes
 * back into the form, and photos accepted by the form are uploaded. The holding
 * AddFacilitatorActivity moves to the next step and collects the data through getInfo.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.presenter.FacilitatorCardPresenter;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorCard;
import com.brisaria.qctorg.workbench.view.widget.SettleCardForm;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 新增服务商结算信息
 */
public class FacilitatorCardFragment extends BaseFragment implements IFacilitatorCard {
    @BindView(R.id.facilitator_card_bank_front)
    CertificateCard facilitatorCardBankFront;
    @BindView(R.id.facilitator_card_bank_back)
    CertificateCard facilitatorCardBankBack;
    @BindView(R.id.facilitator_card_bank_num)
    EditText facilitatorCardBankNum;
    @BindView(R.id.facilitator_card_bank_name_tv)
    TextView facilitatorCardBankNameTv;
    @BindView(R.id.facilitator_card_bank_name_ll)
    LinearLayout facilitatorCardBankNameLl;
    @BindView(R.id.facilitator_card_bank_city_tv)
    TextView facilitatorCardBankCityTv;
    @BindView(R.id.facilitator_card_bank_city_ll)
    LinearLayout facilitatorCardBankCityLl;
    @BindView(R.id.facilitator_card_bank_subname_tv)
    TextView facilitatorCardBankSubnameTv;
    @BindView(R.id.facilitator_card_bank_subname_ll)
    LinearLayout facilitatorCardBankSubnameLl;
    @BindView(R.id.facilitator_card_type_public)
    LinearLayout facilitatorCardTypePublic;
    @BindView(R.id.facilitator_card_type_private)
    LinearLayout facilitatorCardTypePrivate;
    @BindView(R.id.facilitator_card_type_ll)
    LinearLayout facilitatorCardTypeLl;
    @BindView(R.id.facilitator_card_account_name)
    EditText facilitatorCardAccountName;
    @BindView(R.id.facilitator_card_account_cardid_et)
    EditText facilitatorCardAccountCardidEt;
    @BindView(R.id.facilitator_card_account_phone_et)
    EditText facilitatorCardAccountPhoneEt;
    @BindView(R.id.facilitator_card_account_ll)
    LinearLayout facilitatorCardAccountLl;
    @BindView(R.id.remarks_layout)
    LinearLayout remarksLayout;

    private FacilitatorCardPresenter presenter;
    /**
     * Created anew in each onCreateView, so it only lives as long as the current view.
     */
    private SettleCardForm form;

    public static FacilitatorCardFragment getInstance() {
        return new FacilitatorCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facilitatorcard, null, false);
        ButterKnife.bind(this, view);
        // Created before the form because the form's callback calls presenter.getCardBin.
        presenter = new FacilitatorCardPresenter(this);
        form = new SettleCardForm(getHoldingActivity(), facilitatorCardBankFront, facilitatorCardBankBack,
                facilitatorCardBankNum, facilitatorCardBankNameTv, facilitatorCardBankCityTv,
                facilitatorCardBankSubnameTv, facilitatorCardTypePublic, facilitatorCardTypePrivate,
                facilitatorCardAccountLl, facilitatorCardAccountName, facilitatorCardAccountCardidEt,
                facilitatorCardAccountPhoneEt, () -> presenter.getCardBin());
        // Paired with unregister in onDestroyView, so each form is registered only while its views
        // exist.
        EventBus.getDefault().register(form);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(form);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the form handle the REQUEST_BANK result from the bank picker.
        form.onBankResult(requestCode, resultCode, data);
    }

    /**
     * 拍照结果由AddFacilitatorActivity转来
     */
    public void onPhotoResult(int requestCode, Intent data) {
        // The upload starts only when the form accepts the request code; the presenter then reads
        // getUrl and getFileType.
        if (form.onPhotoResult(requestCode, data)) {
            presenter.imgUpLoad();
        }
    }

    @OnClick(R.id.facilitator_card_bank_name_ll)
    public void onFacilitatorCardBankNameLlClicked() {
        // The chosen bank comes back through onActivityResult under REQUEST_BANK.
        startActivityForResult(form.bankIntent(), SettleCardForm.REQUEST_BANK);
    }

    @OnClick(R.id.facilitator_card_bank_city_ll)
    public void onFacilitatorCardBankCityLlClicked(View view) {
        // Hands the tapped view to the form for the city picker.
        form.showCity(view);
    }

    @OnClick(R.id.facilitator_card_bank_subname_ll)
    public void onFacilitatorCardBankSubnameLlClicked() {
        Intent intent = form.subBankIntent();
        // When the form returns no intent, the tap does nothing.
        if (intent != null) startActivity(intent);
    }

    @OnClick(R.id.facilitator_card_type_public)
    public void onFacilitatorCardTypePublicClicked() {
        // Switches the account type between public (true) and private (false).
        form.setPublic(true);
    }

    @OnClick(R.id.facilitator_card_type_private)
    public void onFacilitatorCardTypePrivateClicked() {
        form.setPublic(false);
    }

    @OnClick(R.id.facilitator_card_btn)
    public void onFacilitatorCardBtnClicked() {
        ((AddFacilitatorActivity) getActivity()).next();
    }

    /**
     * Fills the given facilitator with the form's values and returns the form's result.
     */
    public Facilitator getInfo(Facilitator facilitator) {
        return form.getInfo(facilitator);
    }

    @Override
    public String getCardNo() {
        // Card number the presenter uses for the BIN lookup.
        return form.getCardNo();
    }

    @Override
    public void getCardBinSuccess(CardBin cardBin) {
        form.setCardBin(cardBin);
    }

    @Override
    public void getCardBinFaul() {

    }

    @Override
    public void getBankSuccess(List<Bank> data) {

    }

    @Override
    public void getBankFail() {

    }

    @Override
    public String getFileType() {
        // File type sent with each photo upload.
        return "agent";
    }

    @Override
    public String getUrl() {
        return form.getPhoto();
    }

    @Override
    public void upLoadSuccess(BaseResponse<String> msg) {
        // Stores the response data in the form for the photo just uploaded.
        form.setUploaded(msg.getData());
    }

    @Override
    public void upLoadFail() {
        // On failure only a toast is shown; the form is left as it was.
        PromptToast.makeText(getContext(), "图片上传失败", false).show();
    }
}
