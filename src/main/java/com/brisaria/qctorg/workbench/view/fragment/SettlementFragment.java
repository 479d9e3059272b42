/*
 * Runs the settlement step of adding a merchant. The bank card photo is uploaded and recognised,
 * the recognised number is looked up by card BIN to set the bank, the branch comes from a separate
 * page, and the account fields are gathered into a Settlement bean sent as JSON. Bank and branch
 * codes live in the bean while their names live in the text views, and setBank keeps the two in
 * step by dropping the branch when the bank changes. The merchant category from the loaded entry
 * info decides whether the public/private switch and the extra non-legal documents apply.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.google.gson.GsonBuilder;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.OCRBank;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.Settlement;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.presenter.SettlementPresenter;
import com.brisaria.qctorg.workbench.view.activity.MchSubBankActivity;
import com.brisaria.qctorg.workbench.view.dialog.SpinnerPopuwindow;
import com.brisaria.qctorg.workbench.view.fragment.i.ISettlement;
import com.brisaria.qctorg.workbench.view.widget.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商户第二步，结算信息：拍银行卡正面后识别卡号，卡号经卡BIN带出开户行（也可从列表选），支行从支行选择页选。
 * 有营业执照的商户（AB类）可选对公或对私，其他商户结算到法人本人；对私而结算人不是法人时，
 * 另需结算人身份证两面和两份授权书
 */
public class SettlementFragment extends MerchantStepFragment implements ISettlement {

    private static final int REQUEST_SUB_BANK = 2001;

    private CertificateCard bankFront, settleFront, settleBack, authorization, others;
    private EditText bankNumEt, accountNameEt, cardIdEt, phoneEt, remarkEt;
    private TextView bankNameTv, subNameTv;
    private View typeLl, typePublic, typePrivate, accountLl, imgLl;

    private SettlementPresenter presenter;
    private SpinnerPopuwindow bankPopuwindow;
    /**
     * Filled when the view is created; chooseBank builds the names in the same order, so a popup
     * index maps straight back into this list.
     */
    private List<Bank> banks = new ArrayList<>();

