/*
 * Edits an existing service provider's settlement card. onCreate parses the provider from the
 * "facilitator" JSON extra, replacing the empty default object from the base class. It then
 * creates the presenter and wraps the bound views in a SettleCardForm whose callback asks the
 * presenter for the card bin. Finally it fills the form with the parsed provider. The base class
 * handles clicks and activity results, and this class supplies only the upload and submit calls
 * and routes the presenter's edit result to the base class's toasts.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.presenter.EditFacilitatorCardPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IEditFacilitatorCard;
import com.brisaria.qctorg.workbench.view.widget.SettleCardForm;

/**
 * 编辑服务商结算卡，服务商由路由以"facilitator"传入
 */
public class EditFacilitatorCardActivity extends BaseFacilitatorCardActivity implements IEditFacilitatorCard {

    @BindView(R.id.edit_facilitator_card_head)
    HeadView editFacilitatorCardHead;
    @BindView(R.id.edit_facilitator_card_bank_front)
    CertificateCard editFacilitatorCardBankFront;
    @BindView(R.id.edit_facilitator_card_bank_back)
    CertificateCard editFacilitatorCardBankBack;
    @BindView(R.id.edit_facilitator_card_bank_num)
    EditText editFacilitatorCardBankNum;
    @BindView(R.id.edit_facilitator_card_bank_name_tv)
    TextView editFacilitatorCardBankNameTv;
    @BindView(R.id.edit_facilitator_card_bank_name_ll)
    LinearLayout editFacilitatorCardBankNameLl;
    @BindView(R.id.edit_facilitator_card_bank_city_tv)
    TextView editFacilitatorCardBankCityTv;
    @BindView(R.id.edit_facilitator_card_bank_city_ll)
    LinearLayout editFacilitatorCardBankCityLl;
    @BindView(R.id.edit_facilitator_card_bank_subname_tv)
    TextView editFacilitatorCardBankSubnameTv;
    @BindView(R.id.edit_facilitator_card_bank_subname_ll)
    LinearLayout editFacilitatorCardBankSubnameLl;
    @BindView(R.id.edit_facilitator_card_type_public)
    LinearLayout editFacilitatorCardTypePublic;
    @BindView(R.id.edit_facilitator_card_type_private)
    LinearLayout editFacilitatorCardTypePrivate;
    @BindView(R.id.edit_facilitator_card_type_ll)
    LinearLayout editFacilitatorCardTypeLl;
    @BindView(R.id.edit_facilitator_card_account_name)
    EditText editFacilitatorCardAccountName;
    @BindView(R.id.edit_facilitator_card_account_cardid_et)
    EditText editFacilitatorCardAccountCardidEt;
    @BindView(R.id.edit_facilitator_card_account_phone_et)
    EditText editFacilitatorCardAccountPhoneEt;
    @BindView(R.id.edit_facilitator_card_account_ll)
    LinearLayout editFacilitatorCardAccountLl;
    @BindView(R.id.edit_facilitator_card_btn)
    Button editFacilitatorCardBtn;

    private EditFacilitatorCardPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editfacilitatorcard);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The parsed object is the same facilitator that getInfo writes into and getMap sends, so
        // any field that getInfo leaves unchanged is sent with its parsed value.
        facilitator = JSON.parseObject(getIntent().getStringExtra("facilitator"), Facilitator.class);
        editFacilitatorCardHead.setLeftOnClick(v -> finish()).setUI();
        // The presenter is created before the form, so the card-bin callback finds a presenter
        // even if the form calls it at once.
        presenter = new EditFacilitatorCardPresenter(this);
        // The argument order must match the SettleCardForm constructor. The last argument is the
        // callback the form uses to request a card bin, and the base class's getCardBinSuccess
        // hands a returned CardBin back to the form.
        initForm(new SettleCardForm(this, editFacilitatorCardBankFront, editFacilitatorCardBankBack,
                editFacilitatorCardBankNum, editFacilitatorCardBankNameTv, editFacilitatorCardBankCityTv,
                editFacilitatorCardBankSubnameTv, editFacilitatorCardTypePublic, editFacilitatorCardTypePrivate,
                editFacilitatorCardAccountLl, editFacilitatorCardAccountName, editFacilitatorCardAccountCardidEt,
                editFacilitatorCardAccountPhoneEt, () -> presenter.getCardBin()));
        // This runs after initForm, because form is only set there.
        form.show(facilitator);
    }

    @Override
    protected void imgUpLoad() {
        presenter.imgUpLoad();
    }

    @Override
    protected void send() {
        presenter.editFacilitator();
    }

    @Override
    public void editFacilitatorSuccess() {
        // submitted shows a success toast and closes the screen.
        submitted();
    }

    @Override
    public void editFacilitatorFail() {
        submitFailed();
    }
}
