/*
 * Screen where the current facilitator completes their own settlement card. The bound widgets are
 * wrapped in a SettleCardForm and passed to initForm from BaseFacilitatorCardActivity. This class
 * supplies the presenter-backed steps: the card BIN lookup through the form's callback, image
 * upload through imgUpLoad, and the final submit through send. The outcome comes back through
 * addFacilitatorSuccess or addFacilitatorFail, which call the base class's submitted and
 * submitFailed.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.presenter.AddFacilitatorCardPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IAddFacilitatorCard;
import com.brisaria.qctorg.workbench.view.widget.SettleCardForm;

/**
 * 完善结算卡：补填当前服务商自己的结算信息
 */
public class AddFacilitatorCardActivity extends BaseFacilitatorCardActivity implements IAddFacilitatorCard {

    @BindView(R.id.add_facilitator_card_head)
    HeadView addFacilitatorCardHead;
    @BindView(R.id.add_facilitator_card_bank_front)
    CertificateCard addFacilitatorCardBankFront;
    @BindView(R.id.add_facilitator_card_bank_back)
    CertificateCard addFacilitatorCardBankBack;
    @BindView(R.id.add_facilitator_card_bank_num)
    EditText addFacilitatorCardBankNum;
    @BindView(R.id.add_facilitator_card_bank_name_tv)
    TextView addFacilitatorCardBankNameTv;
    @BindView(R.id.add_facilitator_card_bank_name_ll)
    LinearLayout addFacilitatorCardBankNameLl;
    @BindView(R.id.add_facilitator_card_bank_city_tv)
    TextView addFacilitatorCardBankCityTv;
    @BindView(R.id.add_facilitator_card_bank_city_ll)
    LinearLayout addFacilitatorCardBankCityLl;
    @BindView(R.id.add_facilitator_card_bank_subname_tv)
    TextView addFacilitatorCardBankSubnameTv;
    @BindView(R.id.add_facilitator_card_bank_subname_ll)
    LinearLayout addFacilitatorCardBankSubnameLl;
    @BindView(R.id.add_facilitator_card_type_public)
    LinearLayout addFacilitatorCardTypePublic;
    @BindView(R.id.add_facilitator_card_type_private)
    LinearLayout addFacilitatorCardTypePrivate;
    @BindView(R.id.add_facilitator_card_type_ll)
    LinearLayout addFacilitatorCardTypeLl;
    @BindView(R.id.add_facilitator_card_account_name)
    EditText addFacilitatorCardAccountName;
    @BindView(R.id.add_facilitator_card_account_cardid_et)
    EditText addFacilitatorCardAccountCardidEt;
    @BindView(R.id.add_facilitator_card_account_phone_et)
    EditText addFacilitatorCardAccountPhoneEt;
    @BindView(R.id.add_facilitator_card_account_ll)
    LinearLayout addFacilitatorCardAccountLl;
    @BindView(R.id.add_facilitator_card_btn)
    Button addFacilitatorCardBtn;

    private AddFacilitatorCardPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfacilitatorcard);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        addFacilitatorCardHead.setLeftOnClick(v -> finish()).setUI();
        // Created before the form is built. The lambda passed to the form reads this field when it
        // runs, not when it is created.
        presenter = new AddFacilitatorCardPresenter(this);
        // Arguments follow SettleCardForm's constructor order: photo cards, card number, bank,
        // city and branch labels, the two account-type options, the account block and its three
        // inputs, then the BIN lookup action.
        initForm(new SettleCardForm(this, addFacilitatorCardBankFront, addFacilitatorCardBankBack,
                addFacilitatorCardBankNum, addFacilitatorCardBankNameTv, addFacilitatorCardBankCityTv,
                addFacilitatorCardBankSubnameTv, addFacilitatorCardTypePublic, addFacilitatorCardTypePrivate,
                addFacilitatorCardAccountLl, addFacilitatorCardAccountName, addFacilitatorCardAccountCardidEt,
                addFacilitatorCardAccountPhoneEt, () -> presenter.getCardBin()));
    }

    @Override
    protected void imgUpLoad() {
        // The presenter was given this screen as its IAddFacilitatorCard view, so it works through
        // that interface.
        presenter.imgUpLoad();
    }

    @Override
    protected void send() {
        // Submission goes to the presenter, and its result returns through the two callbacks
        // below.
        presenter.addFacilitator();
    }

    @Override
    public void addFacilitatorSuccess() {
        // Success and failure handling live in the base class, so this screen shows no message of
        // its own.
        submitted();
    }

    @Override
    public void addFacilitatorFail() {
        submitFailed();
    }
}
