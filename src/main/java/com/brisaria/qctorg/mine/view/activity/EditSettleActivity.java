/*
 * Edits a facilitator's settlement bank card and submits the change after an SMS code check. The
 * Facilitator parsed from the intent is the form's state: card photos, BIN lookup, the bank and
 * branch pickers, the province-city popup and the public/private toggle all write into it. getMap
 * turns it into request parameters and adds the typed code. The screen has two steps: the next
 * button validates and copies the text fields into the facilitator, then reveals the code row and
 * the submit button, which calls presenter.editSettle. Picker results arrive through
 * onActivityResult and EventBus, and the fields card and fileurl track the pending photo upload.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.addresschoose.ProviceSelectView;
import com.brisaria.qctorg.common.addresschoose.ProviceViewImpl;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.dialog.CameraDialog;
import com.brisaria.qctorg.common.utils.CameraUtil;
import com.brisaria.qctorg.common.utils.FileUtils;
import com.brisaria.qctorg.common.utils.MapUtil;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.common.widget.TimeButton;
import com.brisaria.qctorg.mine.presenter.EditSettlePresenter;
import com.brisaria.qctorg.mine.view.activity.i.IEditSettle;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.view.activity.BankActivity;
import com.brisaria.qctorg.workbench.view.activity.MchSubBankActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;

/**
 * 修改结算卡：卡照片、卡号（卡BIN识别银行）、开户行、城市、支行、对公对私，验证码确认后提交
 */
public class EditSettleActivity extends BaseActivity implements IEditSettle, ProviceViewImpl {

    @BindView(R.id.edit_settle_card_head)
    HeadView editSettleCardHead;
    @BindView(R.id.edit_settle_card_bank_front)
    CertificateCard editSettleCardBankFront;
    @BindView(R.id.edit_settle_card_bank_back)
    CertificateCard editSettleCardBankBack;
    @BindView(R.id.edit_settle_card_bank_num)
    EditText editSettleCardBankNum;
    @BindView(R.id.edit_settle_card_bank_name_tv)
    TextView editSettleCardBankNameTv;
    @BindView(R.id.edit_settle_card_bank_name_ll)
    LinearLayout editSettleCardBankNameLl;
    @BindView(R.id.edit_settle_card_bank_city_tv)
    TextView editSettleCardBankCityTv;
    @BindView(R.id.edit_settle_card_bank_city_ll)
    LinearLayout editSettleCardBankCityLl;
    @BindView(R.id.edit_settle_card_bank_subname_tv)
    TextView editSettleCardBankSubnameTv;
    @BindView(R.id.edit_settle_card_bank_subname_ll)
    LinearLayout editSettleCardBankSubnameLl;
    @BindView(R.id.edit_settle_card_type_public)
    LinearLayout editSettleCardTypePublic;
    @BindView(R.id.edit_settle_card_type_private)
    LinearLayout editSettleCardTypePrivate;
    @BindView(R.id.edit_settle_card_type_ll)
    LinearLayout editSettleCardTypeLl;
    @BindView(R.id.edit_settle_card_account_name)
    EditText editSettleCardAccountName;
    @BindView(R.id.edit_settle_card_account_cardid_et)
    EditText editSettleCardAccountCardidEt;
    @BindView(R.id.edit_settle_card_account_phone_et)
    EditText editSettleCardAccountPhoneEt;
    @BindView(R.id.edit_settle_card_account_ll)
    LinearLayout editSettleCardAccountLl;
    @BindView(R.id.edit_settle_card_btn)
    Button editSettleCardBtn;
    @BindView(R.id.edit_settle_verify_et)
    EditText editSettleVerifyEt;
    @BindView(R.id.edit_settle_verify_timebtn)
    TimeButton editSettleVerifyTimebtn;
    @BindView(R.id.edit_settle_verify_ll)
    LinearLayout editSettleVerifyLl;
    @BindView(R.id.edit_settle_name_btn)
    Button editSettleNameBtn;
    @BindView(R.id.tv_settle_verify_phone)
    TextView tvSettleVerifyPhone;

