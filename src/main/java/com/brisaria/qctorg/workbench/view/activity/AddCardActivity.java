/*
 * Screen for binding a credit card to the merchant whose number arrives in the mchNo extra. On
 * start it fetches the cardholder's name, ID number and mobile, then the user types or scans the
 * card number and requests a verification code. On submit, a card BIN lookup runs first, and
 * addCard is called only from its success callback. The presenter reads the form through the
 * IAddCard getters.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.common.widget.TimeButton;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.CardUser;
import com.brisaria.qctorg.workbench.presenter.AddCardPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IAddCard;

/**
 * 添加信用卡：持卡人姓名、身份证号取自商户，卡号经卡BIN识别后提交
 */
public class AddCardActivity extends BaseActivity implements IAddCard {

    @BindView(R.id.addcard_head)
    HeadView addcardHead;
    @BindView(R.id.addcard_num)
    EditText addcardNum;
    @BindView(R.id.addcard_name)
    TextView addcardName;
    @BindView(R.id.addcard_cardid)
    TextView addcardCardid;
    @BindView(R.id.addcard_phone)
    EditText addcardPhone;
    @BindView(R.id.addcard_verify)
    EditText addcardVerify;
    @BindView(R.id.addcard_timebtn)
    TimeButton addcardTimebtn;

    private AddCardPresenter presenter;
    private String mchNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcard);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // May be null if the extra is missing; it is not checked here, only returned by getMchNo.
        mchNo = getIntent().getStringExtra("mchNo");
        addcardHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        presenter = new AddCardPresenter(this);
        // Fetched at start so the holder fields are filled; on failure the fields keep their
        // layout defaults.
        presenter.getCardInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request sent by addcardNumScan, and 1000 is the result code expected
        // from the scanner. Any other pair, or missing data, leaves the card number unchanged.
        if (requestCode == 1001 && resultCode == 1000 && data != null) {
            addcardNum.setText(data.getStringExtra("sncode"));
        }
    }

    @OnClick(R.id.addcard_num_scan)
    public void addcardNumScan() {
        startActivityForResult(new Intent(this, CodeScanActivity.class), 1001);
    }

    @OnClick(R.id.addcard_timebtn)
    public void addcardTimebtn() {
        // Spaces are already stripped, so input of only spaces becomes empty and is rejected
        // before a code is requested.
        if ("".equals(getUserMobile())) {
            PromptToast.makeText(this, "请输入手机号", false).show();
            return;
        }
        presenter.getAddCardCode();
    }

    @OnClick(R.id.addcard_btn)
    public void addcardBtn() {
        // Only the first empty field is reported, in the order card number, mobile, code.
        if ("".equals(getBankCardNo())) {
            PromptToast.makeText(this, "请输入信用卡卡号", false).show();
        } else if ("".equals(getUserMobile())) {
            PromptToast.makeText(this, "请输入手机号", false).show();
        } else if ("".equals(getNoteCode())) {
            PromptToast.makeText(this, "请输入验证码", false).show();
        } else {
            // 卡号先经卡BIN识别，识别通过再提交
            presenter.getCardBin();
        }
    }

    @Override
    public String getBankCardNo() {
        // Removes every space, so "1234 5678" is sent as "12345678".
        return addcardNum.getText().toString().replace(" ", "");
    }

    @Override
    public String getNoteCode() {
        // trim drops only leading and trailing whitespace, unlike the card and mobile getters.
        return addcardVerify.getText().toString().trim();
    }

    @Override
    public String getUserMobile() {
        return addcardPhone.getText().toString().replace(" ", "");
    }

    @Override
    public String getMchNo() {
        return mchNo;
    }

    @Override
    public void getCardBinSuccess(CardBin cardBin) {
        // The lookup result is not used; reaching this callback is what lets the add go ahead.
        presenter.addCard();
    }

    @Override
    public void getCardBinFaul() {

    }

    @Override
    public void getCardInfoSuccess(CardUser cardUser) {
        addcardName.setText(cardUser.getLegalName());
        addcardCardid.setText(cardUser.getLegalCertificateNo());
        addcardPhone.setText(cardUser.getUserMobile());
    }

    @Override
    public void getCardInfoFail() {

    }

    @Override
    public void getAddCardCodeSuccess() {
        PromptToast.makeText(this, "验证码已发送", true).show();
        // strateThread is called only after a successful send; the failure callback does nothing.
        addcardTimebtn.strateThread();
    }

    @Override
    public void getAddCardCodeFail() {

    }

    @Override
    public void addCardSuccess() {
        PromptToast.makeText(this, "添加成功", true).show();
        finish();
    }

    @Override
    public void addCardFail() {
        PromptToast.makeText(this, "添加失败", false).show();
    }
}