    private Settlement settlement = new Settlement();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settlement, null, false);
        bankFront = view.findViewById(R.id.settlement_bank_front);
        bankNumEt = view.findViewById(R.id.settlement_bank_num);
        bankNameTv = view.findViewById(R.id.settlement_bank_name_tv);
        subNameTv = view.findViewById(R.id.settlement_bank_subname_tv);
        typeLl = view.findViewById(R.id.settlement_type_ll);
        typePublic = view.findViewById(R.id.settlement_type_public);
        typePrivate = view.findViewById(R.id.settlement_type_private);
        accountLl = view.findViewById(R.id.settlement_account_ll);
        accountNameEt = view.findViewById(R.id.settlement_account_name);
        cardIdEt = view.findViewById(R.id.settlement_account_cardid_et);
        phoneEt = view.findViewById(R.id.settlement_account_phone_et);
        imgLl = view.findViewById(R.id.settlement_img_ll);
        settleFront = view.findViewById(R.id.settlement_card_front);
        settleBack = view.findViewById(R.id.settlement_card_back);
        authorization = view.findViewById(R.id.settlement_authorization);
        others = view.findViewById(R.id.settlement_others);
        remarkEt = view.findViewById(R.id.settlement_remark_et);

        photoPicker = new PhotoPicker(getHoldingActivity());
        // All five cards share one picker, and upLoadSuccess routes each result by the tapped
        // card's id.
        for (View card : new View[]{bankFront, settleFront, settleBack, authorization, others}) {
            card.setOnClickListener(v -> photoPicker.take(v));
        }
        // 卡号输完离开输入框时查卡BIN带出开户行
        bankNumEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs only when focus leaves a non-empty number, so passing through an empty field
            // sends no query.
            if (!hasFocus && !"".equals(getCardNo())) {
                presenter.getCardBin();
            }
        });
        view.findViewById(R.id.settlement_bank_name_ll).setOnClickListener(this::chooseBank);
        view.findViewById(R.id.settlement_bank_subname_ll).setOnClickListener(v -> chooseSubBank());
        typePublic.setOnClickListener(v -> setPublic(true));
        typePrivate.setOnClickListener(v -> setPublic(false));
        view.findViewById(R.id.settlement_btn).setOnClickListener(v -> submit());
        // Starts as private, which also writes the account type into the bean; the choice is set
        // again once the entry info loads.
        setPublic(false);

        presenter = new SettlementPresenter(this);
        // The bank list is fetched once per view; until it arrives, the popup opens with no
        // entries.
        presenter.getBanks();
        return view;
    }

    @Override
    public void setData() {
        // 基本信息保存后才有进件编号
        no = host().getNo();
        presenter.getSettlement();
    }

    private void chooseBank(View view) {
        List<String> names = new ArrayList<>();
        for (Bank bank : banks) {
            names.add(bank.getBankName());
        }
        bankPopuwindow = new SpinnerPopuwindow(getActivity(), bankNameTv.getText().toString(), names, (parent, v, i, id) -> {
            setBank(banks.get(i).getBankCode(), banks.get(i).getBankName());
            bankPopuwindow.dismissPopupWindow();
        });
        bankPopuwindow.showPopupWindow(view);
    }

    private void chooseSubBank() {
        // The branch page needs a bank code, which comes either from the bank list or from the
        // card BIN lookup.
        if (settlement.getBankCode() == null) {
            showFail("请先选择开户银行");
            return;
        }
        Intent intent = new Intent(getContext(), MchSubBankActivity.class);
        intent.putExtra("bankCode", settlement.getBankCode());
        startActivityForResult(intent, REQUEST_SUB_BANK);
    }

    /**
     * 换了开户行，已选的支行作废
     */
    private void setBank(String code, String name) {
        // A null code keeps the chosen branch, and only a different non-null code clears it. For
        // example, with bank A and a branch chosen, a BIN result of A keeps the branch, while B
        // clears both the branch text and its code.
        if (code != null && !code.equals(settlement.getBankCode())) {
            subNameTv.setText("");
            settlement.setBranchCode(null);
        }
        settlement.setBankCode(code);
        bankNameTv.setText(name);
    }

    private boolean licensed() {
        return "AB".equals(unfinishedInfo.getMchCategory());
    }

    private void setPublic(boolean isPublic) {
        settlement.setAccountType(isPublic ? "PUBLIC" : "PRIVATE");
        typePublic.setSelected(isPublic);
        typePrivate.setSelected(!isPublic);
        accountLl.setVisibility(isPublic ? View.GONE : View.VISIBLE);
        // Settler documents show only for licensed merchants paying to a private account; other
        // merchants settle to the legal person.
        imgLl.setVisibility(licensed() && !isPublic ? View.VISIBLE : View.GONE);
    }

    /**
     * 对私结算且结算人身份证号不是法人的
     */
    private boolean nonLegal() {
        // Example: licensed, private, and the ID typed as the legal person's number gives false,
        // so no extra documents are needed; a different typed number gives true.
        return licensed() && "PRIVATE".equals(settlement.getAccountType())
                && !cardIdEt.getText().toString().trim().equals(unfinishedInfo.getLegalCertificateNo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the branch page and the photo results need data, so a return without data is
        // ignored.
        if (data == null) return;
        // The branch result is used only with its expected request and result codes; any other
        // result goes to the picker.
        if (requestCode == REQUEST_SUB_BANK && resultCode == 2001) {
            SubBank subBank = (SubBank) data.getSerializableExtra("subBank");
            subNameTv.setText(subBank.getBankName());
            settlement.setBranchCode(subBank.getPayBankNo());
        } else if (photoPicker.onResult(requestCode, data)) {
            presenter.imgUpLoad();
        }
    }

    private void submit() {
        AndroidNextInputs inputs = new AndroidNextInputs();
        inputs.add(bankNumEt, StaticScheme.Required().msg("请输入银行卡号"));
        inputs.add(bankNameTv, StaticScheme.Required().msg("请选择开户银行"));
        inputs.add(subNameTv, StaticScheme.Required().msg("请选择开户支行"));
        boolean isPrivate = "PRIVATE".equals(settlement.getAccountType());
        // Private accounts need the holder's name, ID and phone; public accounts hide that block
        // and skip these checks.
        if (isPrivate) {
            inputs.add(accountNameEt, StaticScheme.Required().msg("请输入开户名"));
            inputs.add(cardIdEt, StaticScheme.Required().msg("请输入身份证号"));
            inputs.add(phoneEt, StaticScheme.Required().msg("请输入预留手机号"));
        }
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                showFail(message);
            }
        });
        // On failure, the first failing rule's message is shown and nothing is saved.
        if (!inputs.test()) return;
        // A licensed private account held by someone other than the legal person needs all four
        // uploads: both ID sides and both authorisation documents.
        if (nonLegal() && (settlement.getSettleIdFront() == null || settlement.getSettleIdReverse() == null
                || settlement.getNoLegalAuth() == null || settlement.getSettleAuth() == null)) {
            showFail("结算人不是法人，请上传结算人身份证和授权书");
            return;
        }
        // Names are copied from the views just before saving; for public accounts the holder
        // fields are set to null, so values typed while private was selected are not sent.
        settlement.setBankCardNo(getCardNo());
        settlement.setBankName(bankNameTv.getText().toString());
        settlement.setBranchName(subNameTv.getText().toString());
        settlement.setAccountName(isPrivate ? accountNameEt.getText().toString().trim() : null);
        settlement.setSettleIdNumber(isPrivate ? cardIdEt.getText().toString().trim() : null);
        settlement.setSettleMobile(isPrivate ? phoneEt.getText().toString().trim() : null);
        settlement.setApprovalRemark(remarkEt.getText().toString().trim());
        settlement.setMchCategory(unfinishedInfo.getMchCategory());
        settlement.setMchName(unfinishedInfo.getMchName());
        // The presenter posts getMchInJson, and auditSettlementSuccess moves the host to the next
        // step.
        presenter.auditBasicInfo();
    }

    @Override
    public int getStep() {
        return 2;
    }

    @Override
    public void getSettlementSuccess(UnfinishedInfo unfinishedInfo) {
        this.unfinishedInfo = unfinishedInfo;
        // Only licensed merchants see the public/private switch.
        typeLl.setVisibility(licensed() ? View.VISIBLE : View.GONE);
        if (unfinishedInfo.getStepData() != null && !"".equals(unfinishedInfo.getStepData())) {
            // Saved step data replaces the whole bean, including its bank and branch codes, so
            // every view is refilled from it.
            settlement = new GsonBuilder().create().fromJson(unfinishedInfo.getStepData(), Settlement.class);
            PhotoPicker.show(bankFront, settlement.getBankCardFrontPath());
            PhotoPicker.show(settleFront, settlement.getSettleIdFrontPath());
            PhotoPicker.show(settleBack, settlement.getSettleIdReversePath());
            PhotoPicker.show(authorization, settlement.getNoLegalAuthPath());
            PhotoPicker.show(others, settlement.getSettleAuthPath());
            bankNumEt.setText(settlement.getBankCardNo());
            bankNameTv.setText(settlement.getBankName());
            subNameTv.setText(settlement.getBranchName());
            accountNameEt.setText(settlement.getAccountName());
            cardIdEt.setText(settlement.getSettleIdNumber());
            phoneEt.setText(settlement.getSettleMobile());
            remarkEt.setText(settlement.getApprovalRemark());
        }
        // Must run after the bean is replaced, because setPublic writes the account type into it;
        // non-licensed merchants are forced to private even if public was saved.
        setPublic(licensed() && "PUBLIC".equals(settlement.getAccountType()));
        // 其他商户结算到法人本人
        if (!licensed()) {
            // These overwrite anything loaded from the saved data.
            accountNameEt.setText(unfinishedInfo.getLegalName());
            cardIdEt.setText(unfinishedInfo.getLegalCertificateNo());
            phoneEt.setText(unfinishedInfo.getUserMobile());
        }
        // Name and ID are locked for non-licensed merchants, while the phone stays editable.
        accountNameEt.setEnabled(licensed());
        cardIdEt.setEnabled(licensed());
    }

    @Override
    public void getSettlementFail() {

    }

    @Override
    public String getCardNo() {
        // Spaces are stripped, for example 6222 0201 becomes 62220201, for both the BIN lookup and
        // the save.
        return bankNumEt.getText().toString().replace(" ", "");
    }

    @Override
    public void getCardBinSuccess(CardBin cardBin) {
        // Goes through setBank, so a different bank clears the chosen branch.
        setBank(cardBin.getBankCode(), cardBin.getBankName());
    }

    @Override
    public void getCardBinFaul() {

    }

    @Override
    public void getBankSuccess(List<Bank> data) {
        banks = data;
    }

    @Override
    public void getBankFail() {

    }

    @Override
    public String getMchInJson() {
        return JSON.toJSONString(settlement);
    }

    @Override
    public void auditSettlementSuccess(String s) {
        host().next();
    }

    @Override
    public void auditSettlementFail() {
        showFail("保存失败");
    }

    @Override
    public void bankOcrSuccess(OCRBank head) {
        // Setting the number does not change focus, so the focus listener does not fire and the
        // BIN lookup is called directly.
        bankNumEt.setText(head.getBankCardNo());
        presenter.getCardBin();
    }

    @Override
    public void bankOcrFail() {

    }

    @Override
    public void upLoadSuccess(BaseResponse<String> msg) {
        photoPicker.uploaded();
        String id = msg.getData();
        String path = msg.getOthers();
        switch (photoPicker.current()) {
            case R.id.settlement_bank_front:
                settlement.setBankCardFront(id);
                settlement.setBankCardFrontPath(path);
                // fileId is what getFileId hands to recognition; a bank card upload starts
                // recognition, and bankOcrSuccess then runs the BIN lookup, which ends in setBank.
                fileId = id;
                presenter.bankCardOcr();
                break;
            case R.id.settlement_card_front:
                settlement.setSettleIdFront(id);
                settlement.setSettleIdFrontPath(path);
                break;
            case R.id.settlement_card_back:
                settlement.setSettleIdReverse(id);
                settlement.setSettleIdReversePath(path);
                break;
            case R.id.settlement_authorization:
                settlement.setNoLegalAuth(id);
                settlement.setNoLegalAuthPath(path);
                break;
            // Any other card, which here is the second authorisation card, lands in this branch.
            default:
                settlement.setSettleAuth(id);
                settlement.setSettleAuthPath(path);
                break;
        }
    }
}