    /**
     * Parsed once in onCreate and changed in place by every picker and handler; getMap serialises
     * whatever state it holds at submit time.
     */
    private Facilitator facilitator;
    private EditSettlePresenter presenter;
    /**
     * Rebuilt on every next-button click so that the rules match the current account type.
     */
    private AndroidNextInputs inputs;
    private CameraUtil cameraUtil;
    private ProviceSelectView proviceSelectView;
    //正在拍的卡面
    private CertificateCard card;
    //压缩后待上传的图片
    private String fileurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editsettle);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The settlement screen hands the facilitator over as JSON (ARouter withObject).
        facilitator = ARouter.getInstance().navigation(SerializationService.class)
                .parseObject(getIntent().getStringExtra("facilitator"), Facilitator.class);
        // Registration lets onSubBank receive branches posted on EventBus; onDestroy unregisters
        // to match.
        EventBus.getDefault().register(this);
        initView();
        // Created after initView; this works because the card number is filled in before its text
        // watcher is attached, so nothing calls the presenter during setup.
        presenter = new EditSettlePresenter(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        editSettleCardHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        // The camera dialog is prepared once, and takeCard reuses it for either side of the card.
        cameraUtil = new CameraUtil(this);
        cameraUtil.initCameraDialog();
        editSettleCardBankFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeCard(editSettleCardBankFront);
            }
        });
        editSettleCardBankBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeCard(editSettleCardBankBack);
            }
        });

        editSettleCardBankFront.setImage(facilitator.getBankCardFrontImg());
        editSettleCardBankBack.setImage(facilitator.getBankCardBackImg());
        editSettleCardBankNum.setText(facilitator.getBankNo());
        editSettleCardBankNameTv.setText(facilitator.getBankName());
        // Missing province or city names become empty strings, so a gap does not print as "null".
        editSettleCardBankCityTv.setText((facilitator.getBankProvinceName() == null ? "" : facilitator.getBankProvinceName())
                + (facilitator.getBankCityName() == null ? "" : facilitator.getBankCityName()));
        editSettleCardBankSubnameTv.setText(facilitator.getBranchName());
        editSettleCardAccountName.setText(facilitator.getAccountName());
        editSettleCardAccountCardidEt.setText(facilitator.getSettleIdNumber());
        editSettleCardAccountPhoneEt.setText(facilitator.getSettleMobile());
        // Any account type other than PUBLIC, including null, is normalised to PRIVATE and written
        // back through selectType.
        selectType("PUBLIC".equals(facilitator.getAccountType()) ? "PUBLIC" : "PRIVATE");
        // The verification step stays hidden until the next button passes validation.
        editSettleVerifyLl.setVisibility(View.GONE);
        editSettleNameBtn.setVisibility(View.GONE);

        // A full card number is looked up for its bank as soon as it is typed.
        editSettleCardBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // getCardNo strips spaces, so four groups of four digits typed with spaces count
                // as 16 and trigger the lookup; every further character repeats it.
                if (getCardNo().length() >= 16) {
                    presenter.getCardBin();
                }
            }
        });
    }

    private void takeCard(CertificateCard card) {
        // Remembered so that upLoadSuccess knows which side the uploaded image belongs to.
        this.card = card;
        cameraUtil.setType(CameraDialog.Type.T, CameraDialog.Type.C);
        cameraUtil.showCameraDialog(card);
    }

    private void selectType(String accountType) {
        // Written straight into facilitator, so the chosen type is what getMap submits and what
        // the next button checks.
        facilitator.setAccountType(accountType);
        boolean isPublic = "PUBLIC".equals(accountType);
        editSettleCardTypePublic.setSelected(isPublic);
        editSettleCardTypePrivate.setSelected(!isPublic);
        // Only a private account carries the holder's ID number and phone.
        editSettleCardAccountLl.setVisibility(isPublic ? View.GONE : View.VISIBLE);
    }

    /**
     * The bank changed, so the branch picked for the old one no longer holds.
     */
    private void setBank(String bankName, String bankCode) {
        // Example: the stored code is A with a branch chosen; a BIN result or picker returning B
        // clears the branch, while A again keeps it. A null code keeps the branch but still
        // overwrites the stored code.
        if (bankCode != null && !bankCode.equals(facilitator.getBankCode())) {
            facilitator.setBranchName(null);
            facilitator.setBranchNo(null);
            editSettleCardBankSubnameTv.setText("");
        }
        facilitator.setBankName(bankName);
        facilitator.setBankCode(bankCode);
        editSettleCardBankNameTv.setText(bankName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped before any request code is checked.
        if (data == null) {
            return;
        }
        // The request and result codes must both be 2000 (or both 2001), so the pickers mark
        // success by setting the matching result code.
        if (requestCode == 2000 && resultCode == 2000) {//开户银行
            Bank bank = (Bank) data.getSerializableExtra("bank");
            setBank(bank.getBankName(), bank.getBankCode());
        } else if (requestCode == 2001 && resultCode == 2001) {//开户支行
            onSubBank((SubBank) data.getSerializableExtra("subBank"));
        } else if (requestCode == 1000 || requestCode == 1001) {
            if (requestCode == 1001) {//相册
                // The compressed path goes into fileurl; getUrl hands it to the upload, and
                // upLoadSuccess shows it on the card.
                fileurl = FileUtils.compressImage(this, data.getData());
            } else {//相机
                fileurl = FileUtils.compressUrl(this, data.getStringExtra("url"));
            }
            presenter.imgUpLoad();
        }
    }

    /**
     * 支行：列表选中（结果码2001）或手动输入（EventBus）
     */
    @Subscribe
    public void onSubBank(SubBank subBank) {
        // The payment bank number is stored as the branch number, alongside the display name.
        facilitator.setBranchName(subBank.getBankName());
        facilitator.setBranchNo(subBank.getPayBankNo());
        editSettleCardBankSubnameTv.setText(subBank.getBankName());
    }

    @OnClick(R.id.edit_settle_card_bank_name_ll)
    public void onEditSettleCardBankNameLlClicked() {
        startActivityForResult(new Intent(this, BankActivity.class), 2000);
    }

    @OnClick(R.id.edit_settle_card_bank_city_ll)
    public void onEditSettleCardBankCityLlClicked(View view) {
        // The popup is built on the first tap and reused afterwards.
        if (proviceSelectView == null) {
            proviceSelectView = new ProviceSelectView(this, this);
        }
        proviceSelectView.showAtLocation(view);
    }

    @Override
    public void setAddress(City selectProvice, City selectCity) {
        // Only names are stored; no province or city codes are set here.
        facilitator.setBankProvinceName(selectProvice.getName());
        facilitator.setBankCityName(selectCity.getName());
        editSettleCardBankCityTv.setText(selectProvice.getName() + selectCity.getName());
    }

    @OnClick(R.id.edit_settle_card_bank_subname_ll)
    public void onEditSettleCardBankSubnameLlClicked() {
        // The branch picker needs the bank code as its extra, so it is not opened until a bank is
        // chosen.
        if (RxDataTool.isNullString(facilitator.getBankCode())) {
            PromptToast.makeText(this, "请先选择开户银行", false).show();
            return;
        }
        Intent intent = new Intent(this, MchSubBankActivity.class);
        intent.putExtra("bankCode", facilitator.getBankCode());
        startActivityForResult(intent, 2001);
    }

    @OnClick(R.id.edit_settle_card_type_public)
    public void onEditSettleCardTypePublicClicked() {
        selectType("PUBLIC");
    }

    @OnClick(R.id.edit_settle_card_type_private)
    public void onEditSettleCardTypePrivateClicked() {
        selectType("PRIVATE");
    }

    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        inputs.add(editSettleCardBankNum, StaticScheme.Required().msg("请输入银行卡号"));
        inputs.add(editSettleCardBankNameTv, StaticScheme.Required().msg("请选择开户银行"));
        inputs.add(editSettleCardBankCityTv, StaticScheme.Required().msg("请选择开户城市"));
        inputs.add(editSettleCardBankSubnameTv, StaticScheme.Required().msg("请选择开户支行"));
        inputs.add(editSettleCardAccountName, StaticScheme.Required().msg("请输入开户名"));
        // Visibility stands in for the account type: only a private account adds the ID and phone
        // rules.
        if (editSettleCardAccountLl.getVisibility() == View.VISIBLE) {
            inputs.add(editSettleCardAccountCardidEt, StaticScheme.Required().msg("请输入身份证号"));
            inputs.add(editSettleCardAccountPhoneEt, StaticScheme.Required().msg("请输入手机号"));
        }
        // Each failed rule is reported as a toast with its message.
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(EditSettleActivity.this, message, false).show();
            }
        });
    }

    /**
     * 下一步：资料填好后发验证码确认
     */
    @OnClick(R.id.edit_settle_card_btn)
    public void onEditSettleCardBtnClicked() {
        inputsCheck();
        // Only after every rule passes are the text fields copied into facilitator; until then,
        // only pickers and photos have changed it.
        if (inputs.test()) {
            facilitator.setBankNo(getCardNo());
            facilitator.setAccountName(editSettleCardAccountName.getText().toString().trim());
            // A public account clears any ID and phone left from an earlier private choice, so
            // they are not submitted.
            if ("PUBLIC".equals(facilitator.getAccountType())) {
                facilitator.setSettleIdNumber(null);
                facilitator.setSettleMobile(null);
            } else {
                facilitator.setSettleIdNumber(editSettleCardAccountCardidEt.getText().toString().trim());
                facilitator.setSettleMobile(editSettleCardAccountPhoneEt.getText().toString().trim());
            }
            // The prompt names the masked legal mobile, not the settlement phone typed above.
            tvSettleVerifyPhone.setText("验证码将发送至" + RxDataTool.hideMobilePhone4(facilitator.getLegalMobile()));
            editSettleCardBtn.setVisibility(View.GONE);
            editSettleVerifyLl.setVisibility(View.VISIBLE);
            editSettleNameBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.edit_settle_verify_timebtn)
    public void onEditSettleVerifyTimebtnClicked() {
        // The countdown starts only in getCodeSuccess, so a failed request leaves the button
        // usable.
        presenter.getCode();
    }

    @OnClick(R.id.edit_settle_name_btn)
    public void onEditSettleNameBtnClicked() {
        // Only emptiness is checked here; the code itself goes out with the submit request through
        // getMap.
        if (editSettleVerifyEt.getText().toString().trim().isEmpty()) {
            PromptToast.makeText(this, "请输入验证码", false).show();
            return;
        }
        presenter.editSettle();
    }

    @Override
    public Map<String, String> getMap() {
        // The whole facilitator becomes the request map, so every field set by earlier steps is
        // sent; the typed code is added under "code".
        Map<String, String> map = MapUtil.objectToMap(facilitator);
        map.put("code", editSettleVerifyEt.getText().toString().trim());
        return map;
    }

    @Override
    public String getCardNo() {
        // Spaces are removed so that grouped input counts only the other characters for the length
        // check and for submission.
        return editSettleCardBankNum.getText().toString().replace(" ", "");
    }

    @Override
    public void getBankSuccess(List<Bank> bankList) {

    }

    @Override
    public void getBankFail() {

    }

    @Override
    public void getCardBinSuccess(CardBin cardBin) {
        // A recognised BIN sets the bank just as the bank picker would, including clearing a
        // branch chosen for another bank.
        setBank(cardBin.getBankName(), cardBin.getBankCode());
    }

    @Override
    public void getCardBinFaul() {

    }

    @Override
    public void getCodeSuccess() {
        PromptToast.makeText(this, "验证码已发送", true).show();
        editSettleVerifyTimebtn.strateThread();
    }

    @Override
    public void getCodeFail() {
        PromptToast.makeText(this, "验证码获取失败", false).show();
    }

    @Override
    public String getFileType() {
        // The upload type follows the stored user's app type: "sales" for SALES, "agent" for
        // anything else.
        if ("SALES".equals(ObjectUtils.getObject(new User()).getAppType())) {
            return "sales";
        }
        return "agent";
    }

    @Override
    public String getUrl() {
        return fileurl;
    }

    @Override
    public void upLoadSuccess(BaseResponse<String> data) {
        // Compared by reference with the front card; any other card stores its result as the back
        // image.
        if (card == editSettleCardBankFront) {
            facilitator.setBankCardFrontImg(data.getData());
        } else {
            facilitator.setBankCardBackImg(data.getData());
        }
        // The server's returned string is kept for submission, while the card displays the local
        // compressed file.
        card.setImage(fileurl);
    }

    @Override
    public void upLoadFail() {
        PromptToast.makeText(this, "图片上传失败", false).show();
    }

    @Override
    public void editSettleSuccess() {
        PromptToast.makeText(this, "修改成功", true).show();
        // Closes only on success; a failure keeps the screen and the entered data for another try.
        finish();
    }

    @Override
    public void editSettleFail() {
        PromptToast.makeText(this, "修改失败", false).show();
    }
}
